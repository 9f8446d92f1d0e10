/*
 * Two-argument function carrying a label, Modifier, content callback and two flag ints; invoke
 * casts its arguments to Composer and Integer and calls DesignSystemKt.restartOutlineActionButton
 * when switchId is 0, otherwise SettingsKitKt.invokeDangerButton.
 */
package unnamed;

import com.rentavel.mobile.ui.components.DesignSystemKt;
import com.rentavel.mobile.ui.components.SettingsKitKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final Function0 content;
    public final int flags1;
    public final int flags2;
    public final int switchId;

    public DispatchFunction2(String label, Modifier modifier, Function0 content, int flags1, int flags2, int switchId) {
        this.switchId = switchId;
        this.label = label;
        this.modifier = modifier;
        this.content = content;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any switchId other than 0, not only 1, reaches the danger button.
        switch (switchId) {
            case 0:
                // A non-Integer p2 throws ClassCastException before either call is made.
                return DesignSystemKt.restartOutlineActionButton(label, modifier, content, flags1, flags2, (Composer) p1, (Integer) p2);
            default:
                return SettingsKitKt.invokeDangerButton(label, modifier, content, flags1, flags2, (Composer) p1, (Integer) p2);
        }
    }
}
