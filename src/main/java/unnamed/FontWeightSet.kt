package unnamed

import androidx.compose.ui.text.font.FontWeight

/** Bridge for the decompiled Java: the weights of androidx.compose.ui.text.font.FontWeight.Companion. */
object FontWeightSet {
    /**
     * Bold is 700, SemiBold 600, Medium 500 and Normal 400. Several names share one weight (bold
     * and BOLD; semiBold, SEMI_BOLD and titleWeight), so changing one name alone splits callers
     * that should match.
     */
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val NORMAL: FontWeight = FontWeight.Normal
    @JvmField val SEMI_BOLD: FontWeight = FontWeight.SemiBold
    @JvmField val BOLD: FontWeight = FontWeight.Bold

    /** The weights of AccessExplainer's titles and of its "Şimdi değil" label. */
    @JvmField val titleWeight: FontWeight = FontWeight.SemiBold
    @JvmField val regular: FontWeight = FontWeight.Normal

    /**
     * The unused local that an inlined Text call leaves behind: FontWeight.Companion itself, which
     * this object stands for.
     */
    @JvmField val defaultWeight: FontWeightSet = this
    @JvmField val normal: FontWeight = FontWeight.Normal
    /** The unused FontWeight.Companion local of ComposableSingletons\$DetectionExtrasKt. */
    @JvmField val DEFAULT: FontWeightSet = this
}
