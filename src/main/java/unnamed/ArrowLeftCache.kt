package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.NotificationImportant
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Bridge for the decompiled Java: material icon getters of the explainer cards about Android's own
 * warning (the notification one and the address bar one).
 */
object ArrowLeftCache {
    /**
     * Despite its name, this returns NotificationImportant. Callers link against the name, so keep
     * it.
     */
    @JvmStatic fun bellIcon(): ImageVector = Icons.Rounded.NotificationImportant
    /**
     * Despite its name, this returns the Info icon, not a warning icon.
     */
    @JvmStatic fun warningIcon(): ImageVector = Icons.Rounded.Info
}
