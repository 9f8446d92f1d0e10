package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Bridge for the decompiled Java (orig. {@code jt2}): material3 LocalTypography (internal to Kotlin callers). */
public final class jt2 {
    private jt2() {
    }

    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
