/*
 * Removes every selected event in one server call, clears the selection, then reloads.
 */
package com.rentavel.mobile.activity

import android.content.Context
import com.rentavel.mobile.network.ActivityActionsClient
import com.rentavel.mobile.webapp.ServerPrefs

suspend fun removeEventsBulkAndRefresh(
    context: Context,
    selectedTimestamps: Set<Double>,
    setSelectedTimestamps: (Set<Double>) -> Unit,
    setBaseUrlMissing: (Boolean) -> Unit,
    load: suspend () -> Unit,
) {
    val base = ServerPrefs.getBaseUrl(context) ?: return
    ActivityActionsClient.removeEventsBulk(base, selectedTimestamps)
    // Cleared only after the bulk call returns, so a thrown error leaves the selection intact.
    setSelectedTimestamps(emptySet())
    refresh(context, setBaseUrlMissing, load)
}
