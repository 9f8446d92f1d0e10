package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Bridge for the decompiled Java (orig. {@code pt0}): material3 Icon. */
public final class pt0 {
    private pt0() {
    }

    public static void a(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        IconHelper.icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
