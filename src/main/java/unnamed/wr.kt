package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Bridge for the decompiled Java (orig. `wr`): androidx.compose.ui.graphics.Color, a value class
 * whose packed value Java holds as a long. `new wr(v)` is a boxed colour (e.g. a gradient stop),
 * the statics are the colour constants and `Color.copy(alpha)`.
 */
class wr(@JvmField val a: Long) {
    fun toColor(): Color = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is wr && other.a == a
    override fun hashCode(): Int = a.hashCode()

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.White.value.toLong()
        @JvmField val f: Long = Color.Transparent.value.toLong()
        @JvmField val g: Long = Color.Unspecified.value.toLong()

        /** `color.copy(alpha = alpha)`. */
        @JvmStatic fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
