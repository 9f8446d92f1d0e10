/*
 * Starts a server-side import from Netflix CSV text, polls its progress, and turns either JSON
 * reply into a Status through the shared parse step. A null Status means there was no reply body
 * or it was not a JSON object. When the server answers with needs_profile, the Status carries the
 * offered profile names, so start can be called again with one of them.
 */
package com.rentavel.mobile.network

import org.json.JSONObject

object NetflixImportClient {
    data class Status(
        val state: String,
        val total: Int = 0,
        val processed: Int = 0,
        val movies: Int = 0,
        val episodes: Int = 0,
        val already: Int = 0,
        val unmatchedCount: Int = 0,
        val profiles: List<String> = emptyList(),
    ) {
        /**
         * True only for a non-empty list, so a needs_profile reply with no profiles still has
         * state "needs_profile" but needsProfile false.
         */
        val needsProfile get() = profiles.isNotEmpty()
        /**
         * Exact string match, so "idle", "needs_profile" and any other state are false.
         */
        val running get() = state == "running"
    }

    /** Starts a Netflix import from raw CSV text, optionally for the given profile. */
    suspend fun start(base: String, content: String, profile: String? = null): Status? {
        val body = JSONObject().apply {
            put("csv", content)
            // When profile is null the key is left out entirely rather than sent as JSON null.
            if (profile != null) put("profile", profile)
        }.toString()
        return parse(HttpClient.postJsonWithResponse("$base/api/import/netflix", body))
    }

    suspend fun status(base: String): Status? =
        parse(HttpClient.getJson("$base/api/import/netflix/status"))

    private fun parse(body: String?): Status? {
        // A null body or one that is not a JSON object yields null instead of throwing.
        val o = body?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return null
        // This check comes first, so the counts in such a reply are ignored and stay 0.
        if (o.optBoolean("needs_profile")) {
            val arr = o.optJSONArray("profiles")
            val profiles = buildList {
                if (arr != null) for (i in 0 until arr.length()) add(arr.optString(i))
            }
            return Status("needs_profile", profiles = profiles)
        }
        // Missing fields fall back to "idle" and 0, e.g. {"state":"running","total":10} gives
        // processed 0.
        return Status(
            state = o.optString("state", "idle"),
            total = o.optInt("total"),
            processed = o.optInt("processed"),
            movies = o.optInt("movies"),
            episodes = o.optInt("episodes"),
            already = o.optInt("already"),
            unmatchedCount = o.optInt("unmatched_count"),
        )
    }
}
