package unnamed;

import com.rentavel.mobile.ui.components.SettingsKitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's merged click lambdas that capture one callback; kind picks the SettingsKitKt body.
 * (LanguageDropdownKt's kinds 24 and 25, built as (kind, expanded), come with that file.)
 */
public final class ClickHandler implements Function0<Unit> {
    private final Function0 callback;
    private final int kind;

    public ClickHandler(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 16:
                return SettingsKitKt.invokeRowClick(callback);
            case 17:
                return SettingsKitKt.invokeDangerAction(callback);
            case 18:
                return SettingsKitKt.invokeHeaderBack(callback);
            default:
                throw new IllegalStateException("ClickHandler kind " + kind);
        }
    }
}
