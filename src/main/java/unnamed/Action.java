package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content over one state of DetectionExtrasKt: 9 the test dialog's close button, 10 the diagnostics pill. */
public final class Action implements Function2<Composer, Integer, Unit> {
    private final int kind;
    private final MutableState state;

    public Action(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Both kinds read the same MutableState. A kind other than 9 or 10 throws when the content
        // first composes.
        switch (kind) {
            case 9:
                return DetectionExtrasKt.invokeTestButtonContent(state, composer, changed);
            case 10:
                return DetectionExtrasKt.invokeDiagnosticsPill(state, composer, changed);
            default:
                throw new IllegalStateException("Action kind " + kind);
        }
    }
}
