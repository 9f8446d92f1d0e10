/*
 * No-argument function that passes its stored Function1 and flags to one of three component
 * handlers, chosen by switchId.
 */
package unnamed;

import com.rentavel.mobile.ui.components.AdaptiveKt;
import com.rentavel.mobile.ui.components.DesignSystemKt;
import com.rentavel.mobile.ui.components.SettingsKitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction0 implements Function0 {
    public final int flags;
    public final int switchId;
    public final Function1 callback;

    public DispatchFunction0(int flags, int switchId, Function1 callback) {
        this.switchId = switchId;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own handler; every other switchId, negative ones included, runs
        // invokeSegmentSelect.
        switch (switchId) {
            case 0:
                return AdaptiveKt.invokeAdaptiveIndexAction(callback, flags);
            case 1:
                return DesignSystemKt.invokeNavItemSelected(callback, flags);
            default:
                return SettingsKitKt.invokeSegmentSelect(callback, flags);
        }
    }
}
