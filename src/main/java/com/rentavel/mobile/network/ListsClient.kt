/*
 * Wraps the backend's list endpoints under the given base URL: reads the user's own and liked
 * Trakt lists into model objects, and creates lists, adds or removes items and deletes lists, each
 * write returning HttpClient's Boolean result. Reads fall back to an empty list when no body comes
 * back, the body is not JSON or the "lists" array is missing, and they skip entries lacking a
 * non-negative trakt id.
 */
package com.rentavel.mobile.network

import org.json.JSONObject

object ListsClient {

    /** The signed-in user's Trakt lists. Returns empty on error. */
    suspend fun fetchMyLists(base: String): List<TraktListInfo> {
        val body = HttpClient.getJson("$base/api/lists/mine") ?: return emptyList()
        val root = runCatching { JSONObject(body) }.getOrNull() ?: return emptyList()
        val arr = root.optJSONArray("lists") ?: return emptyList()
        return (0 until arr.length()).mapNotNull { i ->
            val obj = arr.getJSONObject(i)
            // A missing ids object becomes empty, so traktId falls to -1 and the entry is dropped;
            // an id of 0 is still kept.
            val ids = obj.optJSONObject("ids") ?: JSONObject()
            val traktId = ids.optInt("trakt", -1)
            if (traktId < 0) null else TraktListInfo(
                id = traktId,
                name = obj.optString("name", ""),
                description = obj.optString("description", ""),
                privacy = obj.optString("privacy", "private"),
                itemCount = obj.optInt("item_count", 0),
            )
        }
    }

    /** Create a new private Trakt list. */
    suspend fun createList(base: String, name: String): Boolean {
        // New lists are always private with an empty description; only the name comes from the
        // caller.
        val payload = JSONObject().apply {
            put("name", name)
            put("description", "")
            put("privacy", "private")
        }
        return HttpClient.postJson("$base/api/lists", payload.toString())
    }

    /** Add a single media item to a list. */
    suspend fun addItemToList(base: String, listId: Int, mediaType: String, traktId: Int): Boolean {
        val payload = JSONObject().apply {
            put("media_type", mediaType)
            put("trakt_id", traktId)
        }
        return HttpClient.postJson("$base/api/lists/$listId/items", payload.toString())
    }

    /** Remove a single media item from a list. */
    suspend fun removeItemFromList(base: String, listId: Int, mediaType: String, traktId: Int): Boolean {
        val payload = JSONObject().apply {
            // Any type other than "movie" is sent as "show", so "episode" becomes "show", whereas
            // addItemToList passes mediaType through unchanged.
            put("media_type", if (mediaType == "movie") "movie" else "show")
            put("trakt_id", traktId)
        }
        return HttpClient.postJson("$base/api/lists/$listId/items/remove", payload.toString())
    }

    /** Delete a list entirely. */
    suspend fun deleteList(base: String, listId: Int): Boolean =
        HttpClient.deleteJson("$base/api/lists/$listId")

    /** Lists the current user has liked. Returns empty on error. */
    suspend fun fetchLikedLists(base: String): List<LikedListInfo> {
        val body = HttpClient.getJson("$base/api/lists/liked") ?: return emptyList()
        val root = runCatching { JSONObject(body) }.getOrNull() ?: return emptyList()
        val wrapper = root.optJSONArray("lists") ?: return emptyList()
        return (0 until wrapper.length()).mapNotNull { i ->
            val listObj = wrapper.getJSONObject(i).optJSONObject("list") ?: return@mapNotNull null
            val ids = listObj.optJSONObject("ids") ?: return@mapNotNull null
            // Each liked entry is wrapped as {list: {...}}; a missing list, ids, user or user ids
            // object, or a negative id, drops just that entry rather than the whole result.
            val traktId = ids.optInt("trakt", -1).takeIf { it >= 0 } ?: return@mapNotNull null
            val owner = listObj.optJSONObject("user") ?: return@mapNotNull null
            val ownerIds = owner.optJSONObject("ids") ?: return@mapNotNull null
            val slug = ownerIds.optString("slug")
            // A blank username falls back to the slug, which is itself empty when the slug key is
            // absent.
            val ownerName = owner.optString("username").takeIf { it.isNotBlank() } ?: slug
            LikedListInfo(
                id = traktId,
                name = listObj.optString("name", ""),
                itemCount = listObj.optInt("item_count", 0),
                ownerSlug = slug,
                ownerLabel = ownerName,
            )
        }
    }
}
