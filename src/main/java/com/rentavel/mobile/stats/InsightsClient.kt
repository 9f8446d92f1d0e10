/*
 * Fetches the user's viewing statistics from the server's stats endpoints and maps each JSON
 * response onto Kotlin models. Every method appends a fixed path to the given base URL, calls
 * HttpClient.getJson, parses the body with org.json and reads fields through opt getters, so
 * absent keys fall back to defaults. A null body, or a body that is not a JSON object, yields an
 * empty list or null. The object keeps no state, so its methods can be called in any order.
 */
package com.rentavel.mobile.stats

import com.rentavel.mobile.network.HttpClient
import org.json.JSONObject

object InsightsClient {

    /** Genre breakdown of the user's plays. */
    suspend fun fetchGenres(baseUrl: String): List<GenreCount> {
        // A null body ends the call with an empty list, the same result as a response with no
        // genres.
        val body = HttpClient.getJson("$baseUrl/api/stats/genres") ?: return emptyList()
        // runCatching turns a malformed body into an empty list instead of letting the
        // JSONException escape.
        val root = runCatching { JSONObject(body) }.getOrNull() ?: return emptyList()
        val arr = root.optJSONArray("genres") ?: return emptyList()
        return buildList {
            for (i in 0 until arr.length()) {
                // getJSONObject throws if an element is not an object; that exception is not
                // caught here, unlike the top-level parse.
                val item = arr.getJSONObject(i)
                // Missing keys become genre "" and count 0; entries keep response order and
                // duplicate genres are not merged.
                add(GenreCount(genre = item.optString("genre", ""), count = item.optInt("count", 0)))
            }
        }
    }

    suspend fun fetchStats(baseUrl: String): UserStats? {
        val body = HttpClient.getJson("$baseUrl/api/stats") ?: return null
        val root = runCatching { JSONObject(body) }.getOrNull() ?: return null

        val movies = root.optJSONObject("movies")
        val shows = root.optJSONObject("shows")
        val episodes = root.optJSONObject("episodes")
        val progress = root.optJSONObject("progress")
        val ratings = root.optJSONObject("ratings")

        // Distribution keys arrive as strings; non-integer keys are skipped, so {"8":3,"x":1}
        // becomes {8=3}.
        val dist = mutableMapOf<Int, Int>()
        ratings?.optJSONObject("distribution")?.let { d ->
            for (k in d.keys()) {
                val score = k.toIntOrNull() ?: continue
                dist[score] = d.optInt(k, 0)
            }
        }

        // Top-level totals win when present; otherwise movie and episode figures are summed, e.g.
        // 120 + 45 minutes gives 165. The progress fields stay null only when the whole progress
        // object is absent; a missing key inside it reads as 0.
        return UserStats(
            moviesWatched = movies?.optInt("watched", 0) ?: 0,
            showsWatched = shows?.optInt("watched", 0) ?: 0,
            episodesWatched = episodes?.optInt("watched", 0) ?: 0,
            totalMinutes = if (root.has("total_minutes")) root.optInt("total_minutes")
                else (movies?.optInt("minutes", 0) ?: 0) + (episodes?.optInt("minutes", 0) ?: 0),
            totalPlays = if (root.has("total_plays")) root.optInt("total_plays")
                else (movies?.optInt("plays", 0) ?: 0) + (episodes?.optInt("plays", 0) ?: 0),
            progressFinished = progress?.optInt("finished"),
            progressStarted = progress?.optInt("started"),
            ratingsTotal = ratings?.optInt("total", 0) ?: 0,
            ratingsDistribution = dist,
            moviesPlays = movies?.optInt("plays", 0) ?: 0,
            episodesPlays = episodes?.optInt("plays", 0) ?: 0,
        )
    }

    /**
     * One year's worth of watching. Returns null when the request fails or
     * the body is not a JSON object; sections missing from the response
     * leave their fields null.
     */
    suspend fun fetchYearReview(baseUrl: String, year: Int): YearReview? {
        val body = HttpClient.getJson("$baseUrl/api/year-review/$year") ?: return null
        val root = runCatching { JSONObject(body) }.getOrNull() ?: return null

        val topShow = root.optJSONObject("top_show")
        val busiest = root.optJSONObject("busiest_month")
        val firstWatched = root.optJSONObject("first_watched")
        val lastWatched = root.optJSONObject("last_watched")
        val topRated = root.optJSONObject("top_rated")

        // year falls back to the requested year. optString returns "" for a missing key, so a
        // present show without a title yields "", while a blank poster URL is turned into null by
        // takeIf.
        return YearReview(
            year = root.optInt("year", year),
            totalPlays = root.optInt("total_plays", 0),
            moviesWatched = root.optInt("movies_watched", 0),
            episodesWatched = root.optInt("episodes_watched", 0),
            showsWatched = root.optInt("shows_watched", 0),
            totalMinutes = root.optInt("total_minutes", 0),
            topShowTitle = topShow?.optJSONObject("show")?.optString("title"),
            topShowPoster = topShow?.optJSONObject("show")?.optString("poster_url")?.takeIf { !it.isNullOrBlank() },
            topShowEpisodeCount = topShow?.optInt("episode_count"),
            busiestMonthName = busiest?.optString("name"),
            busiestMonthCount = busiest?.optInt("count"),
            firstWatchedTitle = firstWatched?.optString("title"),
            lastWatchedTitle = lastWatched?.optString("title"),
            topRatedTitle = topRated?.optJSONObject("item")?.optString("title"),
            topRatedRating = topRated?.optInt("rating"),
        )
    }

    /** Yearly plays series for the last five years. */
    suspend fun fetchYearly(baseUrl: String): List<YearlyCount> {
        // The query fixes the series at five years; the server decides which years those are.
        val body = HttpClient.getJson("$baseUrl/api/stats/yearly?years=5") ?: return emptyList()
        val root = runCatching { JSONObject(body) }.getOrNull() ?: return emptyList()
        val arr = root.optJSONArray("years") ?: return emptyList()
        return buildList {
            for (i in 0 until arr.length()) {
                // A missing year reads as 0 through optInt; plays and minutes default to 0 as
                // well.
                val item = arr.getJSONObject(i)
                add(
                    YearlyCount(
                        year = item.optInt("year"),
                        plays = item.optInt("total_plays", 0),
                        minutes = item.optInt("total_minutes", 0),
                    )
                )
            }
        }
    }
}
