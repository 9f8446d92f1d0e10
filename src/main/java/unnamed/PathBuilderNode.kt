package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * The fill of a path in an inlined material icon getter, built by the decompiled Java as
 * `new PathBuilderNode(packedColor)` (SolidColor's constructor takes a Color, which Java cannot
 * pass) and handed to [VectorBuilder.addPath].
 */
open class PathBuilderNode(color: Long) {
    /**
     * toULong keeps the packed Color bits unchanged, so negative longs remain valid colors.
     */
    val brush: SolidColor = SolidColor(Color(color.toULong()))
}
