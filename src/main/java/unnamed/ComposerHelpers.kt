package unnamed

import androidx.compose.runtime.Composer

/** Bridge for the decompiled Java: Composer.Empty, the "nothing remembered yet" marker. */
object ComposerHelpers {
    @JvmField val EMPTY: Any = Composer.Empty
    @JvmField val empty: Any = Composer.Empty
}
