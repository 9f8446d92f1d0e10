package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Bridge for the decompiled Java: androidx.compose.foundation.layout.ColumnKt. */
public final class ColumnLayoutFactory {
    private ColumnLayoutFactory() {
    }

    /** The measure policy of an inlined {@code Column(verticalArrangement, horizontalAlignment)}. */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        // This must run inside composition: the composer and the caller's change bits go to the
        // library as they stand.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
