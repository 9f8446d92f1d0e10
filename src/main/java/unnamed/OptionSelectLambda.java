package unnamed;

import com.rentavel.mobile.grid.SectionPrefsKt;
import com.rentavel.mobile.grid.SortOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A sort option's row in SectionPrefsKt's sort sheet (kind 13): hands its key to onChange. */
public final class OptionSelectLambda implements Function0<Unit> {
    private final int kind;
    private final Function1 onChange;
    private final SortOption option;

    public OptionSelectLambda(int kind, Function1 onChange, SortOption option) {
        this.kind = kind;
        this.onChange = onChange;
        this.option = option;
    }

    @Override
    public Unit invoke() {
        // Only kind 13 is handled. Any other kind throws only when the row is tapped, not when the
        // lambda is built.
        if (kind == 13) {
            return SectionPrefsKt.selectSortOptionAction(onChange, option);
        }
        throw new IllegalStateException("OptionSelectLambda kind " + kind);
    }
}
