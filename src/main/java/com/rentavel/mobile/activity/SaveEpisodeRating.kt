/*
 * Posts a rating for one episode, identified by the show's traktId and by the season and number
 * from ratingEp. On a missing server URL or a failed call it writes previousRating back under
 * ratingKey in ratingOverrides and shows a toast.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.EpisodeInfo

suspend fun saveEpisodeRating(
    context: android.content.Context,
    traktId: Int,
    ratingEp: EpisodeInfo,
    rating: Int,
    ratingOverrides: MutableMap<Int, Int?>,
    ratingKey: Int,
    previousRating: Int?,
) {
    val serverUrl = com.rentavel.mobile.webapp.ServerPrefs.getBaseUrl(context)
    if (serverUrl == null) {
        // Roll back the optimistic rating shown in the episode list.
        ratingOverrides[ratingKey] = previousRating
        com.rentavel.mobile.i18n.I18n.showToast(context, "Puan kaydedilemedi.")
        return
    }
    val ok = com.rentavel.mobile.network.EpisodeActionClient.rate(
        serverBase = serverUrl,
        traktId = traktId,
        season = ratingEp.season,
        episode = ratingEp.number,
        rating = rating,
    )
    // On success the optimistic override stays in the map.
    if (!ok) {
        ratingOverrides[ratingKey] = previousRating
        com.rentavel.mobile.i18n.I18n.showToast(context, "Puan kaydedilemedi.")
    }
}
