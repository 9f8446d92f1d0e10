package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.ui.graphics.vector.ImageVector

/** Bridge for the decompiled Java: the icon of the "Kullanılan" (what is used) card, `Icons.Rounded.Visibility`. */
object IconCatalog {
    @JvmStatic fun visibilityIcon(): ImageVector = Icons.Rounded.Visibility
}
