package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Policy
import androidx.compose.ui.graphics.vector.ImageVector

/** Bridge for the app's Kotlin: the material icon getter of the "Gizlilik politikasının tamamı" row. */
object ResultChecker {
    /** Icons.Rounded.Policy. */
    @JvmStatic fun q(): ImageVector = Icons.Rounded.Policy
}
