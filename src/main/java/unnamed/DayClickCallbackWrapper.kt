package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.MainActivity
import com.rentavel.mobile.i18n.AppLang
import com.rentavel.mobile.i18n.LanguageDropdownKt

/**
 * The app kinds of the R8-merged zero-argument lambda class (DayClickCallbackWrapper.java, mostly
 * library lambdas, stays out of the build): 10 = a language is chosen, 14 = the permissions screen
 * is done.
 */
class DayClickCallbackWrapper(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // The captures are cast by position: kind 10 needs Context, AppLang and a state, and kind
        // 14 needs preferences and two states.
        10 -> LanguageDropdownKt.chooseLanguage(a as Context, b as AppLang, c as MutableState<Any?>)
        14 -> MainActivity.onPermissionsDone(a as SharedPreferences, b as MutableState<Any?>, c as MutableState<Any?>)
        else -> error("DayClickCallbackWrapper kind $kind")
    }
}
