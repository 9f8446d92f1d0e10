package unnamed;

import com.rentavel.mobile.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dismissal of MainActivity's explainer dialogs: 4 address-bar access, 5 notification access. */
public final class ExplainDismissLambda implements Function0<Unit> {
    private final int kind;

    public ExplainDismissLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Any kind other than 4, not only 5, dismisses the notification explainer.
        if (kind == 4) {
            return MainActivity.dismissAccessExplain();
        }
        return MainActivity.dismissNotificationExplain();
    }
}
