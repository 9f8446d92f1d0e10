package unnamed

/** Bridge for the decompiled Java: several library statics (by member). */
object EqualityHelper {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
}
