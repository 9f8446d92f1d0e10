package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Group content over a Context and a state in DetectionExtrasKt: 0 the short content choices, 1 the recent reads. */
public final class SettingsContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final Context context;
    private final int kind;
    private final MutableState state;

    public SettingsContent(Context context, int kind, MutableState state) {
        this.context = context;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // Both kinds get the same context and state. The scope is passed after them, matching the
        // target's parameter order. Unknown kinds throw.
        switch (kind) {
            case 0:
                return DetectionExtrasKt.invokeShortContentOptions(context, state, scope, composer, changed);
            case 1:
                return DetectionExtrasKt.invokeRecentReadsContent(context, state, scope, composer, changed);
            default:
                throw new IllegalStateException("SettingsContent kind " + kind);
        }
    }
}
