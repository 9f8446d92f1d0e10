package unnamed

/**
 * The iterator of an [ex0] (orig. name of kotlin's IntProgressionIterator), read by the decompiled
 * Java through its `h_2` (has next) field and [nextInt].
 */
class dx0(start: Int, private val end: Int, private val step: Int) : IntIterator() {
    @JvmField var h_2: Boolean = if (step > 0) start <= end else start >= end
    private var next: Int = start

    override fun hasNext(): Boolean = h_2

    override fun nextInt(): Int {
        val value = next
        if (value == end) h_2 = false else next += step
        return value
    }
}
