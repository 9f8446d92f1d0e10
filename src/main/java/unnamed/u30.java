package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The lazily built EventBusy icon cache (orig. {@code u30.d}): null until the decompiled caller
 * builds the vector and stores it.
 */
public final class u30 {
    private u30() {
    }

    public static ImageVector d;
}
