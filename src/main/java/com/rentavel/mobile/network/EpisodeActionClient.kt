/*
 * Sends episode and season watch and rating changes to the server as JSON POST bodies, and reads
 * back the user's episode ratings. Each write builds a fresh JSONObject with trakt_id and season,
 * plus episode where relevant, and returns the Boolean that HttpClient.postJson gives. The object
 * keeps no state, so the calls have no required order.
 */
package com.rentavel.mobile.network

import org.json.JSONObject
import java.time.Instant

object EpisodeActionClient {

    /**
     * rating is passed through as given, with no range check in this method.
     */
    suspend fun rate(
        serverBase: String,
        traktId: Int,
        season: Int,
        episode: Int,
        rating: Int,
    ): Boolean {
        val body = JSONObject().apply {
            put("trakt_id", traktId)
            put("season", season)
            put("episode", episode)
            put("rating", rating)
        }
        return HttpClient.postJson("$serverBase/api/episode/rate", body.toString())
    }

    /**
     * Sends the same identifying fields as rate but no rating, posted to a separate removal path.
     */
    suspend fun removeRating(
        serverBase: String,
        traktId: Int,
        season: Int,
        episode: Int,
    ): Boolean {
        val body = JSONObject().apply {
            put("trakt_id", traktId)
            put("season", season)
            put("episode", episode)
        }
        return HttpClient.postJson("$serverBase/api/episode/rate/remove", body.toString())
    }

    /**
     * Fetch the user's per-episode rating map, keyed as the server reports it.
     * Empty map on any failure.
     */
    suspend fun fetchAllRatings(serverBase: String): Map<String, Int> {
        val body = HttpClient.getJson("$serverBase/api/my-episode-ratings")
            ?: return emptyMap()
        val root = runCatching { JSONObject(body) }.getOrNull() ?: return emptyMap()
        val ratings = root.optJSONObject("ratings") ?: return emptyMap()
        val out = mutableMapOf<String, Int>()
        val keys = ratings.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // optInt returns 0 for a value that is not a number, so such an entry appears with
            // rating 0 instead of being dropped.
            out[key] = ratings.optInt(key)
        }
        return out
    }

    /**
     * Mark an entire season watched. [watchedAt] is sent only when non-null;
     * [unknownDate] is always sent.
     */
    suspend fun markSeasonWatched(
        serverBase: String,
        traktId: Int,
        season: Int,
        watchedAt: String?,
        unknownDate: Boolean,
    ): Boolean {
        val body = JSONObject().apply {
            put("trakt_id", traktId)
            put("season", season)
            // Both fields can go out together: a non-null watchedAt with unknownDate true sends
            // watched_at and unknown_date true in one body.
            if (watchedAt != null) put("watched_at", watchedAt)
            put("unknown_date", unknownDate)
        }
        return HttpClient.postJson("$serverBase/api/season/mark-watched", body.toString())
    }

    /**
     * Mark a single episode watched. When [unknownDate] is true no timestamp is
     * sent; otherwise [watchedAt] is used, or the current instant if it is null.
     */
    suspend fun markWatched(
        serverBase: String,
        traktId: Int,
        season: Int,
        episode: Int,
        watchedAt: String? = null,
        unknownDate: Boolean = false,
    ): Boolean {
        val body = JSONObject().apply {
            put("trakt_id", traktId)
            put("season", season)
            put("episode", episode)
            // unknownDate is checked first, so it wins over a supplied watchedAt, and unknown_date
            // is never sent as false here, unlike in the season call. The fallback
            // Instant.now().toString() is an ISO-8601 UTC instant taken when the body is built.
            when {
                unknownDate -> put("unknown_date", true)
                watchedAt != null -> put("watched_at", watchedAt)
                else -> put("watched_at", Instant.now().toString())
            }
        }
        return HttpClient.postJson("$serverBase/api/episode/mark-watched", body.toString())
    }

    suspend fun unmarkWatched(
        serverBase: String,
        traktId: Int,
        season: Int,
        episode: Int,
    ): Boolean {
        // The body matches removeRating's; only the endpoint path differs.
        val body = JSONObject().apply {
            put("trakt_id", traktId)
            put("season", season)
            put("episode", episode)
        }
        return HttpClient.postJson("$serverBase/api/episode/unmark-watched", body.toString())
    }
}
