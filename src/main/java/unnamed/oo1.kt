package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Bridge for the decompiled Java (orig. `oo1`): Brush.verticalGradient of boxed [wr] colours. */
object oo1 {
    @JvmStatic fun i(colors: List<*>): Brush = Brush.verticalGradient(colorsOf(colors))

    /** `Brush.verticalGradient(colors, startY)`; mask bit 1 defaults startY to 0. */
    @JvmStatic fun k(colors: List<*>, startY: Float, mask: Int): Brush =
        Brush.verticalGradient(colorsOf(colors), startY = if (mask and 2 != 0) 0f else startY)

    private fun colorsOf(colors: List<*>): List<Color> = colors.map { (it as wr).toColor() }
}
