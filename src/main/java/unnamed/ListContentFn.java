package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The recent detections group's content in DetectionExtrasKt (kind 0). */
public final class ListContentFn implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final List detections;
    private final int kind;

    public ListContentFn(List detections, int kind) {
        this.detections = detections;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // Only kind 0 renders the recent detections. Any other kind throws before anything is
        // composed.
        switch (kind) {
            case 0:
                return DetectionExtrasKt.invokeRecentAppsContent(detections, scope, composer, changed);
            default:
                throw new IllegalStateException("ListContentFn kind " + kind);
        }
    }
}
