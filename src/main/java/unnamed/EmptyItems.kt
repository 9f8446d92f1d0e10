package unnamed

/** Bridge for the decompiled Java: kotlin's empty list (`EmptyList.INSTANCE`, internal to kotlin). */
object EmptyItems {
    /**
     * One shared, read-only list; callers must not cast it and modify it.
     */
    @JvmField val INSTANCE: List<Nothing> = emptyList()
}
