package com.rentavel.mobile.network

import java.time.Instant

import org.json.JSONObject

/**
 * Server-managed user actions.
 */
object MediaActionClient {
    /**
     * POST /api/mark-watched with the movie's Trakt id and watch time.
     */
    suspend fun markMovieWatched(
        serverUrl: String,
        traktId: Int,
        watchedAtIso: String,
    ): Boolean =
        HttpClient.postJson(
            "$serverUrl/api/mark-watched",
            JSONObject().apply {
                // Both fields are sent on every call; watched_at is passed through as given, and
                // the "now" variant fills it with Instant's ISO-8601 UTC form.
                put("trakt_id", traktId)
                put("watched_at", watchedAtIso)
            }.toString(),
        )

    /** Same, stamped at press time */
    suspend fun markMovieWatchedNow(serverUrl: String, traktId: Int) =
        markMovieWatched(serverUrl, traktId, Instant.now().toString())

    /**
     * POST /api/watchlist/toggle — add/remove a show or movie in the Trakt
     * watchlist. On success, keeps the shared watchlist cache in step
     * (WatchlistIds.update).
     */
    suspend fun toggleWatchlist(
        serverUrl: String,
        mediaType: String,
        traktId: Int,
        add: Boolean,
    ): Boolean {
        val ok = HttpClient.postJson(
            "$serverUrl/api/watchlist/toggle",
            JSONObject().apply {
                // mediaType is sent unchecked and is also the key for the cache update below.
                put("media_type", mediaType)
                put("trakt_id", traktId)
                put("add", add)
            }.toString(),
        )
        // The shared watchlist cache only changes after the server accepts the request, so a
        // failed toggle leaves it as it was.
        if (ok) WatchlistIds.update(mediaType, traktId, add)
        return ok
    }

    /** POST /api/movie/unmark-watched with the movie's Trakt id */
    suspend fun unmarkMovieWatched(
        serverUrl: String,
        traktId: Int,
    ): Boolean =
        HttpClient.postJson(
            "$serverUrl/api/movie/unmark-watched",
            JSONObject().apply { put("trakt_id", traktId) }.toString(),
        )
}
