package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.window.DialogProperties

/**
 * Bridge for the decompiled Java: androidx.compose.foundation BackgroundKt and BorderStrokeKt
 * (mangled value-class members), and material3 IconButtonKt. A BorderStroke is handed out as
 * [BorderStrokeInfo], the width and brush the Java reads.
 */
object BackgroundModifier {
    /** `Modifier.background(color, shape)`. */
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** `Modifier.background(brush, shape)`; a null shape (mask bit 2) is the default rectangle. */
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (shape == null || mask and 2 != 0) RectangleShape else shape)

    /** The same for the app's own linear-gradient holder. */
    @JvmStatic fun backgroundBrush(modifier: Modifier, brush: GradientBrush, shape: Shape?, mask: Int): Modifier =
        backgroundBrush(modifier, brush.toBrush(), shape, mask)

    /** `BorderStroke(width.dp, color)`. */
    @JvmStatic fun border(width: Float, color: Long): BorderStrokeInfo =
        BorderStrokeInfo(width, SolidColor(Color(color.toULong())))

    /**
     * material3 `IconButton(onClick) { content() }` in the caller's composition, with the
     * arguments in the order the R8-trimmed Java passes them (the trailing modifier, colours,
     * interaction source and enabled flag take their defaults).
     */
    @JvmStatic fun iconButton(
        changed: Int, content: Function2<Composer, Int, Unit>, composer: Composer, onClick: () -> Unit,
        modifier: Any?, colors: Any?, interactionSource: Any?, enabled: Boolean,
    ) = LibraryCalls.iconButton(onClick, content, composer, changed)

    /** `BorderStroke(width.dp, color)` under the name SettingsKitKt calls it by. */
    @JvmStatic fun borderStroke(width: Float, color: Long): BorderStrokeInfo = border(width, color)

    /** `Modifier.alpha(alpha)`. */
    @JvmStatic fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** ui `Dialog(onDismissRequest, properties, content)` in the caller's composition. */
    @JvmStatic fun dialog(
        onDismissRequest: () -> Unit, properties: DialogProperties, content: Function2<Composer, Int, Unit>,
        composer: Composer, changed: Int, defaults: Int,
    ) = LibraryCalls.dialog(onDismissRequest, properties, content, composer, changed, defaults)
}
