/*
 * Asks the server to identify a title and turns the reply into an IdentifyInfo with its matching
 * options. The request body holds the raw and media titles, alternates and duration. When the live
 * ScrobbleClient media matches the title, the art hash and on-screen titles are added as well.
 * Results are cached under the exact body text for ten minutes, so repeat lookups skip the POST.
 * Suggestions without a positive tmdb_id are dropped, and null fields stay null.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.network.ScrobbleClient
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

object IdentifyClient {

    /** Per-request-body cache of suggestions, kept for [CACHE_MS]; first is the time stored. */
    private val cache = ConcurrentHashMap<String, Pair<Long, IdentifyInfo>>()
    /**
     * 10 × 60,000 ms = 600,000 ms, which is ten minutes.
     */
    private const val CACHE_MS = 10 * 60_000L

    /**
     * Fetch identify suggestions for [rawTitle] and/or [mediaTitle], sent as
     * separate fields. Null when there is no response or it is not valid JSON.
     */
    suspend fun suggestions(
        baseUrl: String,
        rawTitle: String,
        mediaTitle: String?,
        mediaAlts: List<String>,
        durationSeconds: Double?,
        app: String? = null,
    ): IdentifyInfo? {
        val body = JSONObject().apply {
            if (app != null) put("app", app)
            val live = ScrobbleClient.mediaInfo
            // Either title matching is enough; a live item with the same raw title but a different
            // media title still counts.
            val mine = live != null &&
                (live.rawTitle == rawTitle || live.title == mediaTitle)
            if (mine && live != null) {
                live.artHash?.let { put("art_hash", it) }
                if (live.screenTitles.isNotEmpty()) {
                    // Sends at most 15 screen titles, each cut to 120 characters.
                    put("screen_titles", JSONArray(
                        live.screenTitles.take(15).map { it.take(120) },
                    ))
                }
            }
            put("raw_title", rawTitle.take(500))
            mediaTitle?.let { put("media_title", it.take(500)) }
            put("media_alts", JSONArray(mediaAlts.take(8).map { it.take(300) }))
            durationSeconds?.let { put("duration_seconds", it) }
        }.toString()
        // The key is the whole body, so a change in live art hash or screen titles gives a miss.
        // Stale entries are only replaced at the store below, never removed.
        cache[body]?.let {
            if (System.currentTimeMillis() - it.first < CACHE_MS) return it.second
        }
        val responseText = HttpClient.postJsonWithResponse(
            "$baseUrl/api/identify/suggestions",
            body,
        ) ?: return null
        // A missing reply or invalid JSON returns null and is never cached, so the next call
        // retries.
        val json = runCatching { JSONObject(responseText) }.getOrNull() ?: return null

        // A missing suggestions array gives an empty options list, not a failure.
        val opts = json.optJSONArray("suggestions") ?: JSONArray()
        val options = buildList {
            for (i in 0 until opts.length()) {
                val o = opts.optJSONObject(i) ?: continue
                val tmdbId = o.optInt("tmdb_id", 0)
                // A missing tmdb_id defaults to 0, so it is skipped along with negative ids.
                if (tmdbId <= 0) continue
                add(IdentifyOption(
                    type = o.optString("type", "movie"),
                    tmdbId = tmdbId,
                    title = o.optString("title", ""),
                    year = if (o.isNull("year")) null else o.optInt("year"),
                    posterUrl = if (o.isNull("poster_url")) null else o.optString("poster_url"),
                    season = if (o.isNull("season")) null else o.optInt("season"),
                    episode = if (o.isNull("episode")) null else o.optInt("episode"),
                    note = if (o.isNull("note")) null else o.optString("note"),
                ))
            }
        }
        val info = IdentifyInfo(
            season = optionalInt(json, "season"),
            episode = optionalInt(json, "episode"),
            name = json.optString("name").let { if (it.isBlank() || it == "null") null else it },
            minutes = optionalInt(json, "minutes"),
            options = options,
        )
        cache[body] = Pair(System.currentTimeMillis(), info)
        return info
    }

    /** `optInt` returns 0 for JSON null on Android, losing the field. */
    private fun optionalInt(json: JSONObject, key: String): Int? =
        if (json.isNull(key)) null else json.optInt(key)
}
