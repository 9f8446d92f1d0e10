package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.ui.graphics.vector.ImageVector

/** Bridge for the decompiled code (orig. `yb1`): the anime type icon. */
object yb1 {
    @JvmStatic fun r(): ImageVector = Icons.Rounded.AutoAwesome
}
