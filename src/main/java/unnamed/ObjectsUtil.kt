package unnamed

/** Bridge for the decompiled Java: kotlin.jvm.internal.Intrinsics. */
object ObjectsUtil {
    /**
     * Null-safe: two nulls are equal, and otherwise a.equals(b) decides.
     */
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
}
