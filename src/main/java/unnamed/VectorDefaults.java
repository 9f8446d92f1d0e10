package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Bridge for the decompiled Java: ui-graphics VectorKt.DefaultFillType (a PathFillType, packed as its int). */
public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final int defaultFillType = VectorKt.getDefaultFillType();

    /** The same under the name DetectionExtrasKt reads. */
    public static final int DEFAULT_FILL_TYPE = VectorKt.getDefaultFillType();
}
