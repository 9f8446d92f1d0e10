package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import com.rentavel.mobile.detection.DetectionPrefs;
import com.rentavel.mobile.settings.DetectionExtrasKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** One stored read's row in DetectionExtrasKt (kind 4). */
public final class EntryContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final DetectionPrefs.ReadEntry entry;
    private final int kind;

    public EntryContent(DetectionPrefs.ReadEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // Only kind 4 exists. Any other kind throws, so a wrong kind fails at once instead of
        // drawing a wrong row.
        switch (kind) {
            case 4:
                // changed passes through as given.
                return DetectionExtrasKt.invokeReadEntryRow(entry, scope, composer, changed);
            default:
                throw new IllegalStateException("EntryContent kind " + kind);
        }
    }
}
