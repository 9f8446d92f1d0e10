package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Bridge for the decompiled Java: androidx.compose.foundation.layout.Arrangement. */
object Arrangements {
    /**
     * Top stacks the children from the top with no added spacing.
     */
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}
