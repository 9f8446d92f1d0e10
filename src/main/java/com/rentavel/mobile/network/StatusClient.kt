/*
 * Answers two yes/no questions about a Trakt id by fetching JSON from the given server and
 * scanning one array in order. A missing body, unparsable JSON or absent array yields false rather
 * than an error.
 */
package com.rentavel.mobile.network

import org.json.JSONObject

object StatusClient {

    suspend fun isInWatchlist(baseUrl: String, type: String, traktId: Int): Boolean {
        val body = HttpClient.getJson("$baseUrl/api/watchlist") ?: return false
        val items = runCatching { JSONObject(body) }.getOrNull()?.optJSONArray("items") ?: return false
        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)
            if (item.optString("type") != type) continue
            // An item with no ids.trakt value reads as -1, so it matches only when traktId is -1.
            if ((item.optJSONObject("item")?.optJSONObject("ids")?.optInt("trakt", -1) ?: -1) == traktId) return true
        }
        return false
    }

    suspend fun isWatched(baseUrl: String, type: String, traktId: Int): Boolean {
        val body = HttpClient.getJson("$baseUrl/api/watched-ids") ?: return false
        // Every type other than "movie", such as "episode", is looked up in the show array.
        val key = if (type == "movie") "movie" else "show"
        val arr = runCatching { JSONObject(body) }.getOrNull()?.optJSONArray(key) ?: return false
        for (i in 0 until arr.length()) if (arr.optInt(i) == traktId) return true
        return false
    }
}
