package com.rentavel.mobile.ui.theme

import android.content.Context
import androidx.compose.runtime.mutableStateOf

/** Whether anime titles are hidden from the browse grids. */
object AnimePrefs {
    private const val PREFS = "rentavel_ui"

    val hide = mutableStateOf(false)

    fun load(context: Context) {
        hide.value = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("hide_anime", false)
    }
}
