package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Bridge for the decompiled Java (orig. {@code m10}, R8-merged): foundation BackgroundKt and
 * BorderStrokeKt, and the lazily built ArrowForward icon cache ({@code l}, null until the caller
 * builds and stores it).
 */
public final class m10 {
    private m10() {
    }

    public static ImageVector l;

    /** {@code modifier.background(color, shape)}. */
    public static Modifier m(Modifier modifier, long color, Shape shape) {
        return BackgroundModifier.background(modifier, color, shape);
    }

    /** {@code modifier.background(brush, shape)}; mask bit 1 defaults the shape to a rectangle. */
    public static Modifier l(Modifier modifier, Brush brush, Shape shape, int mask) {
        return BackgroundModifier.backgroundBrush(modifier, brush, shape, mask);
    }

    /** {@code BorderStroke(width.dp, color)}. */
    public static kl b(float width, long color) {
        BorderStrokeInfo stroke = BackgroundModifier.border(width, color);
        return new kl(stroke.width, stroke.brush);
    }
}
