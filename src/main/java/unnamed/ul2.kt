package unnamed

import androidx.compose.ui.text.style.TextAlign

/** The decompiled Java's boxed TextAlign (orig. `ul2`), `new ul2(3)` = TextAlign.Center. */
class ul2(private val value: Int) {
    @JvmName("toTextAlign")
    fun toTextAlign(): TextAlign? = TextAlign.values().firstOrNull { it.hashCode() == value } ?: TextAlign.Unspecified
}
