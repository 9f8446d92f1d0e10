/*
 * Runs after SimilarItemOpenAction has set resolvingTmdbId: it asks the server for the Trakt id
 * matching the item's TMDB id under the current item's media type, then clears resolvingTmdbId.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.MediaDetail
import com.rentavel.mobile.network.SimilarItem

import androidx.compose.runtime.MutableState

// Looks up the Trakt id for a TMDB-only similar item and opens its detail screen.
internal suspend fun resolveSimilarItem(
    context: android.content.Context,
    onOpenDetail: (String, Int) -> Unit,
    current: MediaDetail,
    item: SimilarItem,
    resolvingTmdbId: MutableState<Int?>,
) {
    val serverUrl = com.rentavel.mobile.webapp.ServerPrefs.getBaseUrl(context)
    val resolved = if (serverUrl == null) {
        null
    } else {
        com.rentavel.mobile.network.LookupClient.lookupTraktId(
            base = serverUrl,
            mediaType = current.type,
            tmdbId = item.tmdbId,
        )
    }
    // Cleared before navigating, so the pending marker ends whether or not a match was found.
    resolvingTmdbId.value = null
    // A missing server URL or no match leaves the screen as it is, with no toast.
    if (resolved != null) {
        onOpenDetail(current.type, resolved)
    }
}
