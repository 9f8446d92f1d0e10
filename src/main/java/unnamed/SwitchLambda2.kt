package unnamed

import androidx.compose.runtime.Composer
import com.rentavel.mobile.activity.RewatchCardKt
import com.rentavel.mobile.detection.PlaybackListenerService

/**
 * The app kinds of the R8-merged restart-lambda class (SwitchLambda2.java, mostly library lambdas,
 * stays out of the build): 4 = RewatchCard recomposes with its prompt and change bits.
 */
class SwitchLambda2(
    private val captured: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            // For kind 4, captured must be a RewatchPrompt, or the cast throws. changed holds the
            // captured bits and flags holds the restart's own.
            4 -> RewatchCardKt.recomposeCard(captured as PlaybackListenerService.RewatchPrompt, changed, composer, flags)
            else -> error("SwitchLambda2 kind $kind")
        }
    }
}
