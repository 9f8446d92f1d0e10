package unnamed

import androidx.compose.runtime.Composer
import com.rentavel.mobile.grid.SectionPrefsKt

/**
 * The app kinds of the R8-merged restart lambdas of `ComposableLambda.java` (which stays out: its
 * other kinds are library code). Kind 6 restarts SectionPrefsKt's sort sheet with the captured
 * (options, current, onChange, onDismiss, flags).
 */
class ComposableLambda(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // The captures are cast in this fixed order. Building kind 6 with them in another
            // order fails at recomposition with ClassCastException.
            6 -> SectionPrefsKt.recomposeSortSheetAction(
                a as List<*>, b as String, c as Function1<*, *>, d as Function0<*>, flags, composer, changed,
            )
            else -> throw IllegalStateException("ComposableLambda kind $kind")
        }
    }
}
