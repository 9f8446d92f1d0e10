package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/**
 * The decompiled Java's `new iu0(name, w, h, vw, vh, tint, blend, autoMirror, mask)` (orig. name of
 * ImageVector.Builder) that an inlined material icon getter builds: [VectorBuilder] under the names
 * that Java calls; [a] adds a filled path, [b] builds the vector.
 */
class iu0(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) : VectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask) {

    fun b(): ImageVector = build()

    companion object {
        /** `builder.addPath(nodes, fill = fill)`. */
        @JvmStatic fun a(builder: iu0, nodes: List<PathNode>, fill: fg2) = VectorBuilder.addPath(builder, nodes, fill)
    }
}
