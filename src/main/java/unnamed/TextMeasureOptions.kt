package unnamed

import androidx.compose.ui.text.style.TextAlign

/** Bridge for the decompiled Java: boxes a TextAlign value (`new TextMeasureOptions(3)` = TextAlign.Center). */
object TextMeasureOptions {
    @JvmStatic @JvmName("of")
    fun of(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
