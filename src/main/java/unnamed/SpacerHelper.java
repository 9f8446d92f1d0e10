package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Bridge for the decompiled Java: foundation-layout SpacerKt. */
public final class SpacerHelper {
    private SpacerHelper() {
    }

    /** {@code Spacer(modifier)}. */
    public static void spacer(Composer composer, Modifier modifier) {
        // The composer comes first here but last in SpacerKt's call. The changed mask is always 0.
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
