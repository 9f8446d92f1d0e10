package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Bridge for the decompiled Java: androidx.compose.foundation.layout SizeKt (mangled members). */
object SizeModifierFactory {
    /**
     * Built once, when the object is first used, from a bare Modifier. It carries only fillMaxSize
     * and never a caller's modifier chain.
     */
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()

    /** `Modifier.size(size.dp)`. */
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** `Modifier.requiredSize(size.dp)`. */
    @JvmStatic fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

    /** `Modifier.height(height.dp)`. */
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** `Modifier.fillMaxWidth(fraction)`. */
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** `Modifier.heightIn(min.dp, max.dp)`; mask bit 1 leaves min, bit 2 leaves max unspecified. */
    @JvmStatic fun minHeight(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(
        min = if (mask and 1 != 0) Dp.Unspecified else min.dp,
        max = if (mask and 2 != 0) Dp.Unspecified else max.dp,
    )

    /** `Modifier.widthIn(max = max.dp)` (R8 dropped the min argument; mask bit 1 leaves it unspecified). */
    @JvmStatic fun widthIn(modifier: Modifier, max: Float, @Suppress("unused") mask: Int): Modifier =
        modifier.widthIn(max = max.dp)

    /** [fillWidth] and [minHeight] under the names SettingsKitKt calls them by. */
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = fillWidth(modifier, fraction)
    /**
     * Uses the same mask rules as minHeight. For example, mask 1 gives heightIn(Unspecified,
     * max.dp), and mask 3 leaves both bounds unspecified, so no height limit is added.
     */
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = minHeight(modifier, min, max, mask)

    /** `Modifier.width(width.dp)` (for CalendarMonthKt). */
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
