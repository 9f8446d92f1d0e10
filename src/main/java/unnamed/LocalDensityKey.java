package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/** Bridge for the decompiled Java: {@code LocalDensity}. */
public final class LocalDensityKey {
    private LocalDensityKey() {
    }

    /**
     * Reading this local gives the Density of the current composition, for dp to pixel conversion.
     */
    public static final ProvidableCompositionLocal<Density> local = CompositionLocalsKt.getLocalDensity();
}
