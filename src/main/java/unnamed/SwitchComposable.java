package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Bridge for the decompiled Java: material3 Switch. The Java call lacks the thumbContent and
 * interactionSource arguments (R8 dropped the constant nulls); its changed and default ints are
 * those of the full parameter list.
 */
public final class SwitchComposable {
    private SwitchComposable() {
    }

    public static void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors, Composer composer,
            int changed, int defaults) {
        // The two nulls fill the thumbContent and interactionSource slots the callers omit.
        // changed and defaults pass through unchanged.
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, defaults);
    }
}
