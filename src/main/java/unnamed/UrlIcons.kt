package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Link
import androidx.compose.ui.graphics.vector.ImageVector

/** Bridge for the app's Kotlin: the material icon getter of the "Adres Çubuğu Erişimi" row. */
object UrlIcons {
    /** Icons.Rounded.Link. */
    @JvmStatic fun j(): ImageVector = Icons.Rounded.Link
}
