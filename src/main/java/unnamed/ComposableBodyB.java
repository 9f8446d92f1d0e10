package unnamed;

import androidx.compose.runtime.Composer;
import com.rentavel.mobile.settings.ComposableSingletons$DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** App kinds of the R8 group of ComposableSingletons bodies: 17 the detection test dialog's title. */
public final class ComposableBodyB implements Function2<Composer, Integer, Unit> {
    private final int kind;

    public ComposableBodyB(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Only kind 17 exists. Any other kind builds fine and throws only when the body first
        // composes.
        switch (kind) {
            case 17:
                return ComposableSingletons$DetectionExtrasKt.renderDetectionTestTitle(composer, changed);
            default:
                throw new IllegalStateException("ComposableBodyB kind " + kind);
        }
    }
}
