package com.rentavel.mobile.activity

import android.content.Context
import com.rentavel.mobile.network.DetailClient
import com.rentavel.mobile.random.RandomClient
import com.rentavel.mobile.random.RandomExtras
import org.json.JSONArray
import org.json.JSONObject
import java.time.LocalDate

/**
 * A random show-of-the-day and movie-of-the-day.
 *
 * Picks are cached per-day per-type in shared preferences. A cached pick
 * missing a poster is retried on the next visit until one with art appears.
 */
object DailyPickStore {

    private const val PREFS = "rentavel_daily_pick"

    /**
     * Computed on every read, so a visit that crosses midnight sees the new day's key.
     */
    private val today: String get() = LocalDate.now().toString()

    /** Cached pick for today + [type], or null if none has been picked / cached yet. */
    fun cached(context: Context, type: String): DailyPick? {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // The stored date must equal today's ISO date (for example "2024-05-01"); any pick saved
        // on an earlier day reads as no pick.
        if (prefs.getString("date_$type", null) != today) return null
        val raw = prefs.getString("pick_$type", null) ?: return null
        // Corrupt or incomplete JSON, such as a missing "id", yields null rather than throwing,
        // which makes load fetch a new pick.
        return runCatching {
            val o = JSONObject(raw)
            DailyPick(
                traktId = o.getInt("id"),
                type = type,
                title = o.optString("title"),
                year = if (o.isNull("year")) null else o.optInt("year"),
                posterUrl = if (o.isNull("poster")) null else o.optString("poster"),
                overview = o.optString("overview"),
                rating = if (o.isNull("rating")) null else o.optDouble("rating"),
                genres = o.optJSONArray("genres")?.let { arr ->
                    List(arr.length()) { arr.optString(it) }
                } ?: emptyList()
            )
        }.getOrNull()
    }

    private fun save(context: Context, pick: DailyPick) {
        val o = JSONObject()
            .put("id", pick.traktId)
            .put("title", pick.title)
            .put("year", pick.year ?: JSONObject.NULL)
            .put("poster", pick.posterUrl ?: JSONObject.NULL)
            .put("overview", pick.overview)
            .put("rating", pick.rating ?: JSONObject.NULL)
            .put("genres", JSONArray(pick.genres))
        // Date and pick are written in one edit so a reader never sees today's date paired with an
        // older pick.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("date_${pick.type}", today)
            .putString("pick_${pick.type}", o.toString())
            .apply()
    }

    /**
     * Today's pick. Returns the cached pick if it already has art. Otherwise
     * picks a fresh random candidate (up to a few tries) and saves the first
     * full pick (poster + overview); when no try yields one, the best partial
     * pick is saved and returned instead.
     */
    suspend fun load(context: Context, key: String, type: String, forceNew: Boolean = false): DailyPick? {
        if (!forceNew) {
            val cached = cached(context, type)
            // Only reuse a pick that already shows art; a no-poster pick retries.
            if (cached != null && cached.posterUrl != null) return cached
        }
        // A forced re-roll excludes today's current pick so it reliably changes;
        // a new day (no cache) starts from a clean slate.
        val exclude = mutableSetOf<Int>()
        if (forceNew) cached(context, type)?.let { exclude.add(it.traktId) }
        var fallback: DailyPick? = null
        // Up to four candidates are tried; a null from pickOne skips that try only, and each
        // fetched id joins the exclude set so later tries never repeat it.
        repeat(4) {
            val value = RandomClient.pickOne(
                serverUrl = key,
                mediaType = type,
                source = "discover",
                genreId = null,
                excludeWatched = true,
                exclude = exclude,
                extras = RandomExtras()
            ) ?: return@repeat
            val id = value.first
            exclude.add(id)
            val detail = if (type == "movie") DetailClient.fetchMovieDetail(key, id)
            else DetailClient.fetchShowDetail(key, id)
            if (detail != null) {
                val pick = DailyPick(
                    traktId = id, type = type, title = detail.title, year = detail.year,
                    posterUrl = detail.posterUrl, overview = detail.overview ?: "",
                    rating = detail.tmdbRating, genres = detail.genres.take(3)
                )
                if (pick.posterUrl != null && pick.overview.isNotBlank()) {
                    // Saving overwrites today's cached pick for this type, so a forced re-roll
                    // replaces the previous pick in place.
                    save(context, pick)   // full pick — safe to cache for the day
                    return pick
                }
                // Keep the best partial (prefer one that at least has a poster).
                if (fallback == null || (fallback!!.posterUrl == null && pick.posterUrl != null)) {
                    fallback = pick
                }
            }
        }
        // No full pick found — save and show the best partial pick, if any.
        return fallback?.also { save(context, it) }
    }
}
