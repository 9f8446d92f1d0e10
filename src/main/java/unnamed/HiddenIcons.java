package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.VisibilityOffKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Bridge for the decompiled Java: a material icon getter, {@code Icons.Rounded.VisibilityOff} ("Şifreyi gizle"). */
public final class HiddenIcons {
    private HiddenIcons() {
    }

    /**
     * The icon is an extension property of Icons.Rounded, so its getter takes the INSTANCE object
     * as its receiver.
     */
    public static ImageVector visibilityOff() {
        return VisibilityOffKt.getVisibilityOff(Icons.Rounded.INSTANCE);
    }
}
