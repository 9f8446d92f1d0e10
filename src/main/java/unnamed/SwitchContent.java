package unnamed;

import androidx.compose.runtime.Composer;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The notification access pill of DetectionExtrasKt's health group (kind 0). */
public final class SwitchContent implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final boolean enabled;

    public SwitchContent(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Kind 0 is the only case. Any other kind throws IllegalStateException naming it instead
        // of drawing a pill.
        switch (kind) {
            case 0:
                return DetectionExtrasKt.invokeStatusPillOn(enabled, composer, changed);
            default:
                throw new IllegalStateException("SwitchContent kind " + kind);
        }
    }
}
