package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.rentavel.mobile.ui.components.SettingsKitKt
import com.rentavel.mobile.ui.components.invokeColorFill

/**
 * The app kinds of the R8-merged `DispatchFunction1.java` (a Function1 capturing one long), which
 * stays out of the build: its kinds 0, 1 and 3 are library lambdas. Kind 2 is the color fill of
 * CommonComponents' tinted backdrops and kind 4 SettingsPageHeader's draw-behind wash; for both
 * the long is a packed color and the argument the DrawScope.
 */
class DispatchFunction1(@JvmField val argument: Long, @JvmField val switchId: Int) : (Any?) -> Any? {
    /**
     * Kinds other than 2 and 4 throw here, so an unexpected kind fails on its first draw.
     */
    override fun invoke(p1: Any?): Any? = when (switchId) {
        // toULong keeps every bit of the long, so Color gets the same packed value back.
        2 -> invokeColorFill(Color(argument.toULong()), p1 as DrawScope)
        4 -> SettingsKitKt.invokeHeaderBackground(argument, p1 as DrawScope)
        else -> throw IllegalStateException("DispatchFunction1 kind $switchId")
    }
}
