package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.rentavel.mobile.setup.ComposableSingletons$AccessExplainerKt;

import kotlin.jvm.functions.Function3;

/**
 * The composable-singleton lambdas of ComposableSingletons$AccessExplainerKt (R8-merged, no
 * captures): kind 2 is the notification explainer's body (a ColumnScope content), kind 3 the
 * "Şimdi değil" label of the explainers' dismiss button (a RowScope content).
 */
public final class LambdaAdapter2 implements Function3<Object, Object, Object, Object> {
    private final int kind;

    public LambdaAdapter2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The arguments arrive untyped and each case casts its own scope. For example, kind 2
        // needs a ColumnScope and kind 3 a RowScope; the wrong scope fails with
        // ClassCastException.
        switch (kind) {
            case 2:
                return ComposableSingletons$AccessExplainerKt.invokeAccessExplainer((ColumnScope) scope,
                        (Composer) composer, (Integer) changed);
            case 3:
                return ComposableSingletons$AccessExplainerKt.invokeNotNowButton((RowScope) scope,
                        (Composer) composer, (Integer) changed);
            default:
                // Any kind other than 2 or 3 throws before anything is composed.
                throw new IllegalStateException("LambdaAdapter2 kind " + kind);
        }
    }
}
