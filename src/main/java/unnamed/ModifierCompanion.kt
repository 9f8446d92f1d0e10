package unnamed

import androidx.compose.ui.Modifier

/**
 * Bridge for the decompiled Java: the empty Modifier (Modifier.Companion). The object is itself that
 * empty Modifier (it delegates to Modifier.Companion), since the Java uses ModifierCompanion.INSTANCE
 * as a Modifier.
 */
object ModifierCompanion : Modifier by Modifier {
    /**
     * Typed as Modifier.Companion for Java callers that need the companion value itself.
     */
    @JvmField val empty: Modifier.Companion = Modifier
}
