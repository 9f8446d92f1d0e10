package unnamed

import androidx.compose.ui.text.style.TextAlign

/** Bridge for the decompiled Java: boxes a TextAlign value (`TextAlignment.of(3)` = TextAlign.Center). */
object TextAlignment {
    @JvmStatic @JvmName("of")
    fun of(value: Int): TextAlign? = TextMeasureOptions.of(value)
}
