package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.LinkKt;
import androidx.compose.material.icons.rounded.SearchKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Bridge for the decompiled Java: a material icon getter, {@code Icons.Rounded.Search} ("Ara"). */
public final class IconFactory {
    /**
     * This class only holds static getters; no instance is ever created.
     */
    private IconFactory() {
    }

    public static ImageVector search() {
        // Both getters read extension properties of Icons.Rounded, so the INSTANCE object is
        // passed as the receiver.
        return SearchKt.getSearch(Icons.Rounded.INSTANCE);
    }

    /** The icon of the "Adres Çubuğu Erişimi" row (DetectionExtrasKt): {@code Icons.Rounded.Link}, as in PrivacyPage. */
    public static ImageVector icon() {
        return LinkKt.getLink(Icons.Rounded.INSTANCE);
    }
}
