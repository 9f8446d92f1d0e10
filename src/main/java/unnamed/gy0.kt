package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.ui.graphics.vector.ImageVector

/** Bridge for the decompiled code (orig. `gy0`): the icon of the month calendar mode. */
object gy0 {
    @JvmStatic fun s(): ImageVector = Icons.Rounded.CalendarMonth
}
