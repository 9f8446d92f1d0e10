package com.rentavel.mobile.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.ui.theme.RentavelColors

/**
 * The settings building blocks of SettingsKitKt.java for Kotlin callers: each calls the Java
 * composable with the current composer, no known-changed bits and no omitted parameters (the
 * defaults are given here). Colors and Dp values go to Java as their packed long and float.
 */

/** The destructive color of DangerButton and of failed StatusMessages. */
val DangerColor: Color = Color(SettingsKitKt.getDangerColor().toULong())

/** Padding block inside a SettingsGroup card. */
@Composable
fun GroupContent(content: @Composable ColumnScope.() -> Unit) {
    // Changed bits of 0 mean no argument is marked as known, so the Java composable compares every
    // argument itself.
    SettingsKitKt.GroupContent(composable(content), currentComposer, 0)
}

/** Separator between the rows of a group, inset by [startPadding]. */
@Composable
fun GroupDivider(startPadding: Dp = 64.dp) {
    // The Dp goes as its raw dp float. The last 0 is the defaults mask: no parameter is omitted.
    SettingsKitKt.GroupDivider_kHDZbjc(startPadding.value, currentComposer, 0, 0)
}

/** Rounded gradient tile in [color] with the icon centred. */
@Composable
fun IconBadge(imageVector: ImageVector, color: Color, size: Dp = 36.dp) {
    // The packed ULong colour is passed as the same bits in a Long, and the Java side rebuilds it
    // with Color(long.toULong()).
    SettingsKitKt.IconBadge_aM_cp0Q(imageVector, color.value.toLong(), size.value, currentComposer, 0, 0)
}

/** Equal-width segments; the one at [selected] is highlighted and [onSelect] gets the tapped index. */
@Composable
fun SegmentedControl(
    labels: List<String>,
    selected: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
    icons: List<ImageVector>? = null,
    background: Color = RentavelColors.background,
) {
    // Both Color and Dp arguments follow the same packing. The final two zeros are the changed
    // bits and the defaults mask.
    SettingsKitKt.SegmentedControl_V_9fs2A(labels, selected, onSelect, modifier, icons, background.value.toLong(), currentComposer, 0, 0)
}

/**
 * Titled card holding [content], with an optional dim [footer] below it. Some callers name that
 * text [subtitle]; it is the same footer line.
 */
@Composable
fun SettingsGroup(
    title: String? = null,
    footer: String? = null,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // If both footer and subtitle are given, footer wins. subtitle is used only when footer is
    // null.
    SettingsKitKt.SettingsGroup(title, footer ?: subtitle, modifier, composable(content), currentComposer, 0, 0)
}

/** Screen header: optional back button, a large icon badge in [accent], the title and subtitle. */
@Composable
fun SettingsPageHeader(
    title: String,
    subtitle: String?,
    imageVector: ImageVector,
    accent: Color,
    showBack: Boolean = true,
    onBack: () -> Unit,
) {
    SettingsKitKt.SettingsPageHeader_fWhpE4E(title, subtitle, imageVector, accent.value.toLong(), showBack, onBack, currentComposer, 0, 0)
}

/**
 * Settings row: optional icon badge in [tint], [title] with an optional [subtitle], an optional
 * [value], then [trailing] content or, when clickable, a chevron.
 */
@Composable
fun SettingsRow(
    title: String,
    icon: ImageVector? = null,
    tint: Color = RentavelColors.accent,
    subtitle: String? = null,
    labelColor: Color = RentavelColors.text,
    value: String? = null,
    enabled: Boolean = true,
    trailing: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // A null trailing stays null rather than becoming an empty lambda, so the Java row can still
    // fall back to the chevron.
    SettingsKitKt.SettingsRow_baIBcDA(
        title, icon, tint.value.toLong(), subtitle, labelColor.value.toLong(), value, enabled,
        trailing?.let { composable(it) }, onClick, currentComposer, 0, 0,
    )
}

/** A SettingsRow with a Switch; a tap anywhere on the row toggles it. */
@Composable
fun SettingsSwitchRow(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    icon: ImageVector? = null,
    iconColor: Color = RentavelColors.accent,
    description: String? = null,
) {
    SettingsKitKt.SettingsSwitchRow_FHprtrg(title, checked, onCheckedChange, icon, iconColor.value.toLong(), description, currentComposer, 0, 0)
}

/** Full-width outlined text field of [minLines] lines with [placeholder] as its label. */
@Composable
fun RentavelMultilineField(value: String, onValueChange: (String) -> Unit, placeholder: String, minLines: Int = 5) {
    SettingsKitKt.RentavelMultilineField(value, onValueChange, placeholder, minLines, currentComposer, 0, 0)
}

/** One caption line in the success or the danger color. */
@Composable
fun StatusMessage(message: String, success: Boolean) {
    // This call passes only the changed bits after the composer, with no defaults mask.
    SettingsKitKt.StatusMessage(message, success, currentComposer, 0)
}

/**
 * A composable lambda as the Java sees it: a function taking the composer and changed bits last.
 * (An unchecked cast: a Kotlin cast to a function type would also check the lambda's arity, which
 * the runtime's ComposableLambda does not report.)
 */
@Suppress("UNCHECKED_CAST")
private fun <F> composable(content: Any): F = content as F
