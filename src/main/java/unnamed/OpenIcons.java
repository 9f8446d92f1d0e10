package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.rounded.ArrowForwardKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Bridge for the decompiled Java: a material icon getter, {@code Icons.AutoMirrored.Rounded.ArrowForward} (the HeroCard "Aç" button). */
public final class OpenIcons {
    private OpenIcons() {
    }

    public static ImageVector open() {
        // AutoMirrored, so the arrow points the other way in right-to-left layouts.
        return ArrowForwardKt.getArrowForward(Icons.AutoMirrored.Rounded.INSTANCE);
    }
}
