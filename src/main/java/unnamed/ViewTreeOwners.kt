package unnamed

import android.view.View
import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner

/** Bridge for the decompiled Java: androidx.lifecycle.ViewTreeLifecycleOwner. */
object LifecycleOwnerLookup {
    /**
     * Returns null when neither the view nor any ancestor has a LifecycleOwner set.
     */
    @JvmStatic fun get(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()
}

/** Bridge for the decompiled Java: several library statics (by member). */
object Clock {
    /**
     * Returns null when neither the view nor any ancestor has a ViewModelStoreOwner set.
     */
    @JvmStatic fun get(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
}

/** Bridge for the decompiled Java: several library statics (by member). */
object ComposerUpdater {
    /**
     * Returns null when no SavedStateRegistryOwner is set on the view or its ancestors.
     */
    @JvmStatic fun get(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    /** runtime Updater's `set` and `reconcile` ([ComposeUpdater]) under the names DetectionExtrasKt calls. */
    @JvmStatic fun set(composer: Composer, setter: Function2<Any?, Any?, Unit>, value: Any?) =
        ComposeUpdater.set(composer, setter, value)

    /**
     * update and applyCallback both call ComposeUpdater.init, so the two names behave identically.
     */
    @JvmStatic fun update(composer: Composer, block: Function1<Any?, Unit>) = ComposeUpdater.init(composer, block)

    /** `Updater.reconcile(block)` under the name RewatchCardKt calls it by. */
    @JvmStatic fun applyCallback(composer: Composer, block: Function1<Any?, Unit>) = ComposeUpdater.init(composer, block)
}
