package unnamed

import androidx.compose.foundation.border
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Bridge for the decompiled Java: foundation BorderKt and an icon getter (by member). */
object ClipModifierHelper {
    @JvmStatic fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
        modifier.border(width.dp, brush, shape)

    /** The back arrow of the page headers ("Geri"). */
    @JvmStatic fun backIcon(): ImageVector = Icons.AutoMirrored.Rounded.ArrowBack
}
