package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Group content over a Context in DetectionExtrasKt: 1 today's screen reads line, 2 the battery group's content. */
public final class ContextLambda implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final Context context;
    private final int kind;

    public ContextLambda(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // The Context stays reachable for as long as this lambda does. Any kind other than 1 or 2
        // throws when composed.
        switch (kind) {
            case 1:
                return DetectionExtrasKt.invokeScreenReadsLine(context, scope, composer, changed);
            case 2:
                return DetectionExtrasKt.invokeReadsGroupContent(context, scope, composer, changed);
            default:
                throw new IllegalStateException("ContextLambda kind " + kind);
        }
    }
}
