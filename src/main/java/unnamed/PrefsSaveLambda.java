package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.rentavel.mobile.grid.GridFilters;
import com.rentavel.mobile.grid.SectionPrefsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The apply callbacks of a row's sheets in SectionPrefsKt: kind 8 saves a new sort with the
 * captured filters, kind 9 new filters with the captured sort key; both close their sheet.
 */
public final class PrefsSaveLambda implements Function1<Object, Unit> {
    private final Context context;
    private final String storeKey;
    private final Object kept;
    private final MutableState state;
    private final int kind;

    public PrefsSaveLambda(Context context, String storeKey, Object kept, MutableState state, int kind) {
        this.context = context;
        this.storeKey = storeKey;
        this.kept = kept;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        // A value of the wrong type for its kind throws ClassCastException before anything is
        // saved.
        switch (kind) {
            // For kind 8, value is the new sort key and kept the current filters. Kind 9 swaps
            // these roles.
            case 8: return SectionPrefsKt.applySortAction(context, storeKey, (GridFilters) kept, state, (String) value);
            case 9: return SectionPrefsKt.applyFiltersAction(context, storeKey, (GridFilters) value, state, (String) kept);
            default: throw new IllegalStateException("PrefsSaveLambda kind " + kind);
        }
    }
}
