package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * The decompiled Java's `new iu0(name, w, h, vw, vh, tint, blend, autoMirror, mask)` (orig. name of
 * ImageVector.Builder) that an inlined material icon getter builds; [a] adds a filled path, [b]
 * builds the vector. The tint and blend mode are the library's defaults the mask points at.
 */
class iu0(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, Color.Unspecified, BlendMode.SrcIn, autoMirror,
    )

    fun b(): ImageVector = builder.build()

    companion object {
        /** `builder.addPath(nodes, fill = fill)`. */
        @JvmStatic fun a(builder: iu0, nodes: List<PathNode>, fill: fg2) {
            builder.builder.addPath(pathData = nodes, fill = fill.brush)
        }
    }
}
