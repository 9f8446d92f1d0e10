package com.rentavel.mobile.ui.theme

import android.content.Context
import androidx.compose.runtime.mutableStateOf

/** Whether anime titles are hidden from the browse grids. */
object AnimePrefs {
    /**
     * This is the same preferences file as ThemePrefs, so the keys of both objects must not
     * collide.
     */
    private const val PREFS = "rentavel_ui"

    /**
     * The value is false until load runs. Grids that read it recompose when it changes.
     */
    val hide = mutableStateOf(false)

    fun load(context: Context) {
        hide.value = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("hide_anime", false)
    }

    /** Stores the choice and applies it to the grids at once. */
    fun setHide(context: Context, hide: Boolean) {
        // apply() writes in the background. The state below changes at once, without waiting for
        // the write.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("hide_anime", hide).apply()
        this.hide.value = hide
    }
}
