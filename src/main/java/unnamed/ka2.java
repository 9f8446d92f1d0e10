package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The lazily built KeyboardArrowRight icon cache (orig. {@code ka2.c}): null until the decompiled caller
 * builds the vector and stores it.
 */
public final class ka2 {
    private ka2() {
    }

    public static ImageVector c;
}
