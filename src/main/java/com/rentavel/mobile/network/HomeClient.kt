/*
 * Fetches home-screen lists (watchlist, history, continue-watching) from the given server as JSON
 * and turns each item into a PosterCardData card. It also fetches a batch of per-show progress
 * records. Each fetch appends a fixed path to serverUrl, asks HttpClient for the body, and returns
 * an empty list or map when the body is missing, unparseable or lacks the expected top-level key.
 * Items with no item/show object, no ids object or no non-negative trakt id are skipped, so one
 * bad item does not fail the whole list. Progress from fetchHistoryProgress can then be merged
 * into show cards by trakt id through applyHistoryProgress.
 */
package com.rentavel.mobile.network

import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no state of its own, so each call is independent and they can run in any order.
 */
object HomeClient {

    /**
     * Watchlist items go through the shared parser, so they get an episode label or status
     * subtitle when the server sends one.
     */
    suspend fun fetchWatchlist(serverUrl: String): List<PosterCardData> = fetchGenericMediaList(serverUrl, "/api/watchlist")

    // Shared parser for list endpoints returning `{ items: [ { type, item, poster_url, last_episode, ... } ] }`.
    private suspend fun fetchGenericMediaList(serverUrl: String, path: String): List<PosterCardData> {
        val json = HttpClient.getJson(serverUrl + path) ?: return emptyList()
        // A malformed body is caught by runCatching and handled the same way as a missing "items"
        // array.
        val items = runCatching { JSONObject(json) }.getOrNull()?.optJSONArray("items") ?: return emptyList()
        val cards = ArrayList<PosterCardData>()
        for (i in 0 until items.length()) {
            val o = items.getJSONObject(i)
            val type = o.optString("type", "movie")
            val showObj = o.optJSONObject("item") ?: continue
            val ids = showObj.optJSONObject("ids") ?: continue
            // optInt falls back to -1 when the key is absent or not numeric, and takeIf turns any
            // negative id into null, so the item is dropped.
            val traktId = ids.optInt("trakt", -1).takeIf { it >= 0 } ?: continue

            val lastEp = o.optJSONObject("last_episode")
            // A present last_episode wins over the finished and caught_up flags. A missing season
            // or number inside it reads as 0, so an empty object gives "S00·B00". Example: season
            // 3, number 7 gives "S03·B07".
            val epInfo = lastEp?.let {
                val s = it.optInt("season")
                val e = it.optInt("number")
                String.format("S%02d·B%02d", s, e)
            } ?: when {
                // finished is checked before caught_up, so an item with both flags set shows the
                // finished label.
                o.optBoolean("finished", false) -> "Dizi Bitti"
                o.optBoolean("caught_up", false) -> "Yayınlananlar İzlendi"
                else -> null
            }

            cards += PosterCardData(
                traktId = traktId,
                type = type,
                title = showObj.optString("title", ""),
                year = if (showObj.isNull("year")) null else showObj.optInt("year"),
                posterUrl = o.optStringOrNull("poster_url"),
                subtitle = epInfo,
                isAnime = showObj.animeOf()
            ).withMeta(showObj)
        }
        return cards
    }

    // Same card shape, but the endpoint also returns `last_watched_at` per item.
    suspend fun fetchHistory(serverUrl: String): List<PosterCardData> {
        // Parses items the same way as fetchGenericMediaList, but fills lastWatchedAtIso instead
        // of a subtitle.
        val json = HttpClient.getJson(serverUrl + "/api/history") ?: return emptyList()
        val items = runCatching { JSONObject(json) }.getOrNull()?.optJSONArray("items") ?: return emptyList()
        val cards = ArrayList<PosterCardData>()
        for (i in 0 until items.length()) {
            val o = items.getJSONObject(i)
            val type = o.optString("type", "movie")
            val showObj = o.optJSONObject("item") ?: continue
            val ids = showObj.optJSONObject("ids") ?: continue
            val traktId = ids.optInt("trakt", -1).takeIf { it >= 0 } ?: continue

            cards += PosterCardData(
                traktId = traktId,
                type = type,
                title = showObj.optString("title", ""),
                year = if (showObj.isNull("year")) null else showObj.optInt("year"),
                posterUrl = o.optStringOrNull("poster_url"),
                isAnime = showObj.animeOf(),
                lastWatchedAtIso = o.optStringOrNull("last_watched_at")
            ).withMeta(showObj)
        }
        return cards
    }

