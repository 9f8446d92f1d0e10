package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ViewList
import androidx.compose.ui.graphics.vector.ImageVector

/** Bridge for the decompiled code (orig. `l30`): the list icon ("Tümü" type, "Liste" calendar mode). */
object l30 {
    @JvmStatic fun p(): ImageVector = Icons.AutoMirrored.Rounded.ViewList
}
