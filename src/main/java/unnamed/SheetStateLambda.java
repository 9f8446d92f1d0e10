package unnamed;

import androidx.compose.runtime.MutableState;

import com.rentavel.mobile.grid.SectionPrefsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The open/close actions of a row's sort and filter sheets in SectionPrefsKt, one per kind. */
public final class SheetStateLambda implements Function0<Unit> {
    private final int kind;
    private final MutableState state;

    public SheetStateLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        // Kinds 25 to 28 are the open and close actions of the sort and filter sheets. Any other
        // kind throws.
        switch (kind) {
            case 25: return SectionPrefsKt.closeFilterSheetAction(state);
            case 26: return SectionPrefsKt.openSortSheetAction(state);
            case 27: return SectionPrefsKt.openFilterSheetAction(state);
            case 28: return SectionPrefsKt.closeSortSheetAction(state);
            default: throw new IllegalStateException("SheetStateLambda kind " + kind);
        }
    }
}
