package unnamed

/**
 * The decompiled Java's `new ex0(start, end, step)` (orig. name of kotlin's IntRange/IntProgression):
 * the numbers from [start] to [end] by [step]; its [iterator] is a [dx0].
 */
class ex0(private val start: Int, private val end: Int, private val step: Int) : Iterable<Int> {
    override fun iterator(): dx0 = dx0(start, end, step)
}
