package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Bridge for the decompiled Java: androidx.compose.ui.graphics.Color, a value class whose packed
 * long Java sees and whose mangled members Java cannot call.
 */
object ColorValues {
    @JvmField val g: Long = Color.Unspecified.value.toLong()
}
