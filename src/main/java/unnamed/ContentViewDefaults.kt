package unnamed

import android.view.ViewGroup

/** Bridge for the decompiled Java: activity-compose's default content layout params. */
object ContentViewDefaults {
    /**
     * This one instance is shared by every caller, so mutating it affects all of them.
     */
    @JvmField val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
