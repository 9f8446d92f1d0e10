package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/** Bridge for the decompiled Java (orig. {@code v22}): foundation RoundedCornerShapeKt. */
public final class v22 {
    private v22() {
    }

    /** {@code CircleShape}. */
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    /** {@code RoundedCornerShape(size.dp)}. */
    public static RoundedCornerShape a(float size) {
        return CornerRadius.roundedCorner(size);
    }
}
