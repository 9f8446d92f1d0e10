package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The lazily built KeyboardArrowLeft icon cache (orig. {@code r20.j}): null until the decompiled caller
 * builds the vector and stores it.
 */
public final class r20 {
    private r20() {
    }

    public static ImageVector j;
}
