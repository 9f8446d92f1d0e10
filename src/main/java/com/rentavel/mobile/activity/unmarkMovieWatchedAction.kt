/*
 * Removes a movie's watched mark on the server; every exit clears actionBusy, and isWatched is set
 * to true whenever the request cannot be sent or fails.
 */
package com.rentavel.mobile.activity

import android.content.Context
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.network.MediaActionClient
import com.rentavel.mobile.network.MediaDetail
import com.rentavel.mobile.webapp.ServerPrefs

suspend fun unmarkMovieWatchedAction(
    context: Context,
    current: MediaDetail?,
    isWatched: MutableState<Boolean>,
    actionBusy: MutableState<Boolean>,
) {
        // A missing server address or missing detail is handled like a failed request.
        val baseUrl = ServerPrefs.getBaseUrl(context)
        if (baseUrl == null) {
            isWatched.value = true
            actionBusy.value = false
            return
        }
        val item = current
        if (item == null) {
            isWatched.value = true
            actionBusy.value = false
            return
        }
        val ok = MediaActionClient.unmarkMovieWatched(baseUrl, item.traktId)
        if (!ok) {
            isWatched.value = true
        }
        actionBusy.value = false
}
