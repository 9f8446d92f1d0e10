package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clicks over a Context and a state in DetectionExtrasKt: 0 clears the reads, 1 turns diagnostics on or off. */
public final class ToggleAction implements Function0<Unit> {
    private final Context context;
    private final int kind;
    private final MutableState state;

    /**
     * The constructor takes kind between context and state. Both kinds share the same context and
     * state, so only kind picks the action.
     */
    public ToggleAction(Context context, int kind, MutableState state) {
        this.context = context;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        // 0 clears the reads, 1 toggles diagnostics, and any other kind throws rather than doing
        // nothing.
        switch (kind) {
            case 0:
                return DetectionExtrasKt.invokeClearReads(context, state);
            case 1:
                return DetectionExtrasKt.invokeToggleDiagnostics(context, state);
            default:
                throw new IllegalStateException("ToggleAction kind " + kind);
        }
    }
}
