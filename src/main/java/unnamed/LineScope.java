package unnamed;

import androidx.compose.runtime.Composer;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of DetectionExtrasKt.Line (kind 1). */
public final class LineScope implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final int kind;
    private final String label;
    private final String value;

    public LineScope(int changed, int kind, String label, String value) {
        this.changed = changed;
        this.kind = kind;
        this.label = label;
        this.value = value;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Only kind 1 restarts Line. label and value come first in the call, although the
        // constructor takes changed and kind first.
        switch (kind) {
            case 1:
                return DetectionExtrasKt.invokeLineUpdate(label, value, changed, composer, force);
            default:
                throw new IllegalStateException("LineScope kind " + kind);
        }
    }
}
