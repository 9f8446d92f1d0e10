package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of DesignSystemKt.StatusPill: re-runs it with the captured arguments (kind 0). */
public final class StatusPillRestart implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final boolean active;
    private final ColorValues color;
    private final int changed;
    private final int defaults;
    private final int kind;

    public StatusPillRestart(String text, boolean active, ColorValues color, int changed, int defaults, int kind) {
        this.text = text;
        this.active = active;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Only kind 0 is valid. Anything else throws.
        if (kind != 0) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        // text, active, color and both masks go through unchanged. Only force comes from the
        // caller.
        return DesignSystemKt.restartStatusPill(text, active, color, changed, defaults, composer, force);
    }
}
