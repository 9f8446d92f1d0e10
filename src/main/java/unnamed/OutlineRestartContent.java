package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of DesignSystemKt.OutlineActionButton: re-runs it with the captured arguments (kind 0). */
public final class OutlineRestartContent implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final Modifier modifier;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;
    private final int kind;

    public OutlineRestartContent(String text, Modifier modifier, Function0 onClick, int changed, int defaults,
            int kind) {
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Only kind 0 exists. A wrong kind fails on the first restart of this button, not when the
        // block is built.
        if (kind != 0) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        // changed and defaults come from the first call, and force is the composer's restart int.
        return DesignSystemKt.restartOutlineActionButton(text, modifier, onClick, changed, defaults, composer,
                force);
    }
}
