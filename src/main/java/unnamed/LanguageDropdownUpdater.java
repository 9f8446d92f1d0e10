package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.rentavel.mobile.i18n.LanguageDropdownKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of the language dropdown. */
public final class LanguageDropdownUpdater implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int changed;
    private final int defaults;

    public LanguageDropdownUpdater(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // There is no kind check, so every instance re-runs the dropdown. The captured changed and
        // defaults ints are passed unchanged with the restart force.
        return LanguageDropdownKt.forwardLanguageDropdown(modifier, changed, defaults, composer, force);
    }
}
