package unnamed

import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/** Bridge for the decompiled Java: kotlin.ranges (RangesKt), and material3 OutlinedTextField. */
object RangeUtils {
    /**
     * Half-open: until(0, 3) gives 0, 1 and 2. When to is not above from, the range is empty.
     */
    @JvmStatic fun until(from: Int, to: Int): IntRange = from until to

    /**
     * material3 OutlinedTextField as the decompiled Java calls it: R8 dropped the arguments that
     * are always defaulted (readOnly, supportingText, isError, visualTransformation, keyboard
     * options and actions, interactionSource) and the third changed int; the ints it passes are
     * those of the full parameter list.
     */
    @JvmStatic fun textField(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?, prefix: Function2<*, *, *>?, suffix: Function2<*, *, *>?,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = LibraryCalls.outlinedTextFieldWithIcons(
        value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
        singleLine, maxLines, minLines, shape, colors, composer, changed, changed1, defaults,
    )
}
