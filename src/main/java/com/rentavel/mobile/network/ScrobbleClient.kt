/*
 * Sends playback heartbeats, stop notices and scrobbles to a server as JSON POSTs, and turns the
 * JSON replies into result objects. sendHeartbeat, sendStopped and sendScrobble all go through the
 * private post. post builds the body, runs the request on the IO dispatcher, and returns the
 * response text, or null on a non-2xx status or an exception. Two pieces of state are shared. post
 * falls back to the volatile mediaInfo when the caller passes no metadata. lastPostWas401 is
 * cleared by the heartbeat and scrobble paths before posting and read after a null reply to report
 * an auth failure.
 */
package com.rentavel.mobile.network

import android.util.Log
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

// Sunucu hedefi HttpClient'ta; kimlik dogrulama HttpClient.applyAuth ile eklenir.
object ScrobbleClient {

    // Son gonderilen ogenin meta verisi. post, arayan meta vermezse
    // yalniz raw_title eslesiyorsa bunu kullanir.
    @Volatile
    var mediaInfo: MediaInfo? = null

    /**
     * Returns the stored metadata only for the same raw title. If "A" is stored and "B" is asked
     * for, the result is null, so stale metadata never goes out with a different item.
     */
    fun currentMedia(rawTitle: String): MediaInfo? =
        mediaInfo?.takeIf { it.rawTitle == rawTitle }

    // Son post sunucu tarafindan 401 ile reddedildi mi.
    @Volatile
    private var lastPostWas401: Boolean = false

    /**
     * Oynatilan ogenin ilerleme bildirimi. Sunucuya erisilemezse
     * reachable = false doner.
     */
    suspend fun sendHeartbeat(
        baseUrl: String,
        rawTitle: String,
        progress: Float,
        playing: Boolean = true,
        allowRewatch: Boolean = false,
        playerUrl: String? = null,
        durationSeconds: Double? = null,
        origin: String? = null,
    ): HeartbeatResult {
        // Cleared before the call, so a 401 recorded by an earlier post cannot be reported as this
        // call's auth failure.
        lastPostWas401 = false
        // A null response means a network error, a timeout or a non-2xx status. All of these give
        // ok = false, and authFailed is true only when post saw a 401.
        val response = post(
            baseUrl, "/heartbeat", rawTitle, progress, playing, allowRewatch = allowRewatch,
            playerUrl = playerUrl, durationSeconds = durationSeconds, origin = origin,
        )
            ?: return HeartbeatResult(
                ok = false, authFailed = lastPostWas401,
            )
        // Cevap JSON degilse alanlar bos kabul edilir.
        val j = runCatching { JSONObject(response) }.getOrNull()
        // A reply that is not JSON still yields ok = true. Every field below then falls back to
        // its default.
        val matchObj = j?.optJSONObject("match")
        // A match is reported only when it has a non-blank title. Season, episode and runtime
        // become null when the key is missing or holds JSON null.
        val match = matchObj?.let { m ->
            val title = m.optString("title", "")
            // optString turns JSON null into the text "null", which is why via, poster_url and
            // last_watched_at reject that text as well as blank values.
            if (title.isBlank()) null else MatchInfo(
                title = title,
                isMovie = m.optString("type") == "movie",
                season = if (m.isNull("season")) null else m.optInt("season"),
                episode = if (m.isNull("episode")) null else m.optInt("episode"),
                guessed = m.optBoolean("guessed", false),
                runtimeMinutes = if (m.isNull("runtime_minutes")) null else m.optInt("runtime_minutes").takeIf { it > 0 },
                episodeUnknown = m.optBoolean("episode_unknown", false),
                via = m.optString("via").let { v -> if (v.isBlank() || v == "null") null else v },
            )
        }
        // Reaching this point means the server answered with 2xx, so ok is true even if the body
        // could not be parsed.
        return HeartbeatResult(
            ok = true,
            alreadyWatched = j?.optBoolean("already_watched", false) ?: false,
            // Anahtar varsa true.
            notContent = j != null && j.has("not_content"),
            genericTitle = j != null && j.optBoolean("generic_title", false),
            rewatch = j?.optJSONObject("rewatch")?.let { rw ->
                val title = rw.optString("title", "")
                if (title.isBlank()) null else RewatchInfo(
                    title = title,
                    season = if (rw.isNull("season")) null else rw.optInt("season"),
                    episode = if (rw.isNull("episode")) null else rw.optInt("episode"),
                    posterUrl = rw.optString("poster_url", "").let {
                        if (it.isBlank() || it == "null") null else it
                    },
                    lastWatchedAt = rw.optString("last_watched_at", "").let {
                        if (it.isBlank() || it == "null") null else it
                    },
                )
            },
            // Yalniz 0 < x <= 1 ise kullanilir.
            watchThreshold = j?.optDouble("watch_threshold", Double.NaN)
                ?.takeIf { it > 0.0 && it <= 1.0 }
                ?.toFloat(),
            nextHeartbeatSeconds = j?.optInt("next_heartbeat_s", 0)?.takeIf { it > 0 },
            match = match,
        )
    }

