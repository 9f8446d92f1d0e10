package unnamed

import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * An ImageVector.Builder as the decompiled Java makes it in an inlined material icon getter
 * (`new VectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96)`: the library constructor takes
 * Dp values and default masks that Java cannot pass). The defaulted tint colour and blend mode
 * (mask 96) stay the library's; [addPath] is the `materialPath` fill of the icon getters.
 */
open class VectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    @Suppress("unused") tintColor: Long,
    @Suppress("unused") tintBlendMode: Int,
    autoMirror: Boolean,
    @Suppress("unused") mask: Int,
) {
    /**
     * Width and height become Dp while the viewport stays plain floats; for example, 24f gives a
     * 24.dp icon over a 24 by 24 viewport. tintColor, tintBlendMode and mask are dropped.
     */
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** `addPath(nodes, DefaultFillType, fill = SolidColor(...))`, the path of a material icon. */
        @JvmStatic fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fill: PathBuilderNode) {
            // The path gets an empty name and the default fill type, and only the fill's brush is
            // used.
            builder.builder.addPath(nodes, DefaultFillType, "", fill.brush)
        }
    }
}
