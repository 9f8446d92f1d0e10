package com.rentavel.mobile.ui.theme

import android.content.Context
import androidx.compose.runtime.mutableFloatStateOf

/** The stored appearance choices: dark or light theme, and the text size factor. */
object ThemePrefs {
    /**
     * This is the same file as AnimePrefs, so keys must stay distinct.
     */
    private const val PREFS = "rentavel_ui"

    /** Text size factor the theme applies on top of the system font scale. */
    val fontScale = mutableFloatStateOf(1f)

    /**
     * When nothing is stored this returns dark, matching the dark start of RentavelColors.
     */
    fun isDark(context: Context): Boolean = prefs(context).getBoolean("dark_theme", true)

    fun loadFontScale(context: Context) {
        // This loads only the factor; the theme choice is read through isDark. When nothing is
        // stored the factor is 1, which leaves the system scale unchanged.
        fontScale.floatValue = prefs(context).getFloat("font_scale", 1f)
    }

    /** Stores the theme choice and recolours what is on screen at once. */
    fun setDark(context: Context, dark: Boolean) {
        // The write is asynchronous, but the recolour below happens at once.
        prefs(context).edit().putBoolean("dark_theme", dark).apply()
        RentavelColors.applyTheme(dark)
    }

    /** Stores the text size factor and applies it at once. */
    fun setFontScale(context: Context, scale: Float) {
        prefs(context).edit().putFloat("font_scale", scale).apply()
        fontScale.floatValue = scale
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
