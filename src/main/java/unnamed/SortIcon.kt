package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Sort
import androidx.compose.ui.graphics.vector.ImageVector

/** Bridge for the decompiled Java: the icon of a row's "Sırala" button. */
object SortIcon {
    /**
     * The auto-mirrored variant, so the icon flips in right-to-left layouts.
     */
    @JvmStatic fun getIcon(): ImageVector = Icons.AutoMirrored.Rounded.Sort
}
