package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.InfoKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Bridge for the decompiled Java: the cache of {@code Icons.Rounded.Science}, whose getter the Java
 * inlines (it builds the vector once and stores it here), and the icon of the diagnostics and
 * recent-detection rows.
 */
public final class IconCache {
    private IconCache() {
    }

    /** The built Rounded.Science vector, null until first built. */
    public static ImageVector scienceIcon;

    /** {@code Icons.Rounded.Info}. */
    public static ImageVector detailIcon() {
        // This is looked up through the library getter on every call. Unlike scienceIcon, nothing
        // is stored here.
        return InfoKt.getInfo(Icons.Rounded.INSTANCE);
    }
}
