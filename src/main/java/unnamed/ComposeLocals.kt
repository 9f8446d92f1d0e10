package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/** Bridge for the decompiled Java: androidx.compose.ui.platform.AndroidCompositionLocals. */
object AndroidLocals {
    @JvmField val localView: ProvidableCompositionLocal<View> = LocalView
    @JvmField val context: ProvidableCompositionLocal<Context> = LocalContext
    @JvmField val configuration: ProvidableCompositionLocal<Configuration> = LocalConfiguration
}

/** Bridge for the decompiled Java: kotlin.jvm.internal.Intrinsics. */
object ObjectsUtil {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
}
