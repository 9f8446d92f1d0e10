package com.rentavel.mobile.grid

import org.json.JSONObject

/**
 * The filter state of a poster grid or a home/discover row: each choice is a key of the filter
 * sheet ("all" = no filter), the rating range is in tenths (0..100). Persisted per section by
 * [SectionPrefs] and carried by a smart list as [toJson].
 */
data class GridFilters(
    val genre: String = "all",
    val decade: String = "all",
    val runtime: String = "all",
    val status: String = "all",
    val certification: String = "all",
    val ratingMin: Int = 0,
    val ratingMax: Int = 100,
    val watched: String = "all",
    val inWatchlist: String = "all",
) {
    /** How many filters are set (a narrowed rating range counts once). */
    val activeCount: Int
        get() = listOf(genre, decade, runtime, status, certification, watched, inWatchlist).count { it != "all" } +
            (if (ratingMin > 0 || ratingMax < 100) 1 else 0)

    /**
     * These key names are what fromJson reads and what saved smart lists hold. Renaming one drops
     * that filter from existing lists.
     */
    fun toJson(): String = JSONObject()
        .put("genre", genre).put("decade", decade).put("runtime", runtime).put("status", status)
        .put("certification", certification).put("ratingMin", ratingMin).put("ratingMax", ratingMax)
        .put("watched", watched).put("inWatchlist", inWatchlist)
        .toString()

    companion object {
        /** The filters stored as [toJson]; null, blank or unreadable JSON gives no filters. */
        fun fromJson(json: String?): GridFilters {
            if (json.isNullOrBlank()) return GridFilters()
            // A missing key falls back to its default, so JSON from fewer fields still loads.
            val o = runCatching { JSONObject(json) }.getOrNull() ?: return GridFilters()
            return GridFilters(
                genre = o.optString("genre", "all"),
                decade = o.optString("decade", "all"),
                runtime = o.optString("runtime", "all"),
                status = o.optString("status", "all"),
                certification = o.optString("certification", "all"),
                ratingMin = o.optInt("ratingMin", 0),
                ratingMax = o.optInt("ratingMax", 100),
                watched = o.optString("watched", "all"),
                inWatchlist = o.optString("inWatchlist", "all"),
            )
        }
    }
}
