package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import com.rentavel.mobile.ui.components.SettingsKitKt

/**
 * The app kinds of the R8-merged `DispatchFunction1.java` (a Function1 capturing one long), which
 * stays out of the build: its kinds 0, 1 and 3 are library lambdas. Kind 4 is SettingsPageHeader's
 * draw-behind wash (the long is the accent color).
 */
class DispatchFunction1(@JvmField val argument: Long, @JvmField val switchId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (switchId) {
        4 -> SettingsKitKt.invokeHeaderBackground(argument, p1 as DrawScope)
        else -> throw IllegalStateException("DispatchFunction1 kind $switchId")
    }
}
