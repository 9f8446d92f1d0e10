package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Bridge for the decompiled Java: androidx.compose.foundation.layout.RowKt. */
public final class BoxLayoutFactory {
    /**
     * Static calls only; never instantiated.
     */
    private BoxLayoutFactory() {
    }

    /** The measure policy of an inlined {@code Row(horizontalArrangement, verticalAlignment)}. */
    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        // All three methods make the same RowKt call with the same four arguments. A change to one
        // name's behaviour has to be made in the other two, or the callers' rows will lay out
        // differently.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The same, under the name SettingsKitKt calls it by. */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer,
            int changed) {
        // changed is the caller's Composer change mask and goes through untouched.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The same, under the name RewatchCardKt calls it by. */
    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer,
            int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
