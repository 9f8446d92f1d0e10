package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A packed Color (ui.graphics) that the decompiled Java boxes itself, `new BoxedColor(color)`, to
 * gather gradient colors; only LinearBrush, RadialBrush and BrushFactory read it back, so the
 * library never sees this holder. The statics are Color's, as packed longs.
 */
class BoxedColor(@JvmField val value: Long) {
    /**
     * The companion only holds packed constants and helpers. It never makes a BoxedColor.
     */
    companion object {
        /**
         * toLong() keeps the 64 bits unchanged, so a packed colour can read as a negative long.
         * toULong() on the way back restores the exact colour.
         */
        @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

        /** color.copy(alpha = alpha). */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** The colors of a list of BoxedColor (or Color) values. */
        internal fun colorsOf(colors: List<*>): List<Color> =
            colors.map { if (it is BoxedColor) Color(it.value.toULong()) else it as Color }
    }
}
