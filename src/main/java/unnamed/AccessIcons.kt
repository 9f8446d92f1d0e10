package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Language
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Bridge for the decompiled Java: the material icon getter of the address bar access explainer
 * (`Icons.Rounded.Language`, the icon the permissions screen shows for the same access).
 */
object AccessIcons {
    /**
     * Keep this in step with the icon the permissions screen shows for the same access, so both
     * screens match.
     */
    @JvmStatic fun addressBar(): ImageVector = Icons.Rounded.Language
}
