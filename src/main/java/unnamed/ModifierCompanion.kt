package unnamed

import androidx.compose.ui.Modifier

/** Bridge for the decompiled Java: the empty Modifier (Modifier.Companion). */
object ModifierCompanion {
    @JvmField val f: Modifier = Modifier
    @JvmField val empty: Modifier.Companion = Modifier
}
