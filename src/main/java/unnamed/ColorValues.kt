package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Bridge for the decompiled Java: androidx.compose.ui.graphics.Color, a value class whose packed
 * long Java sees and whose mangled members Java cannot call. An instance is a boxed colour as the
 * Java builds it (`new ColorValues(packed)`, for gradient colour lists and nullable colour
 * parameters); [value] is the packed colour and [toColor] the real one.
 */
open class ColorValues(@JvmField val value: Long) {
    /**
     * Rebuilds the colour from the packed long bit for bit, so no precision is lost.
     */
    fun toColor(): Color = Color(value.toULong())

    /**
     * Only the packed value is compared, so a ColorValue and a ColorValues holding the same long
     * are equal, and their hashes match.
     */
    override fun equals(other: Any?): Boolean = other is ColorValues && other.value == value
    override fun hashCode(): Int = value.hashCode()
    /**
     * Prints the Color form, not the packed long.
     */
    override fun toString(): String = toColor().toString()

    companion object {
        @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
        @JvmField val white: Long = Color.White.value.toLong()
        @JvmField val black: Long = Color.Black.value.toLong()
        @JvmField val transparent: Long = Color.Transparent.value.toLong()

        /** `color.copy(alpha = alpha)`. */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long =
            Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
