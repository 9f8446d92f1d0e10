/*
 * Trims and URL-encodes a search query, fetches the search JSON, and turns each result row into a
 * poster card. Any network failure, unparsable body or missing items array gives an empty list
 * instead of an exception.
 */
package com.rentavel.mobile.search

import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.network.PosterCardData
import java.net.URLEncoder
import org.json.JSONObject

/**
 * Queries `/api/search`, keeps only results carrying a usable Trakt id, and
 * maps them to [PosterCardData].
 */
object SearchClient {
    suspend fun search(base: String, query: String): List<PosterCardData> {
        val q = query.trim()
        // Queries under two characters after trimming, such as " a ", make no network call.
        if (q.length < 2) return emptyList()
        val enc = URLEncoder.encode(q, "UTF-8")
        val json = HttpClient.getJson("$base/api/search?q=$enc") ?: return emptyList()
        val root = runCatching { JSONObject(json) }.getOrNull() ?: return emptyList()
        val arr = root.optJSONArray("items") ?: return emptyList()
        return buildList {
            for (i in 0 until arr.length()) {
                val row = arr.getJSONObject(i)
                // Rows without a type are treated as movies.
                val type = row.optString("type", "movie")
                val item = row.optJSONObject("item") ?: continue
                // A missing ids object or trakt key gives -1, and a non-numeric trakt value also
                // gives -1, so the row is dropped by the next check.
                val trakt = item.optJSONObject("ids")?.optInt("trakt", -1) ?: -1
                if (trakt < 0) continue
                // Year and poster URL become null when absent or JSON null; a tmdb id of 0 or
                // below becomes null.
                add(
                    PosterCardData(
                        traktId = trakt,
                        type = type,
                        title = item.optString("title", ""),
                        year = if (item.isNull("year")) null else item.optInt("year"),
                        posterUrl = if (row.isNull("poster_url")) null else row.optString("poster_url"),
                        tmdbId = item.optJSONObject("ids")?.optInt("tmdb", 0)?.takeIf { it > 0 },
                    )
                )
            }
        }
    }
}
