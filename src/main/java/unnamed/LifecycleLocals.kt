package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/** Bridge for the decompiled Java: lifecycle-runtime-compose `LocalLifecycleOwner`. */
object LifecycleLocals {
    @JvmField val LOCAL_LIFECYCLE_OWNER: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
