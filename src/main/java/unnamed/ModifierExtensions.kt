package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.Icons
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Bridge for the decompiled Java: androidx.compose.foundation.layout PaddingKt and
 * androidx.compose.foundation ClickableKt (mangled members). A `mask` is the Kotlin default-argument
 * mask of the call: bit n set means argument n (after the receiver) takes its default.
 */
object ModifierExtensions {
    /** `Modifier.padding(all.dp)`. */
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** `Modifier.padding(horizontal.dp, vertical.dp)`. */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** `Modifier.padding(horizontal, vertical)` with defaulted (0.dp) arguments. */
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** `Modifier.padding(start.dp, top.dp, end.dp, bottom.dp)`. */
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

    /** `Modifier.padding(start, top, end, bottom)` with defaulted (0.dp) arguments. */
    @JvmStatic fun paddingEachDefault(
        modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int,
    ): Modifier = modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        end = if (mask and 4 != 0) 0.dp else end.dp,
        bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
    )

    /** `Modifier.clickable(enabled, onClickLabel, onClick = onClick)`; mask bit 1 defaults enabled to true. */
    @JvmStatic fun clickable(
        modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int,
    ): Modifier = modifier.clickable(
        enabled = mask and 1 != 0 || enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        onClick = onClick,
    )

    /** `Modifier.blur(radius.dp)`. */
    @JvmStatic fun blur(modifier: Modifier, radius: Float): Modifier = modifier.blur(radius.dp)

    /** `Modifier.verticalScroll(state, enabled)`. */
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
        modifier.verticalScroll(state, enabled)

    /** `rememberScrollState()` in the caller's composition. */
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = LibraryCalls.rememberScrollState(composer)

    /**
     * material3 `TextButton(onClick, modifier, enabled, shape, colors, elevation) { content() }` in
     * the caller's composition, with the R8-trimmed argument list the Java passes (border, content
     * padding and interaction source take their defaults; the ints are those of the full list).
     */
    @JvmStatic fun textButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, content: Function3<RowScope, Composer, Int, Unit>, composer: Composer,
        changed: Int, defaults: Int,
    ) = LibraryCalls.textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults)

    // The same paddings under the names SettingsKitKt calls them by.
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = paddingAll(modifier, all)
    /**
     * Both values follow the mask. Bit 1 sets horizontal to 0.dp and bit 2 sets vertical to 0.dp.
     * For example, (8f, 4f, 1) gives no side padding and 4.dp top and bottom, and mask 3 gives no
     * padding at all.
     */
    @JvmStatic fun paddingVertical(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingSymmetricDefault(modifier, horizontal, vertical, mask)
    /**
     * The six-argument paddingEdges shares this name, and Java picks between them by argument
     * count. Without a mask, all four values are used, e.g. (16f, 8f, 16f, 0f) gives 16.dp start
     * and end and 8.dp top.
     */
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        paddingEach(modifier, start, top, end, bottom)
    /**
     * Bits 1, 2, 4 and 8 set start, top, end and bottom to 0.dp, in that order. Mask 5 with (12f,
     * 6f, 12f, 6f) keeps only 6.dp top and bottom.
     */
    @JvmStatic fun paddingFrom(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        paddingEachDefault(modifier, start, top, end, bottom, mask)

    // Under the names SectionPrefsKt calls them by.
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        paddingEachDefault(modifier, start, top, end, bottom, mask)
    /**
     * Same rule as paddingVertical: bit 1 zeroes horizontal, bit 2 zeroes vertical.
     */
    @JvmStatic fun paddingSymmetricDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingSymmetricDefault(modifier, horizontal, vertical, mask)

    /** The check mark of the selected sort option (a material icon getter merged here by R8). */
    @JvmStatic fun checkIcon(): ImageVector = Icons.Rounded.Check
    /** `DisposableEffect(key) { effect() }` in the caller's composition. */
    @JvmStatic fun disposableEffect(
        key: Any?, effect: Function1<DisposableEffectScope, DisposableEffectResult>, composer: Composer,
    ) = LibraryCalls.disposableEffect(key, effect, composer)
}
