package unnamed;

import androidx.compose.runtime.Composer;

import com.rentavel.mobile.ui.components.SettingsKitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** GroupContent's restart block (kind 6): reruns GroupContent with the captured content. */
public final class GroupContentLambda implements Function2<Composer, Integer, Unit> {
    private final Function3 content;
    private final int changed;
    private final int kind;

    public GroupContentLambda(Function3 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Only kind 6 is valid. Any other kind throws before GroupContent is re-run.
        if (kind != 6) {
            throw new IllegalStateException("GroupContentLambda kind " + kind);
        }
        // content and the first call's changed mask are re-used as captured. force comes from the
        // composer on each restart.
        return SettingsKitKt.invokeGroupContent(content, changed, composer, force);
    }
}
