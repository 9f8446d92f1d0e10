package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.SystemBarStyle

/*
 * The edge-to-edge setup that MainActivity.onCreate holds inlined. androidx.activity keeps its
 * per-API implementations package-private, so these classes hand the work to its public
 * enableEdgeToEdge, which picks the same implementation by API level.
 */

/** Edge-to-edge before API 28: nothing to adjust in the window. */
open class EdgeToEdgeBase {
    /**
     * The base leaves the window as it is; subclasses set the cutout mode.
     */
    open fun adjustWindow(window: Window) {}

    /**
     * Every level shares this, since enableEdgeToEdge picks its own implementation by API level.
     * Only adjustWindow differs between the classes.
     */
    fun setUp(activity: ComponentActivity, statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle) =
        activity.enableEdgeToEdge(statusBarStyle, navigationBarStyle)
}

/** API 28-29: content may draw into the short-edge display cutout. */
open class EdgeToEdgeApi28 : EdgeToEdgeBase() {
    /**
     * The attributes are assigned back rather than only mutated, so the window applies the changed
     * layout params.
     */
    override fun adjustWindow(window: Window) {
        window.attributes = window.attributes.apply {
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}

/**
 * Same cutout mode as API 28.
 */
open class EdgeToEdgeApi29 : EdgeToEdgeApi28()

/** API 30 and up: content may draw into every cutout. */
open class EdgeToEdgeApi30 : EdgeToEdgeApi29() {
    override fun adjustWindow(window: Window) {
        window.attributes = window.attributes.apply {
            layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        }
    }
}

/**
 * Same behaviour as API 30.
 */
open class EdgeToEdgeApi35 : EdgeToEdgeApi30()

/** Applies the bar styles to the activity's window (run at start and after a configuration change). */
class EdgeToEdgeUpdater(
    private val impl: EdgeToEdgeBase,
    private val statusBarStyle: SystemBarStyle,
    private val navigationBarStyle: SystemBarStyle,
    private val activity: ComponentActivity,
    private val view: View,
    private val kind: Int,
) : Runnable {
    /**
     * Running enableEdgeToEdge again reads the current configuration, so bar styles follow a dark
     * mode change.
     */
    override fun run() {
        impl.setUp(activity, statusBarStyle, navigationBarStyle)
    }
}

/**
 * The hidden view MainActivity adds to the decor view once: it re-applies the bar styles when the
 * configuration (and with it the dark mode) changes.
 */
class EdgeToEdgeView(private val updater: Runnable, context: Context) : View(context) {
    /**
     * super runs first, so the view's configuration is updated before the styles are applied
     * again.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        updater.run()
    }
}
