package unnamed

import androidx.compose.ui.graphics.Brush

/**
 * Bridge for the decompiled Java: the gradients of androidx.compose.ui.graphics.Brush.Companion
 * (mangled), over lists of the Java's boxed colours, as [GradientFactory] makes them.
 */
object GradientBrushes {
    /** `Brush.verticalGradient(colors, startY)`; mask bit 2 defaults startY to 0. */
    @JvmStatic fun verticalGradient(colors: List<*>, startY: Float, mask: Int): Brush =
        GradientFactory.vertical(colors, startY, mask)

    /** `Brush.linearGradient(colors)`. */
    @JvmStatic fun linearGradient(colors: List<*>): Brush = GradientFactory.linear(colors)
}
