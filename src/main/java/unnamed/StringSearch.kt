package unnamed

/** Bridge for the decompiled Java: kotlin.text (StringsKt). */
object StringSearch {
    @JvmStatic fun isBlank(s: CharSequence): Boolean = s.isBlank()
    @JvmStatic fun contains(s: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = s.contains(other, ignoreCase)
    @JvmStatic fun trimmed(s: CharSequence): CharSequence = s.trim()
    @JvmStatic fun containsChar(s: CharSequence, c: Char): Boolean = s.contains(c)
    /**
     * Throws NoSuchElementException when s is empty.
     */
    @JvmStatic fun lastChar(s: CharSequence): Char = s.last()
    @JvmStatic fun trim(s: CharSequence): CharSequence = s.trim()
    @JvmStatic fun trimEnd(s: String, c: Char): String = s.trimEnd(c)
    /**
     * Pads with leading zeros up to length, e.g. padStart(2, "7") gives 07. Longer input comes
     * back unchanged.
     */
    @JvmStatic fun padStart(length: Int, s: String): String = s.padStart(length, '0')
}
