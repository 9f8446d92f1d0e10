/**
 * Kotlin entry points to the design-system composables of DesignSystemKt.java: one thin wrapper
 * each, under the name the Kotlin screens use, passing the current composer with unknown (0)
 * change bits and every argument given (so no defaults bits).
 */
package com.rentavel.mobile.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import unnamed.ColorValues

/** Large 210dp banner card: [badge] is the image URL, [action] the pill text; the whole card is clickable. */
@Composable
fun HeroCard(title: String, subtitle: String?, badge: String?, action: String, onClick: () -> Unit) =
    DesignSystemKt.HeroCard(title, subtitle, badge, action, onClick, currentComposer, 0)

/** Top app bar: logo, wordmark, search, notifications (with a count badge), feedback and stats icons. */
@Composable
fun AppTopBar(
    onSearch: () -> Unit,
    onStats: () -> Unit,
    onNotifications: (() -> Unit)? = null,
    notificationCount: Int = 0,
    onFeedback: (() -> Unit)? = null,
) = DesignSystemKt.AppTopBar(onSearch, onStats, onNotifications, notificationCount, onFeedback, currentComposer, 0, 0)

/** The centred brand header of the entry screens, with [tagline] under the wordmark. */
@Composable
fun BrandHeader(tagline: String) = DesignSystemKt.BrandHeader(tagline, currentComposer, 0)

/** Page heading. */
@Composable
fun PageTitle(title: String, subtitle: String? = null) =
    DesignSystemKt.PageTitle(title, subtitle, currentComposer, 0, 0)

/** Floating bottom navigation: [items] are (icon, label, selected); [onSelect] gets the tapped index. */
@Composable
fun FloatingNavBar(items: List<Triple<ImageVector, String, Boolean>>, onSelect: (Int) -> Unit) =
    DesignSystemKt.FloatingNavBar(items, onSelect, currentComposer, 0)

/** Tinted banner with an icon badge, a title and an optional message, close button or chevron. */
@Composable
fun NoticeBanner(
    icon: ImageVector,
    color: Color,
    title: String,
    message: String? = null,
    onClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) = DesignSystemKt.NoticeBanner_OadGlvw(
    icon, color.value.toLong(), title, message, onClick, onDismiss, currentComposer, 0, 0,
)

/** Primary filled button. */
@Composable
fun AccentButton(
    label: String,
    enabled: Boolean = true,
    modifier: Modifier = Modifier.fillMaxWidth(),
    onClick: () -> Unit,
) = DesignSystemKt.AccentButton(label, enabled, modifier, onClick, currentComposer, 0, 0)

/** Secondary outlined button. */
@Composable
fun OutlineActionButton(label: String, modifier: Modifier = Modifier.fillMaxWidth(), onClick: () -> Unit) =
    DesignSystemKt.OutlineActionButton(label, modifier, onClick, currentComposer, 0, 0)

/** Small coloured status label: [tint] if given, otherwise green when [positive] and dim when not. */
@Composable
fun StatusPill(text: String, positive: Boolean, tint: Color? = null) =
    DesignSystemKt.StatusPill_gKt5lHk(text, positive, tint?.let { ColorValues(it.value.toLong()) }, currentComposer, 0, 0)

/** Bordered card column; clickable when [onClick] is given. */
@Composable
fun RentavelCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) = DesignSystemKt.RentavelCard(modifier, onClick, composableContent(content), currentComposer, 0, 0)

/** Outlined text field with a translated label; a password field masks its text behind an eye toggle. */
@Composable
fun RentavelTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier.fillMaxWidth(),
    isPassword: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
) = DesignSystemKt.RentavelTextField_KznfkUg(
    value, onValueChange, label, modifier, isPassword, keyboardTypeCode(keyboardType), currentComposer, 0, 0,
)

/**
 * The compiled form of a composable `ColumnScope.() -> Unit`: a Function3 that also takes the
 * composer and the change bits, which is what the Java composable invokes. (A plain unchecked
 * cast: Kotlin's `as` to a function type would check the arity the lambda has before compilation.)
 */
@Suppress("UNCHECKED_CAST")
private fun <T> composableContent(content: @Composable ColumnScope.() -> Unit): T = (content as Any) as T

/** The Int a KeyboardType packs (its value class hides it). */
private fun keyboardTypeCode(keyboardType: KeyboardType): Int = when (keyboardType) {
    // Each number is what the Java text field receives instead of the KeyboardType, so it must
    // stay equal to the Int that type packs. Renumbering a case hands the field a different
    // keyboard. A type not listed here reaches the field as 0.
    KeyboardType.Text -> 1
    KeyboardType.Ascii -> 2
    KeyboardType.Number -> 3
    KeyboardType.Phone -> 4
    KeyboardType.Uri -> 5
    // For example, an email field passes 6 as its keyboard argument.
    KeyboardType.Email -> 6
    // This code only picks the keyboard. Masking the text is set separately by isPassword, so a
    // password field needs both.
    KeyboardType.Password -> 7
    KeyboardType.NumberPassword -> 8
    KeyboardType.Decimal -> 9
    else -> 0
}
