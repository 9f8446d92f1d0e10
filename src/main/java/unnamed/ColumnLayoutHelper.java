package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Bridge for the decompiled Java: foundation-layout ColumnKt (a Java class: the member is PublishedApi). */
public final class ColumnLayoutHelper {
    private ColumnLayoutHelper() {
    }

    /**
     * All five methods end in the same library call. The extra names exist for the callers that
     * bind to them.
     */
    public static MeasurePolicy rememberColumnSpec(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // changed is passed on untouched, since its bits describe the caller's arguments.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** The column measure policy under the name SectionPrefsKt calls it by. */
    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // This goes through rememberColumnSpec, so changing that method also changes this one and
        // measurePolicy, but not column or columnMeasurePolicy.
        return rememberColumnSpec(arrangement, alignment, composer, changed);
    }

    /** The column measure policy under the name DetectionExtrasKt calls it by. */
    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return rememberColumnSpec(arrangement, alignment, composer, changed);
    }

    /** The column measure policy under the name RewatchCardKt calls it by. */
    public static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
