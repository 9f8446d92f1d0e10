package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Bridge for the decompiled Java: material3 {@code LocalTypography} (MaterialTheme.typography). */
public final class LocalTypographyKey {
    private LocalTypographyKey() {
    }

    /**
     * The same local as the LocalTheme fields; all of them give MaterialTheme's typography in the
     * current composition.
     */
    public static final ProvidableCompositionLocal<Typography> local = TypographyKt.getLocalTypography();
}
