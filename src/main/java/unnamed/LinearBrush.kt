package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

/**
 * `new LinearBrush(colors, stops, start, end)` of the decompiled Java: the library's LinearGradient
 * (its constructor is internal), built through Brush.linearGradient. Colors are BoxedColor values,
 * offsets packed longs (x high, y low); the tile mode is Clamp.
 */
class LinearBrush(colors: List<*>, stops: List<Float>?, start: Long, end: Long) : ShaderBrush() {
    private val gradient: ShaderBrush = BoxedColor.colorsOf(colors).let { list ->
        val from = Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt()))
        // The x value is in the high 32 bits and y in the low 32. toInt keeps only the low half.
        // For example, (0f.toBits() shl 32) or 10f.toBits() gives Offset(0, 10).
        val to = Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt()))
        // zip pairs each stop with one colour and stops at the shorter list, so extra stops or
        // colours are dropped.
        if (stops == null) Brush.linearGradient(list, from, to) as ShaderBrush
        else Brush.linearGradient(*stops.zip(list).toTypedArray(), start = from, end = to) as ShaderBrush
    }

    override fun createShader(size: Size): Shader = gradient.createShader(size)
    override val intrinsicSize: Size get() = gradient.intrinsicSize
    /**
     * Equality and hash both delegate to the wrapped gradient, which keeps them consistent with
     * each other.
     */
    override fun equals(other: Any?): Boolean = other is LinearBrush && other.gradient == gradient
    override fun hashCode(): Int = gradient.hashCode()
    override fun toString(): String = gradient.toString()
}
