/*
 * Asks the server to dismiss a live item by its key, with no reload afterwards.
 */
package com.rentavel.mobile.activity

import android.content.Context
import com.rentavel.mobile.network.ActivityActionsClient
import com.rentavel.mobile.network.LiveItem
import com.rentavel.mobile.webapp.ServerPrefs

/** Dismisses a detected live item on the server. */
suspend fun dismissLiveItem(context: Context, item: LiveItem) {
    // Without a saved base URL nothing is sent.
    val base = ServerPrefs.getBaseUrl(context) ?: return
    ActivityActionsClient.dismissLive(base, item.key)
}
