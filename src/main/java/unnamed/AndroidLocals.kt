package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/** Bridge for the decompiled Java: the composition locals of ui's AndroidCompositionLocals_androidKt. */
object AndroidLocals {
    /**
     * localContext, context and LOCAL_CONTEXT are the same LocalContext object, so reading any of
     * them gives the same value.
     */
    @JvmField val localContext: ProvidableCompositionLocal<Context> = LocalContext
    @JvmField val context: ProvidableCompositionLocal<Context> = LocalContext
    @JvmField val localView: ProvidableCompositionLocal<View> = LocalView
    @JvmField val configuration: ProvidableCompositionLocal<Configuration> = LocalConfiguration
    /** LocalContext under the name DetectionExtrasKt reads. */
    @JvmField val LOCAL_CONTEXT: ProvidableCompositionLocal<Context> = LocalContext
}
