package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ToggleOn
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Bridge for the decompiled Java: the cache of the inlined `Icons.Rounded.ToggleOn` getter (the
 * library's private `_toggleOn`), holding the library's icon; the Java builds it itself only when
 * the cache is empty.
 */
object ToggleOnIcon {
    /**
     * Filled eagerly with the library icon, so callers find the cache non-null and reuse it
     * instead of building their own.
     */
    @JvmField var cached: ImageVector? = Icons.Rounded.ToggleOn
}
