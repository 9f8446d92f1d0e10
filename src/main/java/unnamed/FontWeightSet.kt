package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Bridge for the decompiled Java: the weights of androidx.compose.ui.text.font.FontWeight.Companion. */
object FontWeightSet {
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val NORMAL: FontWeight = FontWeight.Normal
    @JvmField val SEMI_BOLD: FontWeight = FontWeight.SemiBold
    @JvmField val BOLD: FontWeight = FontWeight.Bold
    @JvmField val normal: FontWeight = FontWeight.Normal
}
