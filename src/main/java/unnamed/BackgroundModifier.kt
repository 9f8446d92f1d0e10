package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

/**
 * Bridge for the decompiled Java: foundation BackgroundKt and BorderStroke, ui AlphaKt (by member).
 * Colors are the packed longs that Java sees.
 */
object BackgroundModifier {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** Modifier.background(brush, shape, alpha) with its default mask: bit 1 shape, bit 2 alpha. */
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /** BorderStroke(width.dp, color), which is BorderStroke(width, SolidColor(color)). */
    @JvmStatic fun borderStroke(width: Float, color: Long): BorderStrokeInfo =
        BorderStrokeInfo(width, SolidColor(Color(color.toULong())))

    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
