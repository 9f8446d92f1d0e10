package unnamed

import androidx.compose.ui.graphics.Brush

/** Bridge for the decompiled Java: ui Brush.Companion gradients (colors as BoxedColor values). */
object BrushFactory {
    /** Brush.verticalGradient(colors, startY) with its default mask: bit 1 startY, bit 2 endY, bit 3 tileMode. */
    @JvmStatic fun verticalGradient(colors: List<*>, startY: Float, mask: Int): Brush =
        Brush.verticalGradient(BoxedColor.colorsOf(colors), startY = if (mask and 2 != 0) 0.0f else startY)
}
