package unnamed

/** Bridge for the decompiled Java: kotlin.collections (CollectionsKt). */
object CollectionHelper {
    /**
     * Returns a new list with the items of list first, then other; neither input is changed.
     */
    @JvmStatic fun <T> plus(list: Collection<T>, other: Iterable<T>): List<T> = list + other
    /**
     * The sort is stable, so items that compare equal keep their input order.
     */
    @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
    /**
     * A null prefix or postfix becomes empty, and a null transform falls back to each item's
     * toString.
     */
    @JvmStatic fun <T> joinToString(
        items: Iterable<T>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((T) -> CharSequence)?, defaults: Int,
    ): String = items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}
