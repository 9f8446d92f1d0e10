package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Bridge for the decompiled Java: androidx.compose.ui.graphics.Brush.Companion (mangled gradient
 * factories) and VisualTransformation.None. The colour lists hold the Java's boxed colours
 * ([ColorValues]); a `mask` bit set means that argument takes its default.
 */
object GradientFactory {
    /** `Brush.verticalGradient(colors, startY)`; mask bit 2 defaults startY to 0. */
    @JvmStatic fun vertical(colors: List<*>, startY: Float, mask: Int): Brush =
        Brush.verticalGradient(colorsOf(colors), startY = if (mask and 2 != 0) 0f else startY)

    /** `Brush.linearGradient(colors)`. */
    @JvmStatic fun linear(colors: List<*>): Brush = Brush.linearGradient(colorsOf(colors))

    /** `Brush.horizontalGradient(colors)`. */
    @JvmStatic fun horizontal(colors: List<*>): Brush = Brush.horizontalGradient(colorsOf(colors))

    /** `VisualTransformation.None`. */
    @JvmField val noTransformation: VisualTransformation = VisualTransformation.None

    /**
     * Each element must be a ColorValues, or a ClassCastException is thrown. Order is kept, so the
     * first entry is the gradient's start colour.
     */
    private fun colorsOf(colors: List<*>): List<Color> = colors.map { (it as ColorValues).toColor() }
}
