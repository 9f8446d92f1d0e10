package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of DesignSystemKt.SelectDot: re-runs it with the captured arguments (kind 0). */
public final class SelectDotRestart implements Function2<Composer, Integer, Unit> {
    private final boolean selected;
    private final Function0 onClick;
    private final int changed;
    private final int kind;

    public SelectDotRestart(boolean selected, Function0 onClick, int changed, int kind) {
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Only kind 0 exists. Any other value throws rather than falling through.
        if (kind != 0) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        // The captured changed mask goes through as is. force comes from the caller.
        return DesignSystemKt.restartSelectDot(selected, onClick, changed, composer, force);
    }
}
