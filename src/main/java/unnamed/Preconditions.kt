package unnamed

/** Bridge for the decompiled Java: the throws of inlined library checks. */
object Preconditions {
    /**
     * Always a NoSuchElementException, whichever check failed; the caller supplies the message.
     */
    @JvmStatic fun fail(message: String): Nothing = throw NoSuchElementException(message)
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
