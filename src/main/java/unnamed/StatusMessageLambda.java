package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.components.SettingsKitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** StatusMessage's restart block. */
public final class StatusMessageLambda implements Function2<Composer, Integer, Unit> {
    private final String message;
    private final int changed;
    private final boolean success;

    public StatusMessageLambda(String message, int changed, boolean success) {
        this.message = message;
        this.changed = changed;
        this.success = success;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // success comes before changed in the target call, the reverse of the constructor order.
        return SettingsKitKt.invokeStatusMessage(message, success, changed, composer, force);
    }
}
