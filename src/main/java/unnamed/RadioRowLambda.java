package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.components.SettingsKitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** RadioRow's restart block (kind 2). */
public final class RadioRowLambda implements Function2<Composer, Integer, Unit> {
    private final String label;
    private final boolean selected;
    private final String description;
    private final Function0 onClick;
    private final int changed;
    private final int defaults;
    private final int kind;

    public RadioRowLambda(String label, boolean selected, String description, Function0 onClick, int changed, int defaults, int kind) {
        this.label = label;
        this.selected = selected;
        this.description = description;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Only kind 2 is handled. A wrong kind fails on the first restart, not at construction.
        if (kind != 2) {
            throw new IllegalStateException("RadioRowLambda kind " + kind);
        }
        // changed and defaults come from RadioRow's first call, and force is the composer's
        // restart int, passed last. The call keeps the field order.
        return SettingsKitKt.invokeRadioRow(label, selected, description, onClick, changed, defaults, composer, force);
    }
}
