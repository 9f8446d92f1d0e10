package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Bridge for the decompiled Java (orig. `pl`): foundation BorderKt and a square-cell modifier. */
object pl {
    @JvmStatic fun d(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)

    /** A square cell: `aspectRatio(1f)`. */
    @JvmStatic fun b(modifier: Modifier): Modifier = modifier.aspectRatio(1f)
}
