@file:JvmName("DefaultColors")

package unnamed

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// material3 color defaults for the Java bridges SwitchColorsFactory and ComposeTokens (the library
// members are mangled; as composables these take the caller's composer and a changed int).

@Composable
@JvmName("switchColors")
fun defaultSwitchColors(
    checkedThumbColor: Color,
    checkedTrackColor: Color,
    checkedBorderColor: Color,
    uncheckedThumbColor: Color,
    uncheckedTrackColor: Color,
    uncheckedBorderColor: Color,
): SwitchColors = SwitchDefaults.colors(
    checkedThumbColor = checkedThumbColor, checkedTrackColor = checkedTrackColor, checkedBorderColor = checkedBorderColor,
    uncheckedThumbColor = uncheckedThumbColor, uncheckedTrackColor = uncheckedTrackColor, uncheckedBorderColor = uncheckedBorderColor,
)

@Composable
@JvmName("textFieldColors")
fun defaultTextFieldColors(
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
    focusedTextColor = focusedTextColor, unfocusedTextColor = unfocusedTextColor,
    focusedContainerColor = focusedContainerColor, unfocusedContainerColor = unfocusedContainerColor,
    cursorColor = cursorColor, focusedBorderColor = focusedBorderColor, unfocusedBorderColor = unfocusedBorderColor,
    focusedLabelColor = focusedLabelColor, unfocusedLabelColor = unfocusedLabelColor,
)
