package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Bridge for the decompiled Java: a material icon getter, {@code Icons.Rounded.Close} (the NoticeBanner dismiss button). */
public final class CloseIcons {
    /**
     * Static getter only; never instantiated.
     */
    private CloseIcons() {
    }

    public static ImageVector close() {
        // getClose is how Java sees the Icons.Rounded.Close extension property.
        return CloseKt.getClose(Icons.Rounded.INSTANCE);
    }
}
