package unnamed

import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalView

/** Bridge for the decompiled Java: androidx.compose.ui.platform.AndroidCompositionLocals. */
object AndroidLocals {
    @JvmField val localView: ProvidableCompositionLocal<View> = LocalView
}

/** Bridge for the decompiled Java: kotlin.jvm.internal.Intrinsics. */
object ObjectsUtil {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
}
