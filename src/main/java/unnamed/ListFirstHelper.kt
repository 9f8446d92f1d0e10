package unnamed

/** Bridge for the decompiled Java: kotlin.collections (CollectionsKt); the count comes first. */
object ListFirstHelper {
    @JvmStatic fun <T> take(n: Int, items: Iterable<T>): List<T> = items.take(n)
    @JvmStatic fun <T> plus(list: Collection<T>, other: Iterable<T>): List<T> = list + other
    @JvmStatic fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)
    @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
}
