/*
 * Asks the server to start a Trakt import and marks it running only when the server accepts.
 */
package com.rentavel.mobile.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.webapp.ServerPrefs

internal suspend fun startTraktImport(context: Context, importRunning: MutableState<Boolean>) {
    val base = ServerPrefs.getBaseUrl(context) ?: return
    val ok = SettingsClient.startTraktImport(base)
    if (ok) importRunning.value = true
}
