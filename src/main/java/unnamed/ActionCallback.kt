package unnamed

import android.content.Context
import com.rentavel.mobile.activity.RewatchCardKt
import com.rentavel.mobile.detection.PlaybackListenerService

/**
 * The app kinds of the R8-merged click-lambda class (ActionCallback.java, mostly library lambdas,
 * stays out of the build): the buttons of the rewatch card, 0 = "Evet, Tekrar İzliyorum",
 * 1 = "Hayır", 2 = "Yine de kaydet".
 */
class ActionCallback(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The casts run before the kind check, so every kind needs the prompt first and a Context
        // second, or it fails with ClassCastException.
        val prompt = first as PlaybackListenerService.RewatchPrompt
        val context = second as Context
        when (kind) {
            0 -> RewatchCardKt.onConfirmRewatch(prompt, context)
            1 -> RewatchCardKt.onSkipRewatch(prompt, context)
            2 -> RewatchCardKt.onAcceptRewatch(prompt, context)
            else -> error("ActionCallback kind $kind")
        }
    }
}
