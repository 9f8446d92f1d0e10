package unnamed

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.MainActivity

/**
 * The app kinds of the R8-merged one-argument lambda class (MultiFunction.java, mostly library
 * lambdas, stays out of the build): 5 = MainActivity's login callback.
 */
class MultiFunction(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Kind 5 casts a, b, c, d and arg as shown, and a wrong type throws ClassCastException.
        // Any other kind throws IllegalStateException.
        5 -> MainActivity.onLoggedIn(a as MainActivity, b as SharedPreferences, c as MutableState<Any?>, d as MutableState<Any?>, arg as String)
        else -> error("MultiFunction kind $kind")
    }
}
