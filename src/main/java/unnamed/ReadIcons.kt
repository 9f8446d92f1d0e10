package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.ui.graphics.vector.ImageVector

/** Bridge for the decompiled Java: the icon of the "Okunan" (what is read) card, `Icons.Rounded.Visibility`. */
object ReadIcons {
    /**
     * Static so Java callers can reach the icon without going through the object instance.
     */
    @JvmStatic fun readIcon(): ImageVector = Icons.Rounded.Visibility
}
