package unnamed

import androidx.compose.ui.text.style.TextAlign

/** The decompiled Java's boxed TextAlign, `new TextAlignValue(3)` = TextAlign.Center. */
class TextAlignValue(private val value: Int) {
    @JvmName("toTextAlign")
    fun toTextAlign(): TextAlign? = TextAlign.values().firstOrNull { it.hashCode() == value } ?: TextAlign.Unspecified
}
