/*
 * Posts the rating for the current item as JSON to the server's /api/rate endpoint. When no server
 * URL is saved or postJson reports failure, it sets myRating back to previousRating and shows a
 * toast.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.MediaDetail

import androidx.compose.runtime.MutableState

suspend fun submitRating(
    context: android.content.Context,
    previousRating: Int?,
    current: MediaDetail,
    rating: Int,
    myRating: MutableState<Int?>,
) {
    val serverUrl = com.rentavel.mobile.webapp.ServerPrefs.getBaseUrl(context)
    // A missing server URL counts as a failure, so it goes through the same rollback below.
    val ok = if (serverUrl == null) {
        false
    } else {
        // The body carries media_type and trakt_id from current, plus the rating value.
        val payload = org.json.JSONObject()
        payload.put("media_type", current.type)
        payload.put("trakt_id", current.traktId)
        payload.put("rating", rating)
        com.rentavel.mobile.network.HttpClient.postJson(
            url = "$serverUrl/api/rate",
            jsonBody = payload.toString(),
        )
    }
    if (!ok) {
        // Restore the rating shown before the optimistic update.
        myRating.value = previousRating
        com.rentavel.mobile.i18n.I18n.showToast(context, "Puan kaydedilemedi.")
    }
}
