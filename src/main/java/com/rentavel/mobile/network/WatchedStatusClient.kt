/*
 * Puts watched badges on poster cards using server data. annotate takes or fetches the sets of
 * watched movie and show ids and gives each card a quick badge. It then asks for progress only on
 * shows already in the watched set, and upgrades those to finished or caught up. A null response
 * or unparseable JSON gives empty sets or an empty map, so cards are left without a badge instead
 * of failing. The local mark and revert helpers change one movie's badge and mark-watched flag
 * without a network call.
 */
package com.rentavel.mobile.network

import org.json.JSONArray
import org.json.JSONObject

object WatchedStatusClient {
data class WatchedIds(val movies: Set<Int>, val shows: Set<Int>)

suspend fun fetchWatchedIds(serverUrl: String): WatchedIds {
    /**
     * A missing key gives an empty set, duplicate ids collapse, and entries that are not numbers
     * become 0 through optInt's default.
     */
    fun idsOf(obj: JSONObject, key: String): Set<Int> {
        val arr = obj.optJSONArray(key) ?: return emptySet()
        return (0 until arr.length()).map { arr.optInt(it) }.toSet()
    }

    val response = HttpClient.getJson("$serverUrl/api/watched-ids")
        ?: return WatchedIds(emptySet(), emptySet())
    /**
     * The JSONObject constructor throws on malformed text, so runCatching turns that into the
     * empty result.
     */
    val obj = runCatching { JSONObject(response) }.getOrNull()
        ?: return WatchedIds(emptySet(), emptySet())
    return WatchedIds(idsOf(obj, "movie"), idsOf(obj, "show"))
}

// Maps a show's trakt id to its (finished, caughtUp) flags.
suspend fun fetchShowProgress(
    serverUrl: String,
    showTraktIds: List<Int>
): Map<Int, Pair<Boolean, Boolean>> {
    // With no ids there is nothing to ask for, so the request is skipped.
    if (showTraktIds.isEmpty()) return emptyMap()
    val payload = JSONObject().apply {
        put("show_ids", JSONArray(showTraktIds))
    }.toString()
    val response = HttpClient.postJsonWithResponse(
        "$serverUrl/api/history/progress",
        payload
    ) ?: return emptyMap()
    val root = runCatching { JSONObject(response) }.getOrNull() ?: return emptyMap()
    val results = root.optJSONObject("results") ?: return emptyMap()
    val out = mutableMapOf<Int, Pair<Boolean, Boolean>>()
    for (key in results.keys()) {
        // Results are keyed by the trakt id as a string, and non-numeric keys are skipped; for
        // example "42" mapped to {"finished":true} gives 42 to (true, false).
        val traktId = key.toIntOrNull() ?: continue
        val entry = results.optJSONObject(key) ?: continue
        out[traktId] = Pair(
            entry.optBoolean("finished", false),
            entry.optBoolean("caught_up", false)
        )
    }
    return out
}

/**
 * Movies get a badge and lose the mark option when watched, and the option also needs a positive
 * id; shows in the set get the in-progress badge; other types pass through unchanged.
 */
private fun applyQuickStatus(data: PosterCardData, ids: WatchedIds): PosterCardData {
    return when (data.type) {
        "movie" -> {
            val watched = ids.movies.contains(data.traktId)
            data.copy(
                watchedBadge = if (watched) WatchedBadge.MOVIE_WATCHED else null,
                canMarkWatched = data.traktId > 0 && !watched
            )
        }
        "show" -> data.copy(
            watchedBadge = if (ids.shows.contains(data.traktId)) WatchedBadge.SHOW_IN_PROGRESS else null
        )
        else -> data
    }
}

suspend fun annotate(
    serverUrl: String,
    items: List<PosterCardData>,
    ids: WatchedIds? = null
): List<PosterCardData> {
    val resolvedIds = ids ?: fetchWatchedIds(serverUrl)
    val quickApplied = items.map { applyQuickStatus(it, resolvedIds) }
    // Progress is requested only for shows the watched set already contains, with each id sent
    // once.
    val candidateShowIds = items
        .filter { it.type == "show" && resolvedIds.shows.contains(it.traktId) }
        .map { it.traktId }
        .distinct()
    if (candidateShowIds.isEmpty()) return quickApplied
    val progress = fetchShowProgress(serverUrl, candidateShowIds)
    if (progress.isEmpty()) return quickApplied
    return quickApplied.map { item ->
        if (item.type != "show") return@map item
        val flags = progress[item.traktId] ?: return@map item
        val (finished, caughtUp) = flags
        // Finished wins over caught up, so (true, true) gives SHOW_FINISHED; (false, false) keeps
        // the in-progress badge from the quick pass.
        when {
            finished -> item.copy(watchedBadge = WatchedBadge.SHOW_FINISHED)
            caughtUp -> item.copy(watchedBadge = WatchedBadge.SHOW_CAUGHT_UP)
            else -> item.copy(watchedBadge = item.watchedBadge)
        }
    }
}

fun markMovieWatchedLocally(items: List<PosterCardData>, ratingTraktId: Int): List<PosterCardData> {
    // Ids of zero or below never match a card, so the list is returned as is; every matching movie
    // card is updated.
    if (ratingTraktId <= 0) return items
    return items.map { item ->
        if (item.type == "movie" && item.traktId == ratingTraktId) {
            item.copy(watchedBadge = WatchedBadge.MOVIE_WATCHED, canMarkWatched = false)
        } else {
            item
        }
    }
}

fun revertMovieWatchedLocally(items: List<PosterCardData>, ratingTraktId: Int): List<PosterCardData> {
    if (ratingTraktId <= 0) return items
    return items.map { item ->
        if (item.type == "movie" && item.traktId == ratingTraktId) {
            // Undoes markMovieWatchedLocally by clearing the badge and allowing marking again.
            item.copy(watchedBadge = null, canMarkWatched = true)
        } else {
            item
        }
    }
}
}
