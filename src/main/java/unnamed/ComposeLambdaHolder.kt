package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * The decompiled Java's `new ComposeLambdaHolder(3)`: kind 3 of an R8 lambda group, the no-capture
 * alignment lambda of Arrangement.spacedBy(Dp), `Alignment.Start.align(0, size, layoutDirection)`.
 */
class ComposeLambdaHolder(private val kind: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = when (kind) {
        // This is content of size 0 in a space of size, so in LTR it gives 0 and in RTL it gives
        // size. For example, size 40 in RTL gives 40.
        3 -> Alignment.Start.align(0, size, layoutDirection)
        else -> throw IllegalStateException("ComposeLambdaHolder kind $kind")
    }

    /** The same R8 class's static outlines: kotlin's when fallback and argument checks (BackupUtil's FileProvider code). */
    companion object {
        /** The exhaustive-when fallback the decompiled Java calls (`NoWhenBranchMatchedException`). */
        @JvmStatic fun throwNoBranch(): Nothing = throw NoWhenBranchMatchedException()

        /** `throw IllegalArgumentException(message + value)`. */
        @JvmStatic fun failWith(message: String, value: Any?): Nothing = throw IllegalArgumentException(message + value)

        /** `throw IllegalArgumentException(message)`. */
        @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
    }
}
