package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.components.SettingsKitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** RentavelMultilineField's restart block. */
public final class MultilineFieldLambda implements Function2<Composer, Integer, Unit> {
    private final String value;
    private final Function1 onValueChange;
    private final String placeholder;
    private final int lineCount;
    private final int changed;
    private final int defaults;

    public MultilineFieldLambda(String value, Function1 onValueChange, String placeholder, int lineCount, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.lineCount = lineCount;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // changed and defaults are the first call's flags and pass through untouched. force is the
        // composer's own restart int, kept separate so the field re-runs with its original
        // defaults.
        return SettingsKitKt.invokeRentavelMultilineField(value, onValueChange, placeholder, lineCount, changed, defaults, composer, force);
    }
}
