package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Bridge for the decompiled Java: foundation RoundedCornerShapeKt (corner size in dp). */
object CornerRadius {
    /**
     * CircleShape is a RoundedCornerShape at 50 percent, so it fits the same type.
     */
    @JvmField val CIRCLE: RoundedCornerShape = CircleShape
    /**
     * size is in dp: for example, 12f gives 12.dp on every corner.
     */
    @JvmStatic fun roundedCorner(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    // The same under the names AccessExplainerKt reads.
    // The same shapes under the names SectionPrefsKt uses.
    @JvmField val circle: RoundedCornerShape = CircleShape
    @JvmStatic fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
    /** The rounded shape under the name RewatchCardKt uses. */
    @JvmStatic fun of(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
