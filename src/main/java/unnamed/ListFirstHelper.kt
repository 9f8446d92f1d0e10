package unnamed

/** Bridge for the decompiled Java: kotlin.collections (CollectionsKt); the count comes first. */
object ListFirstHelper {
    /**
     * The count or index comes before the collection, the reverse of the Kotlin receiver form.
     * take with a negative n throws IllegalArgumentException.
     */
    @JvmStatic fun <T> take(n: Int, items: Iterable<T>): List<T> = items.take(n)
    @JvmStatic fun <T> plus(list: Collection<T>, other: Iterable<T>): List<T> = list + other
    /**
     * Returns null for any index outside the list, negative ones included.
     */
    @JvmStatic fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)
    @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
    /**
     * `items.joinToString(separator, prefix, postfix, transform = transform)`; mask bits 2, 4 and 32
     * (prefix, postfix, transform) give those their defaults.
     */
    @JvmStatic fun <T> joinToString(
        items: Iterable<T>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((T) -> CharSequence)?, mask: Int,
    ): String = items.joinToString(
        separator,
        if (mask and 2 != 0) "" else prefix ?: "",
        if (mask and 4 != 0) "" else postfix ?: "",
        transform = if (mask and 32 != 0) null else transform,
    )
}
