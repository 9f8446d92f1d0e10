package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.rentavel.mobile.grid.SectionPrefsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The content of SectionPrefsKt's sort sheet (kind 3): the heading and one row per option. */
public final class SortSheetContentLambda implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final List options;
    private final String current;
    private final Function1 onChange;
    private final int kind;

    public SortSheetContentLambda(List options, String current, Function1 onChange, int kind) {
        this.options = options;
        this.current = current;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer flags) {
        // Only kind 3 is handled, and others throw. flags is forwarded as the change mask after
        // the scope and composer.
        if (kind == 3) {
            return SectionPrefsKt.sortSheetBodyAction(options, current, onChange, scope, composer, flags);
        }
        throw new IllegalStateException("SortSheetContentLambda kind " + kind);
    }
}
