/*
 * Sends a watched mark for a movie to the server, and on a missing server URL or a failed call
 * resets isWatched to false and shows a toast. isWatched is only ever set to false here, so the
 * rollback assumes the caller already showed it as watched.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.MediaDetail

import androidx.compose.runtime.MutableState

suspend fun markMovieWatchedAction(
    context: android.content.Context,
    movieForDate: MediaDetail,
    watchedAt: String?,
    isWatched: MutableState<Boolean>,
    actionBusy: MutableState<Boolean>,
) {
    val serverUrl = com.rentavel.mobile.webapp.ServerPrefs.getBaseUrl(context)
    if (serverUrl == null) {
        isWatched.value = false
        com.rentavel.mobile.i18n.I18n.showToast(context, "İzlendi olarak kaydedilemedi.")
        actionBusy.value = false
        return
    }
    // Without an explicit date the movie is marked as watched now.
    val resolvedAt = watchedAt ?: java.time.Instant.now().toString()
    val ok = com.rentavel.mobile.network.MediaActionClient.markMovieWatched(
        serverUrl = serverUrl,
        traktId = movieForDate.traktId,
        watchedAtIso = resolvedAt,
    )
    if (!ok) {
        isWatched.value = false
        com.rentavel.mobile.i18n.I18n.showToast(context, "İzlendi olarak kaydedilemedi.")
    }
    // Cleared on success and on failure alike.
    actionBusy.value = false
}
