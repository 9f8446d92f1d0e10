package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.SearchOffKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Bridge for the decompiled code (orig. {@code v10}, R8-merged): coil3's AsyncImage and an icon.
 */
public final class v10 {
    private v10() {
    }

    /**
     * {@code AsyncImage(model, contentDescription, modifier, alpha)}, cropped. The caller's flags
     * count the library's longer parameter list, so they are not passed on: bit 7 of
     * {@code defaults} (alpha) picks the default alpha, everything else is compared.
     */
    public static void a(Object model, String contentDescription, Modifier modifier, float alpha, Composer composer, int changed, int defaults) {
        AsyncImageHelper.asyncImage(model, contentDescription, modifier, (defaults & 128) != 0 ? 1.0f : alpha, composer, 0, 0);
    }

    /** The icon of the "nothing matches these filters" state. */
    public static ImageVector t() {
        return SearchOffKt.getSearchOff(Icons.Rounded.INSTANCE);
    }
}
