package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

/** Bridge for the decompiled Java: several library statics (by member). */
object ArrowRightCache {
    /** The icon of notification access (the explainer dialog), `Icons.Rounded.Notifications`. */
    @JvmStatic fun notificationIcon(): ImageVector = Icons.Rounded.Notifications

    /**
     * This returns a read-only set holding just the one element.
     */
    @JvmStatic fun <T> setOf(element: T): Set<T> = kotlin.collections.setOf(element)
    /** The same icon under the name DetectionExtrasKt calls (its "Bildirim erişimi" row). */
    @JvmStatic fun icon(): ImageVector = notificationIcon()
}
