package com.rentavel.mobile.network

import org.json.JSONObject

object LookupClient {

    /**
     * Returns the Trakt numeric ID for the given media type and ID, or null if none is found.
     */
    suspend fun lookupTraktId(base: String, mediaType: String, tmdbId: Int): Int? {
        val body = HttpClient.getJson("$base/api/lookup/$mediaType/$tmdbId") ?: return null
        val obj = runCatching { JSONObject(body) }.getOrNull() ?: return null
        val id = obj.optInt("trakt_id", -1)
        // Zero is treated as missing along with negatives and the -1 default, so only positive ids
        // are returned.
        return if (id > 0) id else null
    }
}
