package unnamed;

import androidx.compose.runtime.Composer;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of DetectionExtrasKt's groups: 0 and 4 recent apps, 1 short content, 2 the detection test, 3 access controls. */
public final class ScopeBlock implements Function2<Composer, Integer, Unit> {
    /**
     * The captured change mask, forwarded unchanged to whichever restart kind selects.
     */
    private final int changed;
    private final int kind;

    public ScopeBlock(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Kinds 0 and 4 call different recent-apps functions, so keep these numbers in step with
        // the kind each constructor call passes. Unknown kinds throw.
        switch (kind) {
            case 0:
                return DetectionExtrasKt.invokeRecentAppsGroupUpdate(changed, composer, force);
            case 1:
                return DetectionExtrasKt.invokeShortContentGroupUpdate(changed, composer, force);
            case 2:
                return DetectionExtrasKt.invokeDetectionTestRowUpdate(changed, composer, force);
            case 3:
                return DetectionExtrasKt.invokeAccessControlsGroupUpdate(changed, composer, force);
            case 4:
                return DetectionExtrasKt.invokeRecentAppsUpdate(changed, composer, force);
            default:
                throw new IllegalStateException("ScopeBlock kind " + kind);
        }
    }
}
