package unnamed;

import com.rentavel.mobile.ui.components.SettingsKitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The settings switch row's tap lambda (kind 2): onCheckedChange(!checked). */
public final class SwitchCallbackLambda implements Function0<Unit> {
    private final int kind;
    private final Function1 onCheckedChange;
    private final boolean checked;

    /**
     * Only kind 2 is handled. Any other kind throws in invoke, so a wrong kind fails on the first
     * tap, not at construction.
     */
    public SwitchCallbackLambda(int kind, Function1 onCheckedChange, boolean checked) {
        this.kind = kind;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Unit invoke() {
        // Any kind but 2 throws rather than calling onCheckedChange.
        if (kind != 2) {
            throw new IllegalStateException("SwitchCallbackLambda kind " + kind);
        }
        return SettingsKitKt.invokeSwitchToggle(onCheckedChange, checked);
    }
}
