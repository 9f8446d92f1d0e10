package unnamed

/** Bridge for the decompiled Java: kotlin.text.CharsKt. */
object ModifierUtils {
    /**
     * Kotlin's check, so Unicode space characters such as no-break space also count.
     */
    @JvmStatic fun isWhitespace(c: Char): Boolean = c.isWhitespace()
}
