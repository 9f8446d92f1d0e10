package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/** Bridge for the decompiled Java (orig. `hy0`, R8-merged): clip, materialize, blur and equality. */
object hy0 {
    @JvmStatic fun o(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
    @JvmStatic fun E(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
    @JvmStatic fun l(modifier: Modifier, radius: Float): Modifier = modifier.blur(radius.dp)
    @JvmStatic fun h(a: Any?, b: Any?): Boolean = a == b
}
