package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.ui.graphics.vector.ImageVector

/** Bridge for the decompiled code (orig. `m30`): the movie icon. */
object m30 {
    @JvmStatic fun v(): ImageVector = Icons.Rounded.Movie
}
