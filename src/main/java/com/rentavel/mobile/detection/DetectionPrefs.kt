package com.rentavel.mobile.detection

import android.content.Context
import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * The phone-side record of automatic detection, kept only on this phone: flags and clocks of the
 * health worker, when the listener was last alive and last detected something, the last reads of
 * the address bar access (and where it may read), the last detection per app, the last playback
 * for the detection test, and the shortest length that counts as a film or episode.
 */
object DetectionPrefs {
    private const val PREFS = "rentavel_detection"
    private const val KEY_ALIVE = "alive_at"
    private const val KEY_DETECTED = "last_detected_at"
    private const val KEY_READ_AT = "last_read_at"
    private const val KEY_READS = "reads"
    private const val KEY_SCREEN_READS = "screen_reads"
    private const val KEY_DISABLED = "access_disabled"
    private const val KEY_APPS = "last_detections"
    private const val KEY_SNAPSHOT = "test_snapshot"
    private const val KEY_MIN_MINUTES = "min_content_minutes"
    private const val MAX_READS = 20
    private const val DEFAULT_MIN_MINUTES = 5

    /** One read of the address bar access: kind "url" (address), "page" (title page) or "screen". */
    data class ReadEntry(val app: String, val at: Long, val kind: String?, val text: String)

    /** The last thing detected in one app; titleOnly when the app gave no show name. */
    data class AppDetection(
        val packageName: String,
        val label: String,
        val title: String,
        val at: Long,
        val titleOnly: Boolean,
    )

    /** What the listener saw in the last playback, shown by the detection test once it stopped. */
    data class TestSnapshot(
        val at: Long,
        val app: String,
        val rawTitle: String,
        val alts: List<String>,
        val page: String?,
        val durationSeconds: Long?,
        val match: String?,
        val how: String?,
    )

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getBool(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

    fun putBool(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    fun getLong(context: Context, key: String): Long = prefs(context).getLong(key, 0L)

    fun putLong(context: Context, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).apply()
    }

    /** When the notification listener last showed it is running; 0 before its first start. */
    fun aliveAt(context: Context): Long = getLong(context, KEY_ALIVE)

    fun markAlive(context: Context) = putLong(context, KEY_ALIVE, System.currentTimeMillis())

    fun lastDetectedAt(context: Context): Long = getLong(context, KEY_DETECTED)

    fun lastReadAt(context: Context): Long = getLong(context, KEY_READ_AT)

    /** Places where the address bar access must not read: "browser" or a streaming app's package. */
    fun accessDisabledFor(context: Context): Set<String> =
        prefs(context).getStringSet(KEY_DISABLED, emptySet()).orEmpty().toSet()

    fun setAccessEnabledFor(context: Context, key: String, enabled: Boolean) {
        val now = accessDisabledFor(context)
        prefs(context).edit().putStringSet(KEY_DISABLED, if (enabled) now - key else now + key).apply()
    }

    /** The last reads, newest first. */
    fun reads(context: Context): List<ReadEntry> = array(context, KEY_READS).mapNotNull { o ->
        val text = o.optString("text")
        if (text.isBlank()) null
        else ReadEntry(o.optString("app"), o.optLong("at"), o.optString("kind").ifBlank { null }, text)
    }

    fun addRead(context: Context, entry: ReadEntry) {
        val kept = listOf(entry) + reads(context).take(MAX_READS - 1)
        val today = day(entry.at)
        val counter = prefs(context).getString(KEY_SCREEN_READS, "").orEmpty()
        val count = if (counter.startsWith("$today:")) counter.substringAfter(':').toIntOrNull() ?: 0 else 0
        prefs(context).edit()
            .putString(KEY_READS, JSONArray(kept.map {
                JSONObject().put("app", it.app).put("at", it.at).put("kind", it.kind).put("text", it.text)
            }).toString())
            .putLong(KEY_READ_AT, entry.at)
            .putString(KEY_SCREEN_READS, "$today:${count + if (entry.kind == "url") 0 else 1}")
            .apply()
    }

    fun clearReads(context: Context) {
        prefs(context).edit().remove(KEY_READS).apply()
    }

    /** Screen reads in streaming apps today (address reads in browsers are not counted). */
    fun screenReadsToday(context: Context): Int {
        val counter = prefs(context).getString(KEY_SCREEN_READS, "").orEmpty()
        return if (counter.startsWith(day(System.currentTimeMillis()) + ":")) {
            counter.substringAfter(':').toIntOrNull() ?: 0
        } else 0
    }

    /** The last detection of each app, newest first. */
    fun lastDetections(context: Context): List<AppDetection> = array(context, KEY_APPS).map { o ->
        AppDetection(o.optString("package"), o.optString("label"), o.optString("title"), o.optLong("at"), o.optBoolean("title_only"))
    }.sortedByDescending { it.at }

    fun recordDetection(context: Context, detection: AppDetection) {
        val others = lastDetections(context).filter { it.packageName != detection.packageName }
        prefs(context).edit()
            .putString(KEY_APPS, JSONArray((listOf(detection) + others).take(MAX_READS).map {
                JSONObject().put("package", it.packageName).put("label", it.label).put("title", it.title)
                    .put("at", it.at).put("title_only", it.titleOnly)
            }).toString())
            .putLong(KEY_DETECTED, detection.at)
            .apply()
    }

    fun testSnapshot(context: Context): TestSnapshot? {
        val o = prefs(context).getString(KEY_SNAPSHOT, null)?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return null
        val alts = o.optJSONArray("alts")
        return TestSnapshot(
            at = o.optLong("at"),
            app = o.optString("app"),
            rawTitle = o.optString("raw_title"),
            alts = (0 until (alts?.length() ?: 0)).map { alts!!.optString(it) },
            page = o.optString("page").ifBlank { null },
            durationSeconds = if (o.has("duration_seconds")) o.optLong("duration_seconds") else null,
            match = o.optString("match").ifBlank { null },
            how = o.optString("how").ifBlank { null },
        )
    }

    fun saveTestSnapshot(context: Context, snapshot: TestSnapshot) {
        val o = JSONObject().put("at", snapshot.at).put("app", snapshot.app).put("raw_title", snapshot.rawTitle)
            .put("alts", JSONArray(snapshot.alts)).put("page", snapshot.page).put("match", snapshot.match)
            .put("how", snapshot.how)
        snapshot.durationSeconds?.let { o.put("duration_seconds", it) }
        prefs(context).edit().putString(KEY_SNAPSHOT, o.toString()).apply()
    }

    /** Videos shorter than this many minutes are not a film or an episode. */
    fun minContentMinutes(context: Context): Int = prefs(context).getInt(KEY_MIN_MINUTES, DEFAULT_MIN_MINUTES)

    fun setMinContentMinutes(context: Context, minutes: Int) {
        prefs(context).edit().putInt(KEY_MIN_MINUTES, minutes).apply()
    }

    private fun array(context: Context, key: String): List<JSONObject> {
        val arr = prefs(context).getString(key, null)?.let { runCatching { JSONArray(it) }.getOrNull() } ?: return emptyList()
        return (0 until arr.length()).mapNotNull { arr.optJSONObject(it) }
    }

    private fun day(at: Long) = SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(Date(at))
}
