package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FilterList
import androidx.compose.material.icons.rounded.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** Bridge for the decompiled code (orig. `gh2`): material icon getters. */
object gh2 {
    /** The "Filtrele" chip icon. */
    @JvmStatic fun g(): ImageVector = Icons.Rounded.FilterList

    /** The rating star. */
    @JvmStatic fun f(): ImageVector = Icons.Rounded.Star
}
