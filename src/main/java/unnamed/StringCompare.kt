package unnamed

/** Bridge for the decompiled Java: kotlin.comparisons (ComparisonsKt). */
object StringCompare {
    /**
     * A null sorts before any non-null value, and two nulls compare equal.
     */
    @JvmStatic fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
