package com.rentavel.mobile.ui.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * The app's colours, dark or light. They are snapshot state, so a theme switch recolours what is
 * on screen. (The getters carry the JVM names the decompiled Java calls; some Kotlin callers use
 * the capitalised names, which read the same colours.)
 */
object RentavelColors {
    /**
     * Each palette holds the same seven roles, and every getter below reads one role from the
     * active palette.
     */
    private class Palette(
        val background: Color, val card: Color, val border: Color,
        val text: Color, val textDim: Color, val accent: Color, val accentBright: Color,
    )

    private val darkPalette = Palette(
        background = Color(0xFF0F0E17), card = Color(0xFF1B1A2B), border = Color(0xFF302E4A),
        text = Color(0xFFF2F2F7), textDim = Color(0xFFA3A2BA), accent = Color(0xFF7C5CFF), accentBright = Color(0xFF9D85FF),
    )
    private val lightPalette = Palette(
        background = Color(0xFFF6F5FB), card = Color(0xFFFFFFFF), border = Color(0xFFDEDCEB),
        text = Color(0xFF16151F), textDim = Color(0xFF5D5B73), accent = Color(0xFF6A4DF0), accentBright = Color(0xFF8A70FF),
    )

    /**
     * This is snapshot state, so a composition that reads any colour getter recomposes when the
     * theme flips. It starts dark, matching the stored default.
     */
    private var dark by mutableStateOf(true)
    /**
     * The palette is chosen on every read, never cached, so applyTheme takes effect immediately.
     */
    private val palette get() = if (dark) darkPalette else lightPalette

    fun isDark(): Boolean = dark

    fun applyTheme(dark: Boolean) {
        this.dark = dark
    }

    /**
     * Color is an inline value class. Java callers link against these fixed JVM names, so renaming
     * a getter breaks them.
     */
    val background: Color @JvmName("getBackground_0d7_KjU") get() = palette.background
    val card: Color @JvmName("getCard_0d7_KjU") get() = palette.card
    val border: Color @JvmName("getBorder_0d7_KjU") get() = palette.border
    val text: Color @JvmName("getText_0d7_KjU") get() = palette.text
    val textDim: Color @JvmName("getTextDim_0d7_KjU") get() = palette.textDim
    val accent: Color @JvmName("getAccent_0d7_KjU") get() = palette.accent
    val accentBright: Color @JvmName("getAccentBright_0d7_KjU") get() = palette.accentBright

    /**
     * These aliases read through the lowercase getters, so they follow the theme too.
     */
    val Background: Color get() = background
    val Card: Color get() = card
    val Border: Color get() = border
    val Text: Color get() = text
    val TextDim: Color get() = textDim
    val Accent: Color get() = accent
    val AccentBright: Color get() = accentBright
}
