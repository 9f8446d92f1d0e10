package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Bridge for the decompiled code: coil3's AsyncImage.
 */
public final class PosterImage {
    private PosterImage() {
    }

    /**
     * {@code AsyncImage(model, contentDescription, modifier, alpha)}, cropped. The caller's flags
     * count the library's longer parameter list, so they are not passed on: bit 7 of
     * {@code defaults} (alpha) picks the default alpha, everything else is compared.
     */
    public static void asyncImage(Object model, String contentDescription, Modifier modifier, float alpha, Composer composer, int changed, int defaults) {
        // The caller's flags are replaced by zeros, so every argument is compared. For example,
        // defaults 128 with alpha 0.5f still draws at 1.0f.
        AsyncImageHelper.asyncImage(model, contentDescription, modifier, (defaults & 128) != 0 ? 1.0f : alpha, composer, 0, 0);
    }
}
