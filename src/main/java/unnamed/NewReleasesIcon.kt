package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.NewReleases
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Bridge for the decompiled Java: the cache of the inlined `Icons.Rounded.NewReleases` getter (the
 * library's private `_newReleases`), holding the library's icon; the Java builds it itself only
 * when the cache is empty.
 */
object NewReleasesIcon {
    /**
     * Set when the class loads, so the Java builder runs only after this is set back to null.
     */
    @JvmField var cached: ImageVector? = Icons.Rounded.NewReleases
}
