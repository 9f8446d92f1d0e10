package unnamed

/** Bridge for the decompiled Java: kotlin.ranges (RangesKt). */
object RangeUtils {
    @JvmStatic fun until(from: Int, to: Int): IntRange = from until to
}
