package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The browsers' switch in DetectionExtrasKt's access controls (kind 0). */
public final class BrowserToggle implements Function1<Boolean, Unit> {
    private final Context context;
    private final int kind;
    /**
     * Handed to invokeSetBrowserAccess together with the switch's new value; this class neither
     * reads nor writes it.
     */
    private final MutableState disabledState;

    public BrowserToggle(Context context, int kind, MutableState disabledState) {
        this.context = context;
        this.kind = kind;
        this.disabledState = disabledState;
    }

    @Override
    public Unit invoke(Boolean enabled) {
        // Only kind 0 has a body. Any other kind throws when the switch is toggled, not when the
        // class is built.
        switch (kind) {
            case 0:
                return DetectionExtrasKt.invokeSetBrowserAccess(context, disabledState, enabled);
            default:
                throw new IllegalStateException("BrowserToggle kind " + kind);
        }
    }
}
