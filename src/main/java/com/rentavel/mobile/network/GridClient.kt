/*
 * Each grid loads one JSON document from a path appended to tmdb; a missing body, unparsable JSON
 * or absent "items" array all yield an empty list. fetch picks the endpoint by Kind. Most feeds
 * share one parser, the calendar has its own, and continue-watching goes to HomeClient. Both
 * parsers skip entries without usable ids, derive a badge and sort date, and finish each card with
 * withMeta.
 */
package com.rentavel.mobile.network

import com.rentavel.mobile.i18n.I18n
import java.text.NumberFormat
import org.json.JSONObject

// Loads the poster grids (discover feeds, watchlist, history, calendar, lists)
// from the backend and turns them into PosterCardData.
object GridClient {

    /**
     * The when is exhaustive over Kind, so a new Kind value will not compile until a branch is
     * added here.
     */
    suspend fun fetch(tmdb: String, kind: Kind): List<PosterCardData> = when (kind) {
        Kind.TRENDING -> fetchGeneric(tmdb, "/api/discover/trending")
        Kind.POPULAR -> fetchGeneric(tmdb, "/api/discover/popular")
        Kind.ANTICIPATED -> fetchGeneric(tmdb, "/api/discover/anticipated")
        Kind.NEW_RELEASES -> fetchGeneric(tmdb, "/api/discover/new-releases")
        Kind.WATCHLIST -> fetchGeneric(tmdb, "/api/watchlist")
        Kind.HISTORY -> fetchGeneric(tmdb, "/api/history")
        Kind.RECOMMENDATIONS -> fetchGeneric(tmdb, "/api/recommendations")
        Kind.CALENDAR -> fetchCalendar(tmdb)
        Kind.CONTINUE_WATCHING -> HomeClient.fetchContinueWatching(tmdb)
    }

    // Items of a user's list, parsed like the other generic feeds.
    suspend fun fetchListItems(tmdb: String, listId: Int, userSlug: String): List<PosterCardData> =
        fetchGeneric(tmdb, "/api/lists/$listId/items?user_slug=$userSlug")

    enum class Kind { TRENDING, POPULAR, ANTICIPATED, NEW_RELEASES,
        WATCHLIST, HISTORY, CALENDAR, RECOMMENDATIONS, CONTINUE_WATCHING }

    // Calendar entries carry the media under "movie" or "show"; the badge is the
    // episode code or the relative air day.
    private suspend fun fetchCalendar(tmdb: String): List<PosterCardData> {
        // Errors before the loop return an empty list, so callers cannot tell a failure from an
        // empty calendar.
        val body = HttpClient.getJson("$tmdb/api/calendar") ?: return emptyList()
        val json = runCatching { JSONObject(body) }.getOrNull() ?: return emptyList()
        val arr = json.optJSONArray("items") ?: return emptyList()
        val list = mutableListOf<PosterCardData>()
        for (i in 0 until arr.length()) {
            val e = arr.getJSONObject(i)
            // A missing type counts as a show, and every type other than "movie" reads its media
            // from "show".
            val type = e.optString("type", "show")
            val full = when (type) {
                "movie" -> e.optJSONObject("movie")
                else -> e.optJSONObject("show")
            } ?: continue
            val ids = full.optJSONObject("ids") ?: continue
            // Calendar entries need a Trakt id, with -1 marking it missing; the generic feeds also
            // accept a TMDB id alone.
            val id = ids.optInt("trakt", -1)
            if (id < 0) continue

            val ep = e.optJSONObject("episode")
            val badge = if (ep != null) {
                // Season 1, episode 5 gives S01·B05; entries without an episode object fall back
                // to the first_aired day.
                String.format("S%02d·B%02d", ep.optInt("season"), ep.optInt("number"))
            } else formatRelativeDay(e.optStringOrNull("first_aired"))

            list += PosterCardData(
                traktId = id, type = type,
                title = full.optString("title", ""),
                year = if (full.isNull("year")) null else full.optInt("year"),
                posterUrl = e.optStringOrNull("poster_url"),
                subtitle = badge,
                sortDate = parseIsoToMillis(e.optStringOrNull("first_aired")),
                isAnime = full.animeOf(),
            ).withMeta(full)
        }
        return list
    }

    // Generic feeds share {"items":[{type, item:{title, year, ids, ...}, poster_url, ...}]};
    // an item is kept when it has a Trakt id or a TMDB id.
    private suspend fun fetchGeneric(tmdb: String, path: String): List<PosterCardData> {
        val body = HttpClient.getJson("$tmdb$path") ?: return emptyList()
        val json = runCatching { JSONObject(body) }.getOrNull() ?: return emptyList()
        val arr = json.optJSONArray("items") ?: return emptyList()
        val list = mutableListOf<PosterCardData>()
        for (i in 0 until arr.length()) {
            val e = arr.getJSONObject(i)
            // Here a missing type defaults to "movie", the opposite of the calendar default.
            val type = e.optString("type", "movie")
            val full = e.optJSONObject("item") ?: continue
            val ids = full.optJSONObject("ids")
            // Without an ids object both ids are missing; a card kept only through its TMDB id
            // carries traktId -1.
            val id = ids?.optInt("trakt", -1) ?: -1
            val tmdbId = if (ids != null && !ids.isNull("tmdb")) ids.optInt("tmdb") else null
            if (id < 0 && tmdbId == null) continue

            val lastEp = e.optJSONObject("last_episode")
            // The first matching case wins: the last episode code outranks the finished and
            // caught-up labels, which outrank the rank count, e.g. rank_value 12345 grouped by the
            // I18n locale plus a fixed suffix.
            val badge = when {
                lastEp != null ->
                    String.format("S%02d·B%02d", lastEp.optInt("season"), lastEp.optInt("number"))
                e.optBoolean("finished", false) -> "Dizi Bitti"
                e.optBoolean("caught_up", false) -> "Yayınlananlar İzlendi"
                e.has("rank_value") ->
                    NumberFormat.getIntegerInstance(I18n.locale()).format(e.optInt("rank_value")) + " izleyici/liste"
                else -> null
            }

            val lastWatched = e.optStringOrNull("last_watched_at")
            // The first of listed_at, last_watched_at and first_aired that parses becomes the sort
            // date.
            val dateMs = parseIsoToMillis(e.optStringOrNull("listed_at"))
                ?: parseIsoToMillis(lastWatched)
                ?: parseIsoToMillis(e.optStringOrNull("first_aired"))

            list += PosterCardData(
                traktId = id, type = type,
                title = full.optString("title", ""),
                year = if (full.isNull("year")) null else full.optInt("year"),
                posterUrl = e.optStringOrNull("poster_url"),
                subtitle = badge,
                tmdbId = tmdbId,
                sortDate = dateMs,
                rankValue = if (e.has("rank_value")) e.optInt("rank_value") else null,
                isAnime = full.animeOf(),
                lastWatchedAtIso = lastWatched,
            ).withMeta(full)
        }
        return list
    }

}
