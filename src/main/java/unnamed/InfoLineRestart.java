package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of DesignSystemKt.InfoLine: re-runs it with the captured arguments (kind 0). */
public final class InfoLineRestart implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    private final String label;
    private final String value;

    public InfoLineRestart(int changed, int kind, String label, String value) {
        this.changed = changed;
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Only kind 0 is handled. Any other kind throws before InfoLine is composed again.
        if (kind != 0) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        // The constructor takes changed and kind first, but the call is label, value, changed,
        // then the composer and the restart force.
        return DesignSystemKt.restartInfoLine(label, value, changed, composer, force);
    }
}
