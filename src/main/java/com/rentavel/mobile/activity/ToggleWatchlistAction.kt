/*
 * Adds the current item to the server's watchlist or removes it, depending on next. When no server
 * URL is saved or the call fails, inWatchlist is set back to !next, and actionBusy is cleared on
 * every path.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.MediaDetail

import androidx.compose.runtime.MutableState

suspend fun toggleWatchlistAction(
    context: android.content.Context,
    current: MediaDetail,
    next: Boolean,
    inWatchlist: MutableState<Boolean>,
    actionBusy: MutableState<Boolean>,
) {
    val serverUrl = com.rentavel.mobile.webapp.ServerPrefs.getBaseUrl(context)
    // No toast is shown on this path or on a failed call.
    if (serverUrl == null) {
        // Revert the optimistic toggle.
        inWatchlist.value = !next
        actionBusy.value = false
        return
    }
    val ok = com.rentavel.mobile.network.MediaActionClient.toggleWatchlist(
        serverUrl = serverUrl,
        mediaType = current.type,
        traktId = current.traktId,
        add = next,
    )
    if (!ok) {
        inWatchlist.value = !next
    }
    actionBusy.value = false
}
