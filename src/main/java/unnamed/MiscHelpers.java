package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.RadarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Bridge for the decompiled Java: runtime {@code StateFlow.collectAsState()} (SnapshotStateKt) and
 * the icon of the detection service row.
 */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    /** {@code flow.collectAsState()} in the caller's composition. */
    public static State collectAsState(StateFlow flow, Composer composer) {
        // Must run inside a composition: the returned State is remembered there and updates on
        // each emission.
        return LibraryCalls.collectAsState(flow, composer);
    }

    /** The icon of the "Algılama servisi" row: {@code Icons.Rounded.Radar}, the detection page's icon. */
    public static ImageVector detectionIcon() {
        // The detection page uses the same vector, so the row and the page show one icon.
        return RadarKt.getRadar(Icons.Rounded.INSTANCE);
    }
}
