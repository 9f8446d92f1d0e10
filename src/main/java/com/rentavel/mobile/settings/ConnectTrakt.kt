/*
 * Starts a Trakt connection on the server and shows the returned device code.
 */
package com.rentavel.mobile.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.webapp.ServerPrefs

internal suspend fun connectTrakt(context: Context, connectDialog: MutableState<DeviceCode?>) {
    // Without a saved server address, nothing happens.
    val base = ServerPrefs.getBaseUrl(context) ?: return
    val dc = SettingsClient.startTraktConnect(base)
    connectDialog.value = dc
}
