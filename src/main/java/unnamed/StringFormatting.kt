package unnamed

/** The app's R8 string-formatting outlines. */
object StringFormatting {
    @JvmStatic fun prefix(prefix: String, s: String): String = prefix + s
    /**
     * n is written in decimal between the two parts, e.g. enclose(3, "(", ")") gives (3).
     */
    @JvmStatic fun enclose(n: Int, prefix: String, suffix: String): String = prefix + n + suffix
}
