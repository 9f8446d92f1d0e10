package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.VisibilityKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Bridge for the decompiled Java: a material icon getter, {@code Icons.Rounded.Visibility} ("Şifreyi göster"). */
public final class ShownIcons {
    private ShownIcons() {
    }

    public static ImageVector visibility() {
        // Reads the icon through its extension getter on the Rounded singleton instance.
        return VisibilityKt.getVisibility(Icons.Rounded.INSTANCE);
    }
}
