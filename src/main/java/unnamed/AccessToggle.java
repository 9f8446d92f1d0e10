package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The switch of one app in DetectionExtrasKt's access controls (kind 6): turns reading there on or off. */
public final class AccessToggle implements Function1<Boolean, Unit> {
    private final Context context;
    private final String packageName;
    private final MutableState disabledState;
    private final int kind;

    public AccessToggle(Context context, String packageName, MutableState disabledState, int kind) {
        this.context = context;
        this.packageName = packageName;
        this.disabledState = disabledState;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Boolean enabled) {
        // Only kind 6 is handled. Any other kind throws when the switch is first toggled.
        switch (kind) {
            case 6:
                // enabled is the switch's new position. The package name selects which app's
                // access changes.
                return DetectionExtrasKt.invokeSetAppAccess(context, packageName, disabledState, enabled);
            default:
                throw new IllegalStateException("AccessToggle kind " + kind);
        }
    }
}
