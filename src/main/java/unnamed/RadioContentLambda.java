package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.components.SettingsKitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** RadioRow's trailing indicator (kind 1), a composable lambda capturing selected. */
public final class RadioContentLambda implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final boolean selected;

    public RadioContentLambda(int kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only kind 1 is valid. Any other kind throws when Compose first invokes the lambda, not
        // when it is built.
        if (kind != 1) {
            throw new IllegalStateException("RadioContentLambda kind " + kind);
        }
        // changed passes through unchanged.
        return SettingsKitKt.invokeRadioContent(selected, composer, changed);
    }
}
