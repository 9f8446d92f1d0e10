package unnamed

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.settings.DetectionExtrasKt

/**
 * The app kind of DetectionSettingsContent.java (which stays out: its other kind calls a settings
 * screen item that does not exist): kind 0, the access controls group's switches (the browsers,
 * then each installed app that may be read), DetectionExtrasKt.accessToggleRows.
 */
class DetectionSettingsContent(
    private val context: Context,
    private val items: List<*>,
    private val state: MutableState<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * The composer and changed mask pass straight through, so the rows see the same recomposition
     * state as a direct call.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        DetectionExtrasKt.invokeAccessToggleRows(context, state, items, scope, composer, changed)
    }
}
