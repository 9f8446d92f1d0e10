/*
 * Keeps scrobbles that could not be sent as a JSON array in a private SharedPreferences entry and
 * replays them through one unique WorkManager job that waits for a network connection. enqueue
 * adds an entry unless a near-duplicate is already queued, trims the queue, then schedules the
 * job. flush walks a snapshot of the queue, drops stale entries, sends each one and removes it
 * once the backend answered, then picks a notification from the result. Every read-modify-write of
 * the stored list runs under one lock, but sends happen outside it, and entries are removed one at
 * a time.
 */
package com.rentavel.mobile.detection

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.network.MediaInfo
import com.rentavel.mobile.network.ScrobbleClient
import com.rentavel.mobile.webapp.ServerPrefs
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Persistent queue of scrobbles that couldn't be sent yet, replayed by a
 * network-constrained WorkManager job.
 */
object ScrobbleQueue {

    private const val PREFS = "scrobble_queue"
    private const val KEY = "items"
    /**
     * Shared by schedule and clear, so clear cancels the job that schedule enqueued.
     */
    private const val WORK_NAME = "scrobble_queue"

    /** Queued items older than two weeks are dropped instead of sent. */
    private const val MAX_AGE_MS = 14L * 24 * 3600 * 1000
    /**
     * enqueue keeps only the newest 50 through takeLast, so a 51st entry pushes out the oldest.
     */
    private const val MAX_ITEMS = 50

    /**
     * watchedAt is in seconds, as flush multiplies it by 1000 and fromJson defaults it to
     * milliseconds divided by 1000. remove matches entries by data-class equality over every
     * field, alts included.
     */
    data class Entry(
        val rawTitle: String,
        val progress: Float,
        val allowRewatch: Boolean,
        val playerUrl: String?,
        val durationSeconds: Double?,
        val origin: String?,
        val mediaTitle: String?,
        val mediaArtist: String?,
        val watchedAt: Double,
        // Page context, replayed through media() with the scrobble.
        val site: String? = null,
        val alts: List<String> = emptyList(),
        val app: String? = null,
        val pageTitle: String? = null,
        val pageYear: Int? = null,
        val pageKind: String? = null,
        val artHash: String? = null,
    ) {
        /** Rebuild the detection signals this scrobble was gathered with. */
        fun media() = MediaInfo(
            rawTitle = rawTitle,
            title = mediaTitle,
            artist = mediaArtist,
            site = site,
            alts = alts,
            pageTitle = pageTitle,
            pageYear = pageYear,
            pageKind = pageKind,
            app = app,
            artHash = artHash,
        )

        /**
         * Null optionals and an empty alts list are left out, which fromJson reads back as null
         * and emptyList.
         */
        fun toJson() = JSONObject().apply {
            put("raw_title", rawTitle)
            put("progress", progress.toDouble())
            put("allow_rewatch", allowRewatch)
            playerUrl?.let { put("player_url", it) }
            durationSeconds?.let { put("duration_seconds", it) }
            origin?.let { put("origin", it) }
            mediaTitle?.let { put("media_title", it) }
            mediaArtist?.let { put("media_artist", it) }
            put("watched_at", watchedAt)
            site?.let { put("site", it) }
            if (alts.isNotEmpty()) put("alts", JSONArray(alts))
            app?.let { put("app", it) }
            pageTitle?.let { put("page_title", it) }
            pageYear?.let { put("page_year", it) }
            pageKind?.let { put("page_kind", it) }
            artHash?.let { put("art_hash", it) }
        }

        companion object {
            // Missing, null or blank values all read as null.
            private fun JSONObject.stringOrNull(key: String): String? =
                if (isNull(key)) null else optString(key).ifBlank { null }

            /**
             * Returns null when raw_title is missing or blank, and read then skips that record.
             * Other missing fields fall back to progress 1.0, allowRewatch false and watchedAt
             * now, so a record with no timestamp is not aged out at once.
             */
            fun fromJson(o: JSONObject): Entry? {
                val raw = o.optString("raw_title", "")
                if (raw.isBlank()) return null
                return Entry(
                    rawTitle = raw,
                    progress = o.optDouble("progress", 1.0).toFloat(),
                    allowRewatch = o.optBoolean("allow_rewatch", false),
                    playerUrl = o.stringOrNull("player_url"),
                    durationSeconds = if (o.has("duration_seconds")) o.optDouble("duration_seconds") else null,
                    origin = o.stringOrNull("origin"),
                    mediaTitle = o.stringOrNull("media_title"),
                    mediaArtist = o.stringOrNull("media_artist"),
                    watchedAt = o.optDouble(
                        "watched_at", System.currentTimeMillis() / 1000.0
                    ),
                    site = o.stringOrNull("site"),
                    alts = o.optJSONArray("alts")?.let { arr ->
                        (0 until arr.length()).mapNotNull { arr.optString(it).ifBlank { null } }
                    } ?: emptyList(),
                    app = o.stringOrNull("app"),
                    pageTitle = o.stringOrNull("page_title"),
                    pageYear = if (o.has("page_year") && !o.isNull("page_year"))
                        o.optInt("page_year") else null,
                    pageKind = o.stringOrNull("page_kind"),
                    artHash = o.stringOrNull("art_hash"),
                )
            }
        }
    }

    /**
     * Serialises read-then-write in enqueue, remove, clear and items, so concurrent callers cannot
     * overwrite each other's changes.
     */
    private val lock = Any()

    fun items(context: Context): List<Entry> = synchronized(lock) { read(context) }