    /** Durdurma bildirimi: stopped=true ile /heartbeat gonderir. */
    suspend fun sendStopped(baseUrl: String, rawTitle: String, playerUrl: String? = null): Boolean {
        // Passing an explicit MediaInfo means the stored mediaInfo is not used for this call.
        // Returns true only when the server answered with 2xx.
        return post(baseUrl, "/heartbeat", rawTitle, 0f, playing = false, stopped = true, playerUrl = playerUrl,
            mediaInfo = MediaInfo(rawTitle, null, null)) != null
    }

    /**
     * Reports the final watch event. Any null reply from post is flagged as networkFailed,
     * including a 401, which additionally sets authFailed.
     */
    suspend fun sendScrobble(
        baseUrl: String,
        rawTitle: String,
        progress: Float,
        allowRewatch: Boolean = false,
        playerUrl: String? = null,
        durationSeconds: Double? = null,
        origin: String? = null,
        // Sunucuya watched_at olarak iletilir.
        watchedAtSec: Double? = null,
        mediaInfo: MediaInfo? = null,
    ): ScrobbleResult {
        lastPostWas401 = false
        val response = post(
            baseUrl, "/scrobble", rawTitle, progress, allowRewatch = allowRewatch,
            playerUrl = playerUrl, durationSeconds = durationSeconds, origin = origin,
            watchedAt = watchedAtSec, mediaInfo = mediaInfo,
        )
            ?: return ScrobbleResult(
                permanent = false, traktSynced = false, authFailed = lastPostWas401,
                networkFailed = true,
            )
        // A 2xx body that is not valid JSON lands in the catch. There permanent and synced are
        // false, and networkFailed stays at its default.
        return try {
            val j = JSONObject(response)
            // trakt_synced false olsa da duplicate/non_content/already_watched/blocked_site
            // nedenleri sunucuya ulasilmis sayilir.
            val syncedContent = j.optBoolean("trakt_synced", false)
            val reason = j.optString("reason", "")
            // permanent is true when the server either synced the item or gave one of the listed
            // reasons. For example, synced false with reason "duplicate" gives permanent = true
            // and traktSynced = false.
            val reachableScrobble = syncedContent || reason == "duplicate" || reason == "non_content" ||
                reason == "already_watched" || reason == "blocked_site"
            val alreadyWatched = reason == "already_watched"
            // isNull is also true for a missing key, so an absent timestamp or history id becomes
            // null rather than 0.
            val evTs = if (j.isNull("event_timestamp")) null else j.optDouble("event_timestamp")
            val historyId = if (j.isNull("trakt_history_id")) null else j.optInt("trakt_history_id")
            ScrobbleResult(
                permanent = reachableScrobble,
                traktSynced = syncedContent,
                alreadyWatched = alreadyWatched,
                eventTimestamp = evTs,
                historyId = historyId,
                displayTitle = j.optString("display_title", "").takeIf { it.isNotBlank() && it != "null" },
                season = j.optJSONObject("parsed")
                    ?.let { if (it.isNull("season")) null else it.optInt("season") },
                episode = j.optJSONObject("parsed")
                    ?.let { if (it.isNull("episode")) null else it.optInt("episode") },
                guessed = j.optBoolean("guessed", false),
                episodeUnknown = j.optBoolean("episode_unknown", false),
                unrecognized = j.optBoolean("unrecognized", false),
            )
        } catch (e: Exception) {
            ScrobbleResult(
                permanent = false, traktSynced = false,
            )
        }
    }

