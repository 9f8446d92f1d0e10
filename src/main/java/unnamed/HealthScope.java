package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The rows of DetectionExtrasKt's health group ("İzinler ve durum"). */
public final class HealthScope implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final boolean notificationAccess;
    private final Function0 onNotificationAccess;
    private final Context context;
    private final boolean accessEnabled;
    private final boolean restricted;
    private final boolean ignoresBattery;
    private final State connectedState;
    private final boolean systemEnabled;

    /**
     * The booleans are fixed when the group composes. connectedState is a State, so its value can
     * change before the rows run.
     */
    public HealthScope(boolean notificationAccess, Function0 onNotificationAccess, Context context, boolean accessEnabled, boolean restricted, boolean ignoresBattery, State connectedState, boolean systemEnabled) {
        this.notificationAccess = notificationAccess;
        this.onNotificationAccess = onNotificationAccess;
        this.context = context;
        this.accessEnabled = accessEnabled;
        this.restricted = restricted;
        this.ignoresBattery = ignoresBattery;
        this.connectedState = connectedState;
        this.systemEnabled = systemEnabled;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // The eight captured values come first, in the callee's declared order, then scope,
        // composer and changed. Swapping two booleans here would still compile but would show the
        // wrong rows.
        return DetectionExtrasKt.invokeHealthRowsContent(notificationAccess, onNotificationAccess, context, accessEnabled,
                restricted, ignoresBattery, connectedState, systemEnabled, scope, composer, changed);
    }
}