    /**
     * Deserialises the whole stored list just to count it.
     */
    fun size(context: Context): Int = items(context).size

    fun clear(context: Context) {
        synchronized(lock) { write(context, emptyList()) }
        // Runs after the lock is released; clearing storage first means a run already in progress
        // finds nothing new on its next read.
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    fun enqueue(context: Context, entry: Entry) {
        synchronized(lock) {
            val items = read(context)
            // The same title watched within three hours of a queued one is not queued again.
            if (items.any {
                    it.rawTitle == entry.rawTitle &&
                        kotlin.math.abs(it.watchedAt - entry.watchedAt) < 10_800
                }) return
            write(context, (items + entry).takeLast(MAX_ITEMS))
        }
        // Reached only when the entry was actually stored.
        schedule(context)
    }

    fun schedule(context: Context) {
        val request = OneTimeWorkRequest.Builder(ScrobbleQueueWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .build()
        // With APPEND_OR_REPLACE, a new request is chained after pending work of the same name. If
        // that work failed or was cancelled, the new request replaces it. Retries back off
        // exponentially from 30 seconds.
        WorkManager.getInstance(context).enqueueUniqueWork(
            WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, request
        )
    }

    /** Schedules the queue worker only when items are waiting. */
    fun scheduleIfPending(context: Context) {
        if (size(context) > 0) schedule(context)
    }

    /**
     * One send attempt per queued item, in queue order. Returns true when the
     * backend was unreachable; removes an item once the backend answered for
     * it or once it is too old to send.
     */
    suspend fun flush(context: Context): Boolean {
        // Missing server settings return false rather than true, so the queue stays intact without
        // signalling unreachability.
        val baseUrl = ServerPrefs.getBaseUrl(context) ?: return false
        val token = ServerPrefs.getApiToken(context) ?: return false
        // Sets the token on the shared HttpClient before any send in this loop.
        HttpClient.setApiToken(token)

        val now = System.currentTimeMillis()
        // The snapshot is taken once, so entries enqueued during the loop wait for a later run.
        for (entry in items(context)) {
            // Example: an entry watched 15 days ago gives 1,296,000,000 ms, above the
            // 1,209,600,000 ms limit, so it is removed unsent.
            if (now - entry.watchedAt * 1000 > MAX_AGE_MS) {
                remove(context, entry)
                continue
            }
            val result = ScrobbleClient.sendScrobble(
                baseUrl = baseUrl,
                rawTitle = entry.rawTitle,
                progress = entry.progress,
                allowRewatch = entry.allowRewatch,
                playerUrl = entry.playerUrl,
                durationSeconds = entry.durationSeconds,
                origin = entry.origin,
                watchedAtSec = entry.watchedAt,
                mediaInfo = entry.media(),
            )
            // Stops the whole pass and leaves this and all later entries queued. authFailed is
            // only checked on this path.
            if (result.networkFailed) {
                // An auth failure is reported to the user before stopping.
                if (result.authFailed) {
                    ScrobbleNotifier.notifyAuthProblem(context)
                }
                return true
            }
            // Removal happens before any notification, whatever the answer was.
            remove(context, entry) // backend answered — item is done
            val parsed = TitleParser.parse(entry.rawTitle)
            val baseName = parsed?.title ?: entry.rawTitle
            // The first matching flag wins. A result with none of these flags removes the entry
            // silently.
            when {
                result.alreadyWatched ->
                    ScrobbleNotifier.notifyQueuedRewatch(context, baseName, entry)
                result.episodeUnknown -> ScrobbleNotifier.notifyEpisodeUnknown(
                    context, result.displayTitle ?: baseName, result.eventTimestamp
                )
                // Name the source app when its label can be resolved.
                result.unrecognized -> {
                    // Falls back to "Rentavel" when no app package was recorded or its label cannot
                    // be looked up.
                    val appName = entry.app?.let { pkg ->
                        runCatching {
                            context.packageManager.getApplicationLabel(
                                context.packageManager.getApplicationInfo(pkg, 0)
                            ).toString()
                        }.getOrNull()
                    } ?: "Rentavel"
                    ScrobbleNotifier.notifyUnrecognized(
                        context, appName, entry.rawTitle, result.eventTimestamp
                    )
                }
                // Passes the guessed flag and the recorded site so the notification can show them.
                result.traktSynced -> ScrobbleNotifier.notifyScrobbled(
                    context,
                    ScrobbleNotifier.scrobbledLabel(context, result, baseName),
                    true,
                    result.eventTimestamp,
                    result.historyId,
                    result.guessed, entry.site,
                )
            }
        }
        // Every snapshot entry was either sent or expired.
        return false
    }

    /**
     * Removes every stored entry equal to this one. If clear already ran, nothing changes.
     */
    private fun remove(context: Context, entry: Entry) = synchronized(lock) {
        write(context, read(context).filterNot { it == entry })
    }

    private fun read(context: Context): List<Entry> {
        val raw = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null)
            ?: return emptyList()
        // Unparseable stored text reads as an empty queue, and the next write then overwrites it.
        val array = runCatching { JSONArray(raw) }.getOrNull() ?: return emptyList()
        val out = mutableListOf<Entry>()
        for (i in 0 until array.length()) {
            // Non-object elements and entries rejected by fromJson are skipped, and they disappear
            // from storage at the next write.
            Entry.fromJson(array.optJSONObject(i) ?: continue)?.let(out::add)
        }
        return out
    }

    private fun write(context: Context, items: List<Entry>) {
        val array = JSONArray()
        items.forEach { array.put(it.toJson()) }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this sees the new list.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, array.toString()).apply()
    }
}
