package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.rentavel.mobile.settings.ComposableSingletons$DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** App kinds of the R8 group of scoped ComposableSingletons bodies: 21 the detection test's "Kapat", 22 the empty reads text. */
public final class ComposableBodyA implements Function3<Object, Composer, Integer, Unit> {
    private final int kind;

    public ComposableBodyA(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // The scope is cast per kind: 21 needs a RowScope and 22 a ColumnScope. Handing either the
        // wrong scope throws ClassCastException.
        switch (kind) {
            case 21:
                return ComposableSingletons$DetectionExtrasKt.renderCloseButton((RowScope) scope, composer, changed);
            case 22:
                return ComposableSingletons$DetectionExtrasKt.renderEmptyState((ColumnScope) scope, composer, changed);
            default:
                // An unknown kind is accepted by the constructor and only fails when the body is
                // first invoked.
                throw new IllegalStateException("ComposableBodyA kind " + kind);
        }
    }
}
