/*
 * Asks the server to undo an event, sending its timestamp and history id, then reloads the
 * activity data.
 */
package com.rentavel.mobile.activity

import android.content.Context
import com.rentavel.mobile.network.ActivityActionsClient
import com.rentavel.mobile.network.EventItem
import com.rentavel.mobile.webapp.ServerPrefs

suspend fun undoEventAndRefresh(
    context: Context,
    event: EventItem,
    setBaseUrlMissing: (Boolean) -> Unit,
    load: suspend () -> Unit,
) {
    // Without a base URL the undo is skipped.
    val base = ServerPrefs.getBaseUrl(context) ?: return
    ActivityActionsClient.undoEvent(base, event.timestamp, event.traktHistoryId)
    refresh(context, setBaseUrlMissing, load)
}
