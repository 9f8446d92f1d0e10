@file:JvmName("ShadowContent")

package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

// Bridge for the decompiled Java: androidx.compose.ui.draw ShadowKt and material3
// OutlinedTextFieldKt, as far as the built Java calls them.

/** `Modifier.shadow(elevation.dp, shape, clip = false)` with the default shadow colours. */
@JvmName("shadow")
fun shadowContentShadow(modifier: Modifier, elevation: Float, shape: Shape, mask: Int): Modifier =
    modifier.shadow(elevation.dp, shape, clip = false)

/**
 * material3 `OutlinedTextField` with the parameters the decompiled Java passes, in its order (R8
 * left out the ones it passed as constants: readOnly, leading icon, prefix, suffix, supporting
 * text, isError, interaction source). The Java hands in its composer and the change and default
 * ints of the full parameter list, so LibraryCalls (Java) makes the call with them unchanged;
 * [keyboardOptions] is the Java's [TextFieldOptions].
 */
@JvmName("outlinedTextField")
fun shadowContentOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    textStyle: TextStyle?,
    label: Function2<Composer, Int, Unit>?,
    placeholder: Function2<Composer, Int, Unit>?,
    trailingIcon: Function2<Composer, Int, Unit>?,
    visualTransformation: VisualTransformation?,
    keyboardOptions: TextFieldOptions?,
    keyboardActions: KeyboardActions?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    shape: Shape?,
    colors: TextFieldColors?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = LibraryCalls.outlinedTextField(
    value, onValueChange, modifier, enabled, textStyle, label, placeholder, trailingIcon, visualTransformation,
    keyboardOptions?.toKeyboardOptions(), keyboardActions, singleLine, maxLines, minLines, shape, colors, composer,
    changed, changed1, defaults,
)

/**
 * material3 `OutlinedTextFieldDefaults.colors(...)` with the colours the app sets: text (focused,
 * unfocused), container (focused, unfocused), cursor, border (focused, unfocused) and label
 * (focused, unfocused). (ComposeTokens.textFieldColors calls it.)
 */
@JvmName("outlinedTextFieldColors")
@Composable
fun shadowContentOutlinedTextFieldColors(
    focusedTextColor: Color,
    unfocusedTextColor: Color,
    focusedContainerColor: Color,
    unfocusedContainerColor: Color,
    cursorColor: Color,
    focusedBorderColor: Color,
    unfocusedBorderColor: Color,
    focusedLabelColor: Color,
    unfocusedLabelColor: Color,
): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = focusedTextColor,
    unfocusedTextColor = unfocusedTextColor,
    focusedContainerColor = focusedContainerColor,
    unfocusedContainerColor = unfocusedContainerColor,
    cursorColor = cursorColor,
    focusedBorderColor = focusedBorderColor,
    unfocusedBorderColor = unfocusedBorderColor,
    focusedLabelColor = focusedLabelColor,
    unfocusedLabelColor = unfocusedLabelColor,
)

/** The cache of `Icons.Rounded.BatteryAlert`, whose getter DetectionExtrasKt inlines: null until first built. */
@JvmField
var batteryAlertIcon: ImageVector? = null
