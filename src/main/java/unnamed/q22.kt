package unnamed

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * The decompiled Java's `new q22(14)` (orig. name of PathBuilder, 14 an R8 merge id): the path of
 * an inlined material icon, with PathBuilder's commands under their obfuscated letters; [g] holds
 * the nodes.
 */
class q22(@Suppress("UNUSED_PARAMETER") id: Int) {
    private val builder = PathBuilder()

    @JvmField val g: java.util.ArrayList<PathNode> = ArrayList()

    private fun sync(): q22 {
        g.clear()
        g.addAll(builder.nodes)
        return this
    }

    fun u(x: Float, y: Float): q22 { builder.moveTo(x, y); return sync() }
    fun s(x: Float, y: Float): q22 { builder.lineTo(x, y); return sync() }
    fun t(dx: Float, dy: Float): q22 { builder.lineToRelative(dx, dy); return sync() }
    fun p(x: Float): q22 { builder.horizontalLineTo(x); return sync() }
    fun q(dx: Float): q22 { builder.horizontalLineToRelative(dx); return sync() }
    fun G(dy: Float): q22 { builder.verticalLineToRelative(dy); return sync() }
    fun m(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): q22 {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); return sync()
    }
    fun x(dx1: Float, dy1: Float, dx2: Float, dy2: Float): q22 {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); return sync()
    }
    fun j(): q22 { builder.close(); return sync() }
}
