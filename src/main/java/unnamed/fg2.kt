package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** The decompiled Java's `new fg2(color)` (orig. name of SolidColor): the fill of an icon path. */
class fg2(color: Long) {
    val brush: SolidColor = SolidColor(Color(color.toULong()))
}
