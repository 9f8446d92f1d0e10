/*
 * Reads the notification inbox into a NotificationsState, marks entries read and switches
 * notifications on or off, each through HttpClient against the given base URL. Only fetch parses a
 * reply.
 */
package com.rentavel.mobile.network

import org.json.JSONArray
import org.json.JSONObject

/**
 * Client for the in-app notification inbox.
 */
object NotificationsClient {

    /** GET /api/notifications. Returns null if the request or parsing failed. */
    suspend fun fetch(base: String): NotificationsState? {
        val body = HttpClient.getJson("$base/api/notifications") ?: return null
        val obj = runCatching { JSONObject(body) }.getOrNull() ?: return null
        val arr = obj.optJSONArray("notifications") ?: JSONArray()
        // Entries that are not JSON objects are skipped rather than failing the whole list.
        val items = (0 until arr.length()).mapNotNull { i ->
            val o = arr.optJSONObject(i) ?: return@mapNotNull null
            AppNotification(
                id = o.optInt("id"),
                kind = o.optString("kind"),
                title = o.optString("title"),
                body = o.optString("body"),
                mediaType = o.optString("media_type").takeIf { it == "show" || it == "movie" },
                itemId = if (o.isNull("item_id")) null else o.optInt("item_id").takeIf { it > 0 },
                createdAt = (o.optDouble("created_at", 0.0) * 1000).toLong(),
                isRead = o.optBoolean("is_read"),
            )
        }
        return NotificationsState(
            items = items,
            unread = obj.optInt("unread", items.count { !it.isRead }),
            enabled = obj.optBoolean("enabled", true),
        )
    }

    /** POST /api/notifications/read. Null or empty ids send an empty object. */
    suspend fun markRead(base: String, ids: List<Int>? = null) {
        val body = if (ids.isNullOrEmpty()) "{}"
        else JSONObject().put("ids", JSONArray(ids)).toString()
        HttpClient.postJson("$base/api/notifications/read", body)
    }

    /** POST /api/notifications/settings — sets whether notifications are enabled. */
    suspend fun setEnabled(base: String, enabled: Boolean): Boolean {
        val body = JSONObject().put("enabled", enabled).toString()
        // The result of postJson is passed back unchanged.
        return HttpClient.postJson("$base/api/notifications/settings", body)
    }
}
