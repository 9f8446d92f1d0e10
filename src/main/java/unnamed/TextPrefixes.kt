package unnamed

/** Bridge for the decompiled Java: kotlin.text (StringsKt). */
object TextPrefixes {
    /**
     * An empty prefix always matches. ignoreCase true compares characters without regard to case.
     */
    @JvmStatic fun startsWith(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)
}
