package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

/**
 * `new RadialBrush(colors, stops, center, radius)` of the decompiled Java: the library's
 * RadialGradient (its constructor is internal), built through Brush.radialGradient. Colors are
 * BoxedColor values, the center a packed long (x high, y low); the tile mode is Clamp.
 */
class RadialBrush(colors: List<*>, stops: List<Float>?, center: Long, radius: Float) : ShaderBrush() {
    /**
     * center 0x42C8000043480000 unpacks to x 100f (high bits) and y 200f (low bits).
     */
    private val gradient: ShaderBrush = BoxedColor.colorsOf(colors).let { list ->
        val middle = Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt()))
        // Each stop pairs with the color at its index, and zip drops any extras when the lists
        // differ in length.
        if (stops == null) Brush.radialGradient(list, middle, radius) as ShaderBrush
        else Brush.radialGradient(*stops.zip(list).toTypedArray(), center = middle, radius = radius) as ShaderBrush
    }

    override fun createShader(size: Size): Shader = gradient.createShader(size)
    override val intrinsicSize: Size get() = gradient.intrinsicSize
    /**
     * Equality goes by the built gradient, so brushes built from equal inputs compare equal.
     */
    override fun equals(other: Any?): Boolean = other is RadialBrush && other.gradient == gradient
    override fun hashCode(): Int = gradient.hashCode()
    override fun toString(): String = gradient.toString()
}
