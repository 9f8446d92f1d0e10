package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Bridge for the decompiled Java: the FontWeight.Companion constants. */
object FontWeightSet {
    @JvmField val NORMAL: FontWeight = FontWeight.Normal
    @JvmField val SEMI_BOLD: FontWeight = FontWeight.SemiBold
    @JvmField val BOLD: FontWeight = FontWeight.Bold
}
