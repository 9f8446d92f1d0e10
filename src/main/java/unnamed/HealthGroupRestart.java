package unnamed;

import androidx.compose.runtime.Composer;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart block of DetectionExtrasKt.DetectionHealthGroup (kind 1). */
public final class HealthGroupRestart implements Function2<Composer, Integer, Unit> {
    private final boolean notificationAccess;
    private final Function0 onNotificationAccess;
    private final int changed;
    private final int kind;

    public HealthGroupRestart(boolean notificationAccess, Function0 onNotificationAccess, int changed, int kind) {
        this.notificationAccess = notificationAccess;
        this.onNotificationAccess = onNotificationAccess;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Only kind 1 exists. Any other kind throws on the first restart, not at construction.
        switch (kind) {
            case 1:
                // Both captured values and the first call's changed mask go back in as they were,
                // so the restarted group sees the same arguments as before.
                return DetectionExtrasKt.invokeDetectionHealthGroupUpdate(notificationAccess, onNotificationAccess, changed, composer, force);
            default:
                throw new IllegalStateException("HealthGroupRestart kind " + kind);
        }
    }
}
