package unnamed

/** The app's R8 string-building outlines. */
object StringConcat {
    /**
     * A null part is appended as the letters null, e.g. concat(null, "x") gives nullx.
     */
    @JvmStatic fun concat(a: String?, b: String?): String = a + b
    @JvmStatic fun concatAll(a: String?, b: String?, c: String?): String = a + b + c
}
