package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.BarChart
import androidx.compose.material.icons.rounded.Cloud
import androidx.compose.material.icons.rounded.Dns
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Bridge for the decompiled Java: androidx.compose.foundation BorderKt, the window-insets
 * paddings of foundation-layout and an icon getter.
 */
object ClipModifierHelper {
    /** `Modifier.border(width.dp, brush, shape)`. */
    @JvmStatic fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
        modifier.border(width.dp, brush, shape)

    /** The status-bar insets selector: `Modifier.statusBarsPadding()`. */
    @JvmField val statusBars: (Modifier) -> Modifier = { it.statusBarsPadding() }

    /** The navigation-bar insets selector: `Modifier.navigationBarsPadding()`. */
    @JvmField val navigationBars: (Modifier) -> Modifier = { it.navigationBarsPadding() }

    /** Pads [modifier] by the insets that [insets] selects. */
    @JvmStatic fun windowInsetsPadding(modifier: Modifier, insets: (Modifier) -> Modifier): Modifier = insets(modifier)

    /** The "İstatistikler" icon. */
    @JvmStatic fun stats(): ImageVector = Icons.Rounded.BarChart

    /** The "Sunucuya giden" cards of the explainers: `Icons.Rounded.Cloud` and `Icons.Rounded.Dns`. */
    @JvmStatic fun cloudIcon(): ImageVector = Icons.Rounded.Cloud
    /**
     * The second icon of the explainer pair, next to cloudIcon. Both return shared icon vectors,
     * so callers tint them through the Icon composable rather than by changing the vector.
     */
    @JvmStatic fun serverIcon(): ImageVector = Icons.Rounded.Dns

    /** The back arrow of the page headers ("Geri"). */
    @JvmStatic fun backIcon(): ImageVector = Icons.AutoMirrored.Rounded.ArrowBack

    /** [windowInsetsPadding] under the name SectionPrefsKt calls it by. */
    @JvmStatic fun insetsPadding(modifier: Modifier, insets: (Modifier) -> Modifier): Modifier = insets(modifier)
    /** [border] under the name RewatchCardKt calls it by. */
    @JvmStatic fun clip(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = border(modifier, width, brush, shape)
}
