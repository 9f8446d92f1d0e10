package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Favorite
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Bridge for the invented name `EventBusyCache` as LikedListsScreen.kt uses it: the icon of the
 * liked lists, the outlined heart that ListsHubScreen gives the same "Beğenilenler" lists.
 */
object EventBusyCache {
    /**
     * This must stay the outlined Favorite, so both screens show the same heart.
     */
    @JvmStatic fun icon(): ImageVector = Icons.Outlined.Favorite
}
