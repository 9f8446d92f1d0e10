package com.rentavel.mobile.detection

import android.content.Context

/**
 * What detection does when the server says a title was already watched (chosen on the settings
 * detection page): ask each time, always record it as a new watch, or never record it (the card
 * still offers "Yine de kaydet").
 */
object RewatchPrefs {
    private const val PREFS = "rentavel_rewatch"
    private const val KEY_MODE = "mode"

    enum class Mode(val label: String) {
        ASK("Her seferinde sor"),
        ALWAYS("Her zaman yeni izleme olarak kaydet"),
        NEVER("Yeniden izlemeleri kaydetme"),
    }

    fun mode(context: Context): Mode {
        val stored = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_MODE, null)
        // An unknown or missing stored name falls back to ASK. Renaming an entry therefore resets
        // users who chose it back to asking.
        return Mode.entries.firstOrNull { it.name == stored } ?: Mode.ASK
    }

    fun setMode(context: Context, mode: Mode) {
        // Stored by enum name, not label, so the labels can change without losing the stored
        // choice.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_MODE, mode.name).apply()
    }
}
