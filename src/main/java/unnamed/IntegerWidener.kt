package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Bridge for the decompiled Java: androidx.compose.ui.graphics ColorKt.Color(Long) and the
 * animation specs of androidx.compose.animation.core AnimationSpecKt.
 */
object IntegerWidener {
    /** `Color(argb)` as the packed colour value. */
    @JvmStatic fun colorOf(argb: Long): Long = Color(argb).value.toLong()

    /** `tween(durationMillis)` (delay and easing defaulted). */
    @JvmStatic fun <T> tween(durationMillis: Int, easing: Any?, mask: Int): TweenSpec<T> = tween(durationMillis)

    /** The icons of the explainers' "never read / never used" cards. */
    @JvmStatic fun lockIcon(): ImageVector = Icons.Rounded.Lock
    /**
     * Both getters read Icons.Rounded on every call. This is the same VisibilityOff vector that
     * HiddenIcons.visibilityOff returns.
     */
    @JvmStatic fun neverReadIcon(): ImageVector = Icons.Rounded.VisibilityOff

    /** `infiniteRepeatable(animation, RepeatMode.Reverse)`: a pulse that fades out and back in. */
    @JvmStatic fun <T> infiniteRepeat(animation: TweenSpec<T>, mask: Int): InfiniteRepeatableSpec<T> =
        infiniteRepeatable(animation, RepeatMode.Reverse)
}
