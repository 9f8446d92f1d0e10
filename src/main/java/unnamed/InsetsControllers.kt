package unnamed

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/*
 * The API-level variants of WindowInsetsControllerCompat that MainActivity picks. androidx.core
 * keeps its own package-private, so each sets the bar appearance through the public compat
 * controller, which picks the same implementation by API level.
 */

open class InsetsControllerBase(window: Window) {
    /**
     * One compat controller is built per instance from the window and its decor view. Each setter
     * writes through it immediately.
     */
    private val controller = WindowInsetsControllerCompat(window, window.decorView)

    fun setLightStatusBars(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }

    fun setLightNavigationBars(light: Boolean) {
        controller.isAppearanceLightNavigationBars = light
    }
}

/**
 * None of the three subclasses adds behaviour, so whichever one MainActivity picks sets the bars
 * through the same base controller.
 */
class InsetsControllerApi35(window: Window) : InsetsControllerBase(window)

class InsetsControllerApi30(window: Window) : InsetsControllerBase(window)

class InsetsControllerLegacy(window: Window) : InsetsControllerBase(window)
