package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * Keyboard options as the decompiled Java builds them, `new TextFieldOptions(keyboardType, mask)`
 * (the inlined `KeyboardOptions(keyboardType = …)`, whose constructor takes value classes), with
 * the keyboard type as its packed Int. ShadowContent.outlinedTextField turns it into the real
 * [KeyboardOptions].
 */
class TextFieldOptions(private val keyboardType: Int, @Suppress("unused") private val mask: Int) {
    /**
     * mask is ignored. Only keyboardType is set, and every other KeyboardOptions field keeps its
     * library default.
     */
    fun toKeyboardOptions(): KeyboardOptions = KeyboardOptions(keyboardType = keyboardTypeOf(keyboardType))

    /**
     * For example, 3 gives Number. Zero, negatives and anything above 9 give Unspecified.
     */
    private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
        1 -> KeyboardType.Text
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Unspecified
    }
}
