/*
 * Reads the ideas for a given sort order into an IdeasState. It sends each idea mutation to
 * AccountClient.send with a method, URL, optional JSON body and a per-action fallback text. The
 * mutating calls return whatever send returns and keep no state between calls.
 */
package com.rentavel.mobile.settings

import com.rentavel.mobile.network.AccountClient
import com.rentavel.mobile.network.HttpClient
import org.json.JSONObject

/**
 * Ideas board over `/api/ideas`: listing, posting, voting, reporting and
 * withdrawing. All changes go through [AccountClient.send].
 */
object IdeasClient {
    /**
     * Returns null only when the fetch or the JSON parse fails; an absent ideas array still yields
     * a state with an empty list.
     */
    suspend fun load(base: String, sort: String): IdeasState? {
        val json = HttpClient.getJson("$base/api/ideas?sort=$sort") ?: return null
        val o = runCatching { JSONObject(json) }.getOrNull() ?: return null
        val arr = o.optJSONArray("ideas")
        val ideas = ArrayList<Idea>()
        if (arr != null) {
            for (i in 0 until arr.length()) {
                // Entries that are not objects are skipped, so the list can be shorter than the
                // array.
                val v = arr.optJSONObject(i) ?: continue
                // Missing fields use the optX defaults: 0 for numbers, false for flags, empty
                // text, and open for status.
                ideas.add(
                    Idea(
                        id = v.optInt("id"),
                        text = v.optString("text"),
                        status = v.optString("status", "open"),
                        votes = v.optInt("votes"),
                        voted = v.optBoolean("voted"),
                        mine = v.optBoolean("mine"),
                        official = v.optBoolean("official"),
                        reported = v.optBoolean("reported"),
                    )
                )
            }
        }
        // Missing permission flags read as false, so posting and voting stay off unless the server
        // allows them.
        return IdeasState(
            ideas = ideas,
            canPost = o.optBoolean("can_post"),
            canVote = o.optBoolean("can_vote"),
            plusVisible = o.optBoolean("plus_visible"),
        )
    }

    suspend fun post(base: String, text: String): String? =
        AccountClient.send("POST", "$base/api/ideas", JSONObject().put("text", text).toString(), "Gönderilemedi")

    /**
     * The on flag is the whole body, so one endpoint takes both true and false.
     */
    suspend fun vote(base: String, id: Int, on: Boolean): String? =
        AccountClient.send("POST", "$base/api/ideas/$id/vote", JSONObject().put("on", on).toString(), "Oy verilemedi")

    /**
     * Sends an empty JSON object because the path already carries the id.
     */
    suspend fun report(base: String, id: Int): String? =
        AccountClient.send("POST", "$base/api/ideas/$id/report", "{}", "Bildirilemedi")

    /**
     * DELETE sends no body, so null is passed.
     */
    suspend fun withdraw(base: String, id: Int): String? =
        AccountClient.send("DELETE", "$base/api/ideas/$id", null, "Geri çekilemedi")
}
