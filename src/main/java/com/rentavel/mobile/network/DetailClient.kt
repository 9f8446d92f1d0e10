/*
 * Turns JSON from the server's movie, show and season-image endpoints into MediaDetail records or
 * a map of stills. Every fetch calls HttpClient.getJson, parses the body with JSONObject inside
 * runCatching, and returns null or an empty map in three cases: the request yields nothing, the
 * body is not valid JSON, or the required top-level object is missing. Callers therefore see a
 * single failure value for all of them. Show parsing first indexes completion flags from the
 * progress block, then walks the top-level seasons list and attaches those flags to each episode.
 */
package com.rentavel.mobile.network

import org.json.JSONObject

object DetailClient {
    /**
     * Builds a movie-type MediaDetail with every episode-progress field set to null and
     * releaseDate taken from details.released. In org.json, isNull is also true for a missing key,
     * so an absent year or runtime becomes null rather than 0.
     */
    suspend fun fetchMovieDetail(serverBase: String, traktId: Int): MediaDetail? {
        val body = HttpClient.getJson("$serverBase/api/movie/$traktId") ?: return null
        // runCatching turns a JSONException from a malformed body into null, so this step returns
        // null instead of throwing.
        val root = runCatching { JSONObject(body) }.getOrNull() ?: return null
        val details = root.optJSONObject("details") ?: return null
        return MediaDetail(
            traktId = traktId,
            type = "movie",
            title = details.optString("title", ""),
            year = if (details.isNull("year")) null else details.optInt("year"),
            overview = details.optStringOrNull("overview"),
            posterUrl = root.optStringOrNull("poster_url"),
            genres = root.optStringList("genres"),
            tmdbRating = if (root.has("tmdb_rating") && !root.isNull("tmdb_rating")) root.optDouble("tmdb_rating") else null,
            runtime = if (details.isNull("runtime")) null else details.optInt("runtime"),
            providers = root.optStringList("providers"),
            myRating = if (root.isNull("my_rating")) null else root.optInt("my_rating"),
            airedEpisodes = null,
            completedEpisodes = null,
            nextEpisodeSeason = null,
            nextEpisodeNumber = null,
            cast = root.optCastList(),
            trailerKey = root.optStringOrNull("trailer_key"),
            similar = root.optSimilarList(),
            releaseDate = details.optStringOrNull("released"),
        )
    }

    suspend fun fetchShowDetail(serverBase: String, traktId: Int): MediaDetail? {
        val body = HttpClient.getJson("$serverBase/api/show/$traktId") ?: return null
        val root = runCatching { JSONObject(body) }.getOrNull() ?: return null
        val details = root.optJSONObject("details") ?: return null
        // progress is optional; when it is absent, the aired, completed and next-episode fields
        // become null and every episode's watched flag falls back to false.
        val progress = root.optJSONObject("progress")
        val nextEpisode = progress?.optJSONObject("next_episode")

        // Completion flags from the progress block, keyed by (season, episode).
        val completedByKey = mutableMapOf<Pair<Int, Int>, Boolean>()
        progress?.optJSONArray("seasons")?.let { arr ->
            for (i in 0 until arr.length()) {
                val season = arr.getJSONObject(i)
                val seasonNum = season.optInt("number")
                val eps = season.optJSONArray("episodes") ?: continue
                for (j in 0 until eps.length()) {
                    val ep = eps.getJSONObject(j)
                    // Example: season 2, episode 5 with completed true stores (2, 5) → true. A
                    // missing completed field stores false, and a repeated pair overwrites the
                    // earlier flag.
                    completedByKey[Pair(seasonNum, ep.optInt("number"))] =
                        ep.optBoolean("completed", false)
                }
            }
        }

        val seasons = mutableListOf<SeasonInfo>()
        root.optJSONArray("seasons")?.let { arr ->
            for (i in 0 until arr.length()) {
                val seasonObj = arr.getJSONObject(i)
                val seasonNum = seasonObj.optInt("number")
                // Season 0 is dropped, and so is any season whose number is missing, because
                // optInt returns 0 for it; none of its episodes reach the result.
                if (seasonNum == 0) continue
                val episodes = mutableListOf<EpisodeInfo>()
                seasonObj.optJSONArray("episodes")?.let { eps ->
                    for (j in 0 until eps.length()) {
                        val ep = eps.getJSONObject(j)
                        val epNum = ep.optInt("number")
                        // watched is looked up by (season, episode) in completedByKey, and any
                        // pair that progress does not list counts as unwatched.
                        episodes.add(
                            EpisodeInfo(
                                season = seasonNum,
                                number = epNum,
                                title = ep.optStringOrNull("title"),
                                runtime = if (ep.isNull("runtime")) null else ep.optInt("runtime"),
                                watched = completedByKey[Pair(seasonNum, epNum)] ?: false,
                            ),
                        )
                    }
                }
                seasons.add(SeasonInfo(seasonNum, episodes.toList()))
            }
        }

        // Unlike the movie result, this passes seasons and does not set releaseDate. If progress
        // exists but lacks aired, completed or a next-episode field, optInt yields 0 for it, not
        // null.
        return MediaDetail(
            traktId = traktId,
            type = "show",
            title = details.optString("title", ""),
            year = if (details.isNull("year")) null else details.optInt("year"),
            overview = details.optStringOrNull("overview"),
            posterUrl = root.optStringOrNull("poster_url"),
            genres = root.optStringList("genres"),
            tmdbRating = if (root.has("tmdb_rating") && !root.isNull("tmdb_rating")) root.optDouble("tmdb_rating") else null,
            runtime = if (details.isNull("runtime")) null else details.optInt("runtime"),
            providers = root.optStringList("providers"),
            myRating = if (root.isNull("my_rating")) null else root.optInt("my_rating"),
            airedEpisodes = progress?.optInt("aired"),
            completedEpisodes = progress?.optInt("completed"),
            nextEpisodeSeason = nextEpisode?.optInt("season"),
            nextEpisodeNumber = nextEpisode?.optInt("number"),
            seasons = seasons.toList(),
            cast = root.optCastList(),
            trailerKey = root.optStringOrNull("trailer_key"),
            similar = root.optSimilarList(),
        )
    }

    /** Per-season stills keyed by episode number. Empty map on any failure. */
    suspend fun fetchSeasonStills(
        serverBase: String,
        traktId: Int,
        season: Int,
    ): Map<Int, String> {
        // Requests the stills for one season; the result maps each episode number to the string
        // the server sends for it.
        val body = HttpClient.getJson(
            "$serverBase/api/show/$traktId/season-images/$season"
        ) ?: return emptyMap()
        val root = runCatching { JSONObject(body) }.getOrNull() ?: return emptyMap()
        val stills = root.optJSONObject("stills") ?: return emptyMap()
        val out = HashMap<Int, String>()
        // Keys arrive as strings, so non-integer keys and empty or whitespace-only values are
        // skipped. Example: {"3": "a.jpg", "x": "b.jpg", "4": ""} yields {3 → "a.jpg"}.
        val keys = stills.keys()
        while (keys.hasNext()) {
            val k = keys.next()
            val ep = k.toIntOrNull() ?: continue
            val v = stills.optString(k)
            if (v.isBlank()) continue
            out[ep] = v
        }
        return out
    }
}
