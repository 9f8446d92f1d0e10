package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.FilterList
import androidx.compose.ui.graphics.vector.ImageVector

/** Bridge for the decompiled Java: the icon of a row's "Filtrele" button. */
object FilterIcon {
    /**
     * The library getter builds the icon once and returns the cached instance after that.
     */
    @JvmStatic fun getIcon(): ImageVector = Icons.Rounded.FilterList
}
