/*
 * Fetches the server's dashboard JSON and converts it into DashboardData. fetchDashboard, the only
 * public function, passes the body to parseDashboard. parseDashboard builds the live and event
 * lists and hands each entry's nested parsed and resolved objects to parseParsed and
 * parseResolved. Missing or JSON-null fields become defaults or nulls rather than errors.
 */
package com.rentavel.mobile.network

import org.json.JSONObject

object DashboardClient {

    /**
     * Returns null only for text that is not a JSON object. A non-object array element still
     * throws from getJSONObject, because only the constructor is inside runCatching.
     */
    private fun parseDashboard(json: String): DashboardData? {
        val obj = runCatching { JSONObject(json) }.getOrNull() ?: return null

        val liveArr = obj.optJSONArray("live")
        val live = buildList {
            // A missing live array gives the range 0 until 0, so the !! below is only reached when
            // the array exists.
            for (i in 0 until (liveArr?.length() ?: 0)) {
                val o = liveArr!!.getJSONObject(i)
                val rawTitle = o.optString("raw_title", "")
                // Live entries without a raw title are dropped entirely.
                if (rawTitle.isBlank()) continue
                val source = o.optString("source")
                // A missing source makes the key fallback "Dune:" for the title Dune, while the
                // source field reads "?". Platform treats blank text or the literal text "null" as
                // absent.
                add(LiveItem(
                    key        = o.optString("key", "$rawTitle:$source"),
                    source     = o.optString("source", "?"),
                    platform   = o.optString("platform").takeIf { it.isNotBlank() && it != "null" },
                    rawTitle   = rawTitle,
                    progress   = if (o.isNull("progress")) null else o.optDouble("progress").toFloat(),
                    playing    = o.optBoolean("playing", true),
                    parsed     = parseParsed(o.optJSONObject("parsed")),
                    resolved   = parseResolved(o.optJSONObject("resolved")),
                    unmatched  = o.optBoolean("unmatched", false),
                    guessed    = o.optBoolean("guessed", false),
                    episodeUnknown = o.optBoolean("episode_unknown", false),
                ))
            }
        }

        // Events are kept even without a title, which then reads "-", and a missing timestamp
        // becomes 0.0.
        val eventsArr = obj.optJSONArray("events")
        val events = buildList {
            for (i in 0 until (eventsArr?.length() ?: 0)) {
                val o = eventsArr!!.getJSONObject(i)
                add(EventItem(
                    timestamp    = o.optDouble("timestamp", 0.0),
                    source       = o.optString("source", "?"),
                    platform     = o.optString("platform").takeIf { it.isNotBlank() && it != "null" },
                    rawTitle     = o.optString("raw_title", "-"),
                    progress     = if (o.isNull("progress")) null else o.optDouble("progress").toFloat(),
                    status       = o.optString("status", ""),
                    traktSynced  = o.optBoolean("trakt_synced", false),
                    traktHistoryId = if (o.isNull("trakt_history_id")) null else o.optInt("trakt_history_id"),
                    detail       = if (o.isNull("detail")) null else o.optString("detail"),
                    parsed       = parseParsed(o.optJSONObject("parsed")),
                    resolved     = parseResolved(o.optJSONObject("resolved")),
                    guessed      = o.optBoolean("guessed", false),
                ))
            }
        }

        return DashboardData(
            traktConfigured = obj.optBoolean("trakt_configured", false),
            live            = live,
            events          = events,
        )
    }

    /**
     * Yields null when the object is absent or its title is blank, so a parsed block never has an
     * empty title. The media type defaults to movie.
     */
    private fun parseParsed(o: JSONObject?): ParsedInfo? {
        if (o == null) return null
        val title = o.optString("title", "")
        if (title.isBlank()) return null
        return ParsedInfo(
            title     = title,
            mediaType = o.optString("media_type", "movie"),
            season    = if (o.isNull("season")) null else o.optInt("season"),
            episode   = if (o.isNull("episode")) null else o.optInt("episode"),
            year      = if (o.isNull("year")) null else o.optInt("year"),
        )
    }

    /**
     * Unlike parseParsed, any present object produces a ResolvedInfo, even if every field inside
     * comes out null.
     */
    private fun parseResolved(o: JSONObject?): ResolvedInfo? {
        if (o == null) return null
        return ResolvedInfo(
            traktId      = if (o.isNull("trakt_id")) null else o.optInt("trakt_id"),
            type         = o.optString("type", "movie"),
            title        = if (o.isNull("title")) null else o.optString("title"),
            year         = if (o.isNull("year")) null else o.optInt("year"),
            posterUrl    = if (o.isNull("poster_url")) null else o.optString("poster_url"),
            episodeTitle = if (o.isNull("episode_title")) null else o.optString("episode_title"),
            season       = if (o.isNull("season")) null else o.optInt("season"),
            episode      = if (o.isNull("episode")) null else o.optInt("episode"),
        )
    }

    /**
     * Appends /api/dashboard to serverUrl as given and returns null when HttpClient.getJson does.
     */
    suspend fun fetchDashboard(serverUrl: String): DashboardData? {
        val json = HttpClient.getJson(serverUrl + "/api/dashboard") ?: return null
        return parseDashboard(json)
    }
}
