/*
 * Builds JSON bodies for edits to the active detection and to watch-history entries, and posts
 * each one to its own endpoint under the given base URL through HttpClient.postJson. Only fixLive
 * acts on the result: it sends a MissReport after a successful fix. Every other call hands the
 * post result straight back to the caller.
 */
package com.rentavel.mobile.network

import com.rentavel.mobile.detection.MissReport
import org.json.JSONArray
import org.json.JSONObject

/**
 * İzleme geçmişi ve aktif tespit satırları üzerindeki düzenleme endpoint'leri
 * (düzelt / yok say / geri al / kaldır).
 */
object ActivityActionsClient {

    /** Aktif tespiti verilen başlık bilgisiyle düzelt; başarılıysa kaçırma raporu gönder. */
    suspend fun fixLive(
        baseUrl: String,
        key: String,
        title: String,
        mediaType: String,
        season: Int?,
        episode: Int?,
        year: Int?,
        tmdbId: Int? = null
    ): Boolean {
        // Optional hints are handled two ways: tmdb_id is left out entirely when absent, while
        // season, episode and year are always present, sent as JSON null when missing.
        val b = JSONObject()
        tmdbId?.let { b.put("tmdb_id", it) }
        b.put("key", key)
        b.put("title", title)
        b.put("media_type", mediaType)
        season?.let { b.put("season", it) } ?: b.put("season", JSONObject.NULL)
        episode?.let { b.put("episode", it) } ?: b.put("episode", JSONObject.NULL)
        year?.let { b.put("year", it) } ?: b.put("year", JSONObject.NULL)
        // The miss report goes out only when the fix post reports success, so a failed correction
        // never triggers one.
        val ok = HttpClient.postJson("$baseUrl/api/live/fix", b.toString())
        if (ok) MissReport.send(baseUrl)
        return ok
    }

    /** Aktif tespiti yok say. */
    suspend fun dismissLive(baseUrl: String, key: String): Any? {
        // The active detection is identified only by its key.
        val body = JSONObject().put("key", key).toString()
        return HttpClient.postJson("$baseUrl/api/live/dismiss", body)
    }

    /** Geçmişteki yanlış tespiti verilen başlık bilgisiyle düzelt. */
    suspend fun fixEvent(
        baseUrl: String,
        item: EventItem,
        title: String,
        mediaType: String,
        season: Int?,
        episode: Int?,
        year: Int?,
        tmdbId: Int? = null
    ): Any? {
        // Besides the new title fields, the body carries the original entry's timestamp, raw
        // title, source and progress, plus its previous Trakt sync flag and history id.
        val body = JSONObject().apply {
            tmdbId?.let { put("tmdb_id", it) }
            put("timestamp", item.timestamp)
            put("raw_title", item.rawTitle)
            put("source", item.source)
            // A missing progress is sent as full: an entry with null progress posts progress 1.0.
            put("progress", item.progress ?: 1.0f)
            put("old_trakt_synced", item.traktSynced)
            // An absent Trakt history id is sent as explicit JSON null rather than omitted.
            item.traktHistoryId?.let { put("old_trakt_history_id", it) }
                ?: put("old_trakt_history_id", JSONObject.NULL)
            put("title", title)
            put("media_type", mediaType)
            season?.let { put("season", it) } ?: put("season", JSONObject.NULL)
            episode?.let { put("episode", it) } ?: put("episode", JSONObject.NULL)
            year?.let { put("year", it) } ?: put("year", JSONObject.NULL)
        }
        return HttpClient.postJson("$baseUrl/api/events/fix", body.toString())
    }

    /**
     * Undoes a history entry found by its timestamp. The Trakt history id is sent, or JSON null
     * when there is none.
     */
    suspend fun undoEvent(baseUrl: String, timestamp: Double, traktHistoryId: Int?): Any? {
        val body = JSONObject().apply {
            put("timestamp", timestamp)
            traktHistoryId?.let { put("trakt_history_id", it) }
                ?: put("trakt_history_id", JSONObject.NULL)
        }.toString()
        return HttpClient.postJson("$baseUrl/api/events/undo", body)
    }

    suspend fun removeEvent(baseUrl: String, timestamp: Double): Any? {
        val body = JSONObject().apply { put("timestamp", timestamp) }.toString()
        return HttpClient.postJson("$baseUrl/api/events/remove", body)
    }

    /**
     * Removes many entries in one request by copying the timestamps into a JSON array, so an empty
     * collection posts an empty array.
     */
    suspend fun removeEventsBulk(baseUrl: String, timestamps: Collection<Double>): Any? {
        val body = JSONObject().apply {
            put("timestamps", JSONArray(timestamps.toList()))
        }.toString()
        return HttpClient.postJson("$baseUrl/api/events/remove-bulk", body)
    }
}
