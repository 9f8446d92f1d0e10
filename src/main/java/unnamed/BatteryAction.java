package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.ColumnScope;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The battery row's click in DetectionExtrasKt (kind 0): opens the battery optimisation settings. */
public final class BatteryAction implements Function0<Unit> {
    /**
     * Kept so the settings call can run in the row's column scope; this class does nothing else
     * with it.
     */
    private final ColumnScope scope;
    private final Context context;
    private final int kind;

    public BatteryAction(ColumnScope scope, Context context, int kind) {
        this.scope = scope;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Only kind 0 has a body. Any other kind is accepted by the constructor and throws only
        // when the row is clicked.
        switch (kind) {
            case 0:
                return DetectionExtrasKt.invokeOpenBatterySettings(scope, context);
            default:
                throw new IllegalStateException("BatteryAction kind " + kind);
        }
    }
}