    // The continue-watching endpoint returns shows in progress.
    // Each item: { show: { ...ids, title, year }, poster_url, progress: { next_episode: {...} } }
    suspend fun fetchContinueWatching(serverUrl: String): List<PosterCardData> {
        val json = HttpClient.getJson(serverUrl + "/api/continue-watching") ?: return emptyList()
        val items = runCatching { JSONObject(json) }.getOrNull()?.optJSONArray("items") ?: return emptyList()
        val cards = ArrayList<PosterCardData>()
        for (i in 0 until items.length()) {
            val obj = items.getJSONObject(i)
            val show = obj.optJSONObject("show") ?: continue
            val ids = show.optJSONObject("ids") ?: continue
            val showTraktId = ids.optInt("trakt", -1).takeIf { it >= 0 } ?: continue

            val progress = obj.optJSONObject("progress")
            val nextEp = progress?.optJSONObject("next_episode")
            // Unlike the watchlist parser, a missing season or number here becomes null (through
            // -1 and takeIf). Both must be present for a label to be built.
            val season = nextEp?.optInt("season", -1)?.takeIf { it >= 0 }
            val episode = nextEp?.optInt("number", -1)?.takeIf { it >= 0 }
            val epLabel = if (season != null && episode != null) String.format("S%02d·B%02d", season, episode) else null

            // The type is fixed to "show" because these items only carry a show object.
            cards += PosterCardData(
                traktId = showTraktId,
                type = "show",
                title = show.optString("title", ""),
                year = if (show.isNull("year")) null else show.optInt("year"),
                posterUrl = obj.optStringOrNull("poster_url"),
                subtitle = epLabel,
                isAnime = show.animeOf(),
                nextEpisodeSeason = season,
                nextEpisodeNumber = episode,
                nextEpisodeAired = nextEp?.optStringOrNull("first_aired")
            ).withMeta(show)
        }
        return cards
    }

    /**
     * Per-show progress as returned by fetchHistoryProgress. aired and completed default to 0 when
     * the server omits them.
     */
    data class HistoryProgress(
        val lastEpisode: Pair<Int, Int>?,
        val finished: Boolean,
        val caughtUp: Boolean,
        val aired: Int,
        val completed: Int
    )

    // POST /api/history/progress with { show_ids: [trakt ids] } → { results: { "<trakt>": {...} } }.
    // On any failure returns an empty map.
    suspend fun fetchHistoryProgress(serverUrl: String, showTraktIds: List<Int>): Map<Int, HistoryProgress> {
        /**
         * Skips the network request entirely when there are no ids to ask about.
         */
        if (showTraktIds.isEmpty()) return emptyMap()
        val body = JSONObject().put("show_ids", JSONArray(showTraktIds)).toString()
        val response = HttpClient.postJsonWithResponse(serverUrl + "/api/history/progress", body) ?: return emptyMap()
        val results = runCatching { JSONObject(response) }.getOrNull()?.optJSONObject("results") ?: return emptyMap()

        /**
         * LinkedHashMap keeps the keys in the order the server listed them.
         */
        val out = LinkedHashMap<Int, HistoryProgress>()
        /**
         * Result keys are trakt ids written as strings. Non-numeric keys and non-object values are
         * skipped.
         */
        val keys = results.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val traktId = key.toIntOrNull() ?: continue
            val entry = results.optJSONObject(key) ?: continue
            val last = entry.optJSONObject("last_episode")
            val lastEp = if (last != null) {
                val s = last.optInt("season", -1)
                val e = last.optInt("number", -1)
                // A last episode is kept only when season and number are both present and
                // non-negative. A partial object gives null rather than a zero label.
                if (s >= 0 && e >= 0) Pair(s, e) else null
            } else null
            out[traktId] = HistoryProgress(
                lastEpisode = lastEp,
                finished = entry.optBoolean("finished", false),
                caughtUp = entry.optBoolean("caught_up", false),
                aired = entry.optInt("aired", 0),
                completed = entry.optInt("completed", 0)
            )
        }
        return out
    }
}

// Overlays fetched progress onto show cards:
// the subtitle becomes the last episode label and the badge marks the show state.
// Cards without fetched info are left untouched.
fun List<PosterCardData>.applyHistoryProgress(
    progress: Map<Int, HomeClient.HistoryProgress>
): List<PosterCardData> = map { card ->
    if (card.type != "show") return@map card
    // Non-show cards, and shows that are not in the map, are returned as the same instance.
    val info = progress[card.traktId] ?: return@map card
    card.copy(
        subtitle = info.lastEpisode?.let { String.format("S%02d·B%02d", it.first, it.second) } ?: card.subtitle,
        watchedBadge = when {
            info.finished -> WatchedBadge.SHOW_FINISHED
            info.caughtUp -> WatchedBadge.SHOW_CAUGHT_UP
            info.aired > 0 -> WatchedBadge.SHOW_IN_PROGRESS
            else -> null
        },
        historyAired = if (info.aired > 0) info.aired else null,
        historyCompleted = info.completed
    )
}
