package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Bridge for the decompiled Java: several library statics (by member). */
object EqualityHelper {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The composer-side materialization of a layout node's modifier (as Layout does it). */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = LibraryCalls.materializeModifier(composer, modifier)
}
