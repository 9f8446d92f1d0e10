package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Library members that the Kotlin bridges of this package cannot call themselves (published-API
 * internals, and composables called with the caller's composer and change ints), called from Java.
 */
final class LibraryCalls {
    private LibraryCalls() {
    }

    /** What Layout does with a node's modifier (ComposedModifierKt.materializeModifier). */
    static Modifier materializeModifier(Composer composer, Modifier modifier) {
        // Must be called during composition, with the composer of the node whose modifier is being
        // materialized.
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * material3 {@code IconButton(onClick) { content() }}: modifier, enabled, colours, interaction
     * source and shape take their defaults (mask 62).
     */
    static void iconButton(Function0 onClick, Function2 content, Composer composer, int changed) {
        // 62 is binary 111110, so bits 1 to 5 default modifier, enabled, colours, interaction
        // source and shape. The false passed for enabled is therefore replaced by the default.
        IconButtonKt.IconButton(onClick, null, false, null, null, null, content, composer, changed, 62);
    }

    /** ui {@code Dialog(onDismissRequest, properties, content)}; the ints are passed straight through. */
    static void dialog(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer,
            int changed, int defaults) {
        // Both ints belong to the caller's Dialog call and must match its parameter list.
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }

    /** foundation {@code rememberScrollState()} (initial 0 by default). */
    static ScrollState rememberScrollState(Composer composer) {
        // With default mask 1, the initial value takes the library default, and the passed 0 is
        // not read. The changed int is 0.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /**
     * material3 {@code TextButton}: border, content padding and interaction source are null (the
     * default bits for them are set by the caller); the ints are those of the full parameter list.
     */
    static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        // The three nulls fill border, content padding and interaction source. They are used as
        // null only if the caller's defaults leaves their bits clear; with the bits set, the
        // library defaults replace them.
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, composer,
                changed, defaults);
    }

    /**
     * material3 OutlinedTextField for ShadowContent.outlinedTextField: readOnly false, no leading
     * icon, prefix, suffix or supporting text, not in error, no interaction source; the changed and
     * default ints are passed straight through (they are those of the full parameter list).
     */
    static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 trailingIcon,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, Shape shape,
            TextFieldColors colors, Composer composer, int changed, int changed1, int defaults) {
        // By position: the first false is readOnly, and the nulls fill the leading icon, prefix,
        // suffix, supporting text and interaction source. The second false is isError, and the 0
        // is the third changed int, reporting no change for the trailing parameters.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false, textStyle, label,
                placeholder, null, trailingIcon, null, null, null, false, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, null, shape, colors, composer, changed, changed1, 0,
                defaults);
    }

    /**
     * material3 OutlinedTextField for RangeUtils.textField: readOnly false, no supporting text, not
     * in error, default visual transformation, keyboard options and actions, no interaction
     * source; the changed and default ints are passed straight through.
     */
    static void outlinedTextFieldWithIcons(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix,
            boolean singleLine, int maxLines, int minLines, Shape shape, TextFieldColors colors, Composer composer, int changed, int changed1,
            int defaults) {
        // Here the visual transformation, keyboard options and keyboard actions are passed as
        // null. The caller's defaults must set their bits so the library supplies them instead of
        // receiving null.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false, textStyle, label, placeholder, leadingIcon,
                trailingIcon, prefix, suffix, null, false, null, null, null, singleLine, maxLines, minLines, null, shape, colors, composer, changed,
                changed1, 0, defaults);
    }

    /** runtime {@code DisposableEffect(key1, effect)}. */
    static void disposableEffect(Object key, Function1 effect, Composer composer) {
        // The effect runs again when key changes, and the previous result is disposed first. The
        // changed int is 0.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** runtime {@code StateFlow.collectAsState()} (the empty coroutine context by default). */
    static State collectAsState(StateFlow flow, Composer composer) {
        // A null context with default mask 1 makes the library use its default coroutine context.
        // The 0 is the changed int.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
