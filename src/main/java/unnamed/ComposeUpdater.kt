package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Bridge for the decompiled Java: androidx.compose.runtime.Updater on a layout node (mangled
 * members). The setters are ComposeUiNode.Companion's (that node type is internal to Kotlin callers).
 */
object ComposeUpdater {
    /** Updater.set: applies [setter] to the node when [value] differs from the remembered one. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun set(composer: Composer, setter: Function2<*, *, *>, value: Any?) =
        Updater<Any>(composer).set(value, setter as Any.(Any?) -> Unit)

    /** Updater.reconcile: runs [block] on the node on every composition. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun dispatch(composer: Composer, block: Function1<*, *>) =
        Updater<Any>(composer).reconcile(block as Any.() -> Unit)
}
