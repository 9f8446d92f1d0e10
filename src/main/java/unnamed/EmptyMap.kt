package unnamed

/** Bridge for the decompiled Java: Kotlin's empty map (kotlin.collections.EmptyMap is not public). */
class EmptyMap private constructor() {
    companion object {
        /**
         * Shared and read-only, typed String to String for its callers.
         */
        @JvmField val INSTANCE: Map<String, String> = emptyMap()
    }
}
