package unnamed

/** Bridge for the decompiled Java: several library statics (by member). */
object ArrowRightCache {
    @JvmStatic fun <T> setOf(element: T): Set<T> = kotlin.collections.setOf(element)
}
