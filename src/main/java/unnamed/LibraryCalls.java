package unnamed;

import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Library members that the Kotlin bridges of this package cannot call themselves (published-API
 * internals, and a composable called with the caller's composer and ints), called from Java.
 */
final class LibraryCalls {
    private LibraryCalls() {
    }

    /** What Layout does with a node's modifier (ComposedModifierKt.materializeModifier). */
    static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * material3 OutlinedTextField for RangeUtils.textField: the changed and default ints are passed
     * straight through (they are those of the full parameter list).
     */
    static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle, Function2 label, Function2 placeholder,
            Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, boolean singleLine, int maxLines, int minLines, Shape shape,
            TextFieldColors colors, Composer composer, int changed, int changed1, int defaults) {
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix,
                suffix, null, false, null, null, null, singleLine, maxLines, minLines, null, shape, colors, composer, changed, changed1, 0, defaults);
    }
}
