package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Bridge for the decompiled Java: androidx.compose.foundation.shape RoundedCornerShapeKt. */
object RoundedShapes {
    /** `RoundedCornerShape(radius.dp)`. */
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** `CircleShape`. */
    @JvmField val circle: RoundedCornerShape = CircleShape
}
