package com.rentavel.mobile.random

import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.network.PosterCardData
import org.json.JSONObject

/**
 * Android-side data layer for the Random Picker — stateless network helpers.
 *
 * [fetchGenres] and [fetchProviders] back the filter dropdowns; [pickOne] and
 * [pickBatch] ask the server for random titles. Each call performs a
 * [HttpClient.getJson] round-trip and parses the body into small DTOs.
 */
object RandomClient {

    /**
     * Fetch the genre list for [mediaType]. A null body or malformed JSON
     * yields an empty list.
     */
    suspend fun fetchGenres(serverUrl: String, mediaType: String): List<GenreOption> {
        val body = HttpClient.getJson("$serverUrl/api/discover/genres/$mediaType") ?: return emptyList()
        val json = runCatching { JSONObject(body) }.getOrNull() ?: return emptyList()
        val arr = json.optJSONArray("genres") ?: return emptyList()
        return buildList {
            for (i in 0 until arr.length()) {
                // getJSONObject throws on a non-object entry, so one bad element fails the whole
                // call rather than being skipped.
                val o = arr.getJSONObject(i)
                add(GenreOption(id = o.optInt("id"), name = o.optString("name")))
            }
        }
    }

    /**
     * Streaming providers available in [region]. A null body or malformed JSON
     * yields an empty list; non-object entries are skipped.
     */
    suspend fun fetchProviders(
        serverUrl: String,
        mediaType: String,
        region: String = "TR",
    ): List<ProviderOption> {
        val body = HttpClient.getJson("$serverUrl/api/discover/providers-full/$mediaType?region=$region")
            ?: return emptyList()
        val json = runCatching { JSONObject(body) }.getOrNull() ?: return emptyList()
        val arr = json.optJSONArray("providers") ?: return emptyList()
        return buildList {
            for (i in 0 until arr.length()) {
                // Unlike the genre list, entries that are not JSON objects are skipped instead of
                // throwing.
                val o = arr.optJSONObject(i) ?: continue
                add(ProviderOption(id = o.optInt("id"), name = o.optString("name")))
            }
        }
    }

    /**
     * Ask the server for one random title. Returns the trakt id and the media
     * type of the pick, or null when the server returns nothing usable.
     * Filters from [genreId] and [extras] are ignored for the "anticipated" source.
     */
    suspend fun pickOne(
        serverUrl: String,
        mediaType: String,
        source: String,
        genreId: Int?,
        excludeWatched: Boolean,
        exclude: Set<Int>,
        extras: RandomExtras = RandomExtras(),
    ): Pair<Int, String>? {
        val query = StringBuilder("source=$source")
        query.append("&exclude_watched=$excludeWatched")
        if (exclude.isNotEmpty()) {
            // Ids are joined with commas, e.g. {12, 40} becomes "&exclude=12,40".
            query.append("&exclude=" + exclude.joinToString(","))
        }
        // For the "anticipated" source only the exclusion filters are sent; genre, runtime, year,
        // rating and provider never reach the query.
        if (source != "anticipated") {
            if (genreId != null) {
                query.append("&genre=$genreId")
            }
            if (extras.runtimeMin > 0) {
                query.append("&min_runtime=${extras.runtimeMin}")
            }
            // The default upper bound of 300 means "no maximum", so only a narrower limit reaches
            // the server; likewise a zero minimum or rating sends nothing.
            if (extras.runtimeMax < 300) {
                query.append("&max_runtime=${extras.runtimeMax}")
            }
            val yearMin = extras.yearMin
            if (yearMin != null) {
                query.append("&year_min=$yearMin")
            }
            val yearMax = extras.yearMax
            if (yearMax != null) {
                query.append("&year_max=$yearMax")
            }
            if (extras.ratingMin > 0) {
                query.append("&rating_min=${extras.ratingMin}")
            }
            val providerId = extras.providerId
            if (providerId != null) {
                query.append("&provider=$providerId&region=${extras.region}")
            }
        }
        val body = HttpClient.getJson("$serverUrl/api/random/$mediaType?$query") ?: return null
        val json = runCatching { JSONObject(body) }.getOrNull() ?: return null
        // A missing trakt_id defaults to -1 and is treated as no pick, so only zero or positive
        // ids are returned.
        val traktId = json.optInt("trakt_id", -1)
        if (traktId < 0) return null
        // When the server omits "type", the requested media type stands in.
        return Pair(traktId, json.optString("type", mediaType))
    }

    /**
     * Pick up to [count] distinct titles, excluding earlier picks from later
     * requests. Stops early when the server has nothing more to offer.
     */
    suspend fun pickBatch(
        serverUrl: String,
        mediaType: String,
        source: String,
        genreId: Int?,
        excludeWatched: Boolean,
        count: Int,
        extras: RandomExtras = RandomExtras(),
    ): List<Pair<Int, String>> {
        val exclude = mutableSetOf<Int>()
        val picks = mutableListOf<Pair<Int, String>>()
        for (i in 0 until count) {
            // Each request carries every id picked so far, so later picks never repeat earlier
            // ones; the first null ends the batch, which can then be shorter than count, or empty.
            val pick = pickOne(serverUrl, mediaType, source, genreId, excludeWatched, exclude, extras) ?: break
            picks.add(pick)
            exclude.add(pick.first)
        }
        return picks
    }
}

// ── Poster strip ─────────────────────────────────────────────────────────

/**
 * Best-effort summary for the pick's poster card: title, year, and poster URL.
 * Both `/api/movie/<id>` and `/api/show/<id>` are read as
 * `{details: {title, year, ...}, poster_url, ...}`, so a single shape serves
 * both. Returns null on any failure.
 */
suspend fun fetchPosterSummary(
    serverUrl: String,
    mediaType: String,
    id: Int,
): PosterCardData? {
    // Any media type other than "movie" is read from the show endpoint.
    val root = if (mediaType == "movie") "movie" else "show"
    val body = HttpClient.getJson("$serverUrl/api/$root/$id") ?: return null
    val json = runCatching { JSONObject(body) }.getOrNull() ?: return null
    val details = json.optJSONObject("details") ?: return null
    return PosterCardData(
        traktId = id,
        type = mediaType,
        title = details.optString("title", ""),
        year = if (details.isNull("year")) null else details.optInt("year"),
        posterUrl = if (json.isNull("poster_url")) null else json.optString("poster_url"),
    )
}
