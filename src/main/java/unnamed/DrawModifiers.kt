package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * Bridge for the decompiled Java: ui DrawModifierKt and the DrawScope members whose JVM names are
 * mangled (offsets and sizes as the packed longs Java sees: x or width in the high 32 bits).
 */
object DrawModifiers {
    @JvmStatic fun drawBehind(modifier: Modifier, onDraw: DrawScope.() -> Unit): Modifier = modifier.drawBehind(onDraw)

    /** DrawScope.size packed. */
    @JvmStatic fun size(scope: DrawScope): Long {
        val size = scope.size
        // These are raw float bits, not rounded values. Width 100f puts 0x42C80000 in the high
        // half. The low half is masked because toLong sign-extends a negative height, which would
        // otherwise overwrite the width bits.
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * DrawScope.drawRect(brush, topLeft, size, alpha, style) with its default mask: bit 1 topLeft,
     * bit 2 size, bit 3 alpha, bit 4 style (bits 5 and 6, colorFilter and blendMode, keep their
     * defaults).
     */
    @JvmStatic fun drawRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
        // A set mask bit means that argument takes its default. Here the default is Offset.Zero.
        val origin = if (mask and 2 != 0) Offset.Zero else Offset(unpackHigh(topLeft), unpackLow(topLeft))
        // A defaulted size runs from the origin to the far corner of the scope. A defaulted alpha
        // is 1, and a null style falls back to Fill.
        scope.drawRect(
            brush,
            topLeft = origin,
            size = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y)
            else Size(unpackHigh(size), unpackLow(size)),
            alpha = if (mask and 8 != 0) 1.0f else alpha,
            style = if (mask and 16 != 0 || style == null) Fill else style,
        )
    }

    /**
     * This is the inverse of size(): the high 32 bits hold x or width. Below, toInt keeps only the
     * low 32 bits, which hold y or height.
     */
    private fun unpackHigh(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    private fun unpackLow(packed: Long): Float = Float.fromBits(packed.toInt())
}
