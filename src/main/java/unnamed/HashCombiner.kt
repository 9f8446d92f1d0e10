package unnamed

/** Bridge for the decompiled Java: the app's R8 string-concatenation outlines. */
object HashCombiner {
    /** `first + second`. */
    @JvmStatic fun concat(first: String, second: Any?): String = first + second

    /** `prefix + number + suffix`. */
    @JvmStatic fun surround(number: Int, prefix: String, suffix: String): String = prefix + number + suffix
}
