/*
 * Reads app-level settings from three GET endpoints through HttpClient.getJson and turns each JSON
 * reply into a small value. Each call returns null when there is no reply or the reply cannot be
 * parsed.
 */
package com.rentavel.mobile.network

import org.json.JSONObject

object AppInfoClient {

    /**
     * `/api/app-config` içindeki `play_access_off` bayrağı; yanıt yoksa veya
     * ayrıştırılamazsa null.
     */
    suspend fun fetchPlayAccessOff(baseUrl: String): Boolean? {
        val resp = HttpClient.getJson("$baseUrl/api/app-config") ?: return null
        // An absent flag reads as false, not null; null comes only from no response or unparseable
        // JSON.
        return runCatching { JSONObject(resp).optBoolean("play_access_off", false) }.getOrNull()
    }

    suspend fun fetchAnnouncement(baseUrl: String): Announcement? {
        val body = HttpClient.getJson("$baseUrl/api/announcement") ?: return null
        val root = runCatching { JSONObject(body) }.getOrNull() ?: return null
        // A reply without an announcement object means there is nothing to show. A missing id
        // becomes 0 and a missing level becomes info.
        val a = root.optJSONObject("announcement") ?: return null
        return Announcement(a.optInt("id"), a.optString("message"), a.optString("level", "info"))
    }

    /** Sürüm bilgisi; versionCode>0 değilse null. */
    suspend fun fetchLatestVersion(baseUrl: String): AppVersionInfo? {
        val body = HttpClient.getJson("$baseUrl/api/app-version") ?: return null
        val root = runCatching { JSONObject(body) }.getOrNull() ?: return null
        val code = root.optInt("version_code", 0)
        // A missing or non-positive version code means there is no usable version: optInt's
        // default of 0 yields null.
        if (code <= 0) return null
        // A missing name or missing notes become empty strings, and a missing url falls back to a
        // fixed relative download path.
        return AppVersionInfo(
            versionCode = code,
            versionName = root.optString("version_name"),
            notes = root.optString("notes"),
            url = root.optString("url", "/indir/rentavel.apk")
        )
    }
}
