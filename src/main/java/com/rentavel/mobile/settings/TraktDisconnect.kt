/*
 * Disconnects Trakt on the saved server, then reloads the Trakt settings page so the shown state
 * matches the server.
 */
package com.rentavel.mobile.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.CoroutineScope

internal suspend fun disconnectTrakt(scope: CoroutineScope, context: Context, settingsInfo: MutableState<Any?>) {
    // With no saved base URL the function returns early, so neither the disconnect call nor the
    // reload happens.
    val baseUrl = ServerPrefs.getBaseUrl(context) ?: return
    SettingsClient.disconnectTrakt(baseUrl)
    traktPageReload(scope, context, settingsInfo)
}
