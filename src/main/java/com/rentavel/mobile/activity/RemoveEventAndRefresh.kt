/*
 * Removes one event on the server, keyed by its timestamp, and then reloads the activity data.
 */
package com.rentavel.mobile.activity

import android.content.Context
import com.rentavel.mobile.network.ActivityActionsClient
import com.rentavel.mobile.network.EventItem
import com.rentavel.mobile.webapp.ServerPrefs

suspend fun removeEventAndRefresh(
    context: Context,
    event: EventItem,
    setBaseUrlMissing: (Boolean) -> Unit,
    load: suspend () -> Unit,
) {
    // With no base URL, nothing is removed or reloaded.
    val base = ServerPrefs.getBaseUrl(context) ?: return
    ActivityActionsClient.removeEvent(base, event.timestamp)
    refresh(context, setBaseUrlMissing, load)
}
