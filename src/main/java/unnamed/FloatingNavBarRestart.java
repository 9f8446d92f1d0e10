package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.components.DesignSystemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of DesignSystemKt.FloatingNavBar: re-runs it with the captured arguments (kind 2). */
public final class FloatingNavBarRestart implements Function2<Composer, Integer, Unit> {
    private final List items;
    private final Function1 onSelect;
    private final int changed;
    private final int kind;

    public FloatingNavBarRestart(List items, Function1 onSelect, int changed, int kind) {
        this.items = items;
        this.onSelect = onSelect;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Only kind 2 is valid; any other throws before anything is re-run.
        if (kind != 2) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        // changed is the captured mask of the first call. It and force go on unchanged.
        return DesignSystemKt.restartFloatingNavBar(items, onSelect, changed, composer, force);
    }
}
