package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

/** Bridge for the decompiled Java (orig. {@code rr}, R8-merged): RectangleShape, listOf and a chevron icon. */
public final class rr {
    private rr() {
    }

    public static final Shape p = SpaceBackground.rectangle;

    public static <T> List<T> w(T[] elements) {
        return SpaceBackground.listOf(elements);
    }

    public static ImageVector q() {
        return SpaceBackground.chevron();
    }
}