    /**
     * Returns the response body as text, or null on any failure. Only a 401 is recorded
     * separately, through lastPostWas401.
     */
    private suspend fun post(
        baseUrl: String,
        path: String,
        rawTitle: String,
        progress: Float,
        playing: Boolean = true,
        stopped: Boolean = false,
        allowRewatch: Boolean = false,
        playerUrl: String? = null,
        // Video toplam suresi (sn).
        durationSeconds: Double? = null,
        origin: String? = null,
        watchedAt: Double? = null,
        // Verilmezse currentMedia (yalniz raw_title eslesirse) kullanilir.
        mediaInfo: MediaInfo? = null,
    ): String? = withContext(Dispatchers.IO) {
        var conn: HttpURLConnection? = null
        try {
            // Auth is added by HttpClient.applyAuth after the method and content type are set, and
            // before the body is written.
            conn = (URL("$baseUrl$path").openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                doOutput = true
                // Connecting and reading each give up after 10 seconds. The resulting exception is
                // caught below, and the call returns null.
                connectTimeout = 10_000
                readTimeout = 10_000
                setRequestProperty("Content-Type", "application/json; charset=utf-8")
                HttpClient.applyAuth(this)
            }

            val body = JSONObject().apply {
                put("raw_title", rawTitle)
                put("source", "mobile")
                // Progress is clamped into 0..1. For example, 1.3 is sent as 1.0 and -0.2 as 0.0.
                put("progress", progress.coerceIn(0f, 1f).toDouble())
                put("playing", playing)
                // Optional flags and fields are added only when set, non-blank or positive. A zero
                // duration, for instance, is left out entirely.
                if (stopped) put("stopped", true)
                if (allowRewatch) put("allow_rewatch", true)
                playerUrl?.takeIf { it.isNotBlank() }?.let { put("player_url", it) }
                durationSeconds?.takeIf { it > 0.0 }?.let { put("duration_seconds", it) }
                origin?.takeIf { it.isNotBlank() }?.let { put("origin", it) }
                watchedAt?.let { put("watched_at", it) }
                // Metadata passed by the caller wins. Otherwise the stored metadata is used only
                // if its raw title matches.
                val m = mediaInfo ?: currentMedia(rawTitle)
                if (m != null) {
                    m.title?.takeIf { it.isNotBlank() }?.let {
                        // Titles and artists are cut to 500 characters, the app to 100 and the
                        // session key to 200. The art hash is sent unchanged.
                        put("media_title", it.take(500))
                    }
                    m.artist?.takeIf { it.isNotBlank() }?.let {
                        put("media_artist", it.take(500))
                    }
                    m.site?.takeIf { it.isNotBlank() }?.let { put("site", it) }
                    // Aday baslik listesi: en fazla 6 oge, her biri 500 karakter.
                    if (m.alts.isNotEmpty()) {
                        put("media_alts", JSONArray(
                            m.alts.take(6).map { it.take(500) }
                        ))
                    }
                    m.app?.let { put("app", it.take(100)) }
                    m.artHash?.let { put("art_hash", it) }
                    m.sessionKey?.let { put("session_key", it.take(200)) }
                    // Ekran basliklari: en fazla 15 oge, her biri 120 karakter.
                    if (m.screenTitles.isNotEmpty()) {
                        put("screen_titles", JSONArray(
                            m.screenTitles.take(15).map {
                                it.take(120)
                            }
                        ))
                    }
                    // Sayfa yili ve turu yalniz sayfa basligi varken gonderilir.
                    m.pageTitle?.takeIf { it.isNotBlank() }?.let {
                        put("page_title", it.take(200))
                        m.pageYear?.let { year -> put("page_year", year) }
                        m.pageKind?.let { kind -> put("page_kind", kind) }
                    }
                }
            }

            // The body is fully written and the writer closed before responseCode is read. Reading
            // responseCode sends the request and waits for the reply.
            OutputStreamWriter(conn.outputStream, Charsets.UTF_8).use { it.write(body.toString()) }

            val code = conn.responseCode
            if (code !in 200..299) {
                // Only status 401 sets the flag. Other errors, such as 403 or 500, just return
                // null.
                if (code == 401) lastPostWas401 = true
                Log.w("ScrobbleClient", "$path basarisiz: HTTP $code")
                return@withContext null
            }
            BufferedReader(InputStreamReader(conn.inputStream, Charsets.UTF_8)).use {
                it.readText()
            }
        } catch (e: Exception) {
            // Exceptions from a malformed URL, a connect failure or a read failure are logged and
            // turned into a null result.
            Log.w("ScrobbleClient", "$path gonderilemedi: ${e.message}")
            null
        } finally {
            // Runs on every path, including early returns and exceptions, so the connection is
            // released each time.
            conn?.disconnect()
        }
    }
}
