package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Tv
import androidx.compose.ui.graphics.vector.ImageVector

/** Bridge for the decompiled code (orig. `yh2`): the show (TV) icon. */
object yh2 {
    @JvmStatic fun f(): ImageVector = Icons.Rounded.Tv
}
