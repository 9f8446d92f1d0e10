package com.rentavel.mobile.detection

import com.rentavel.mobile.network.ScrobbleClient
import org.json.JSONArray
import org.json.JSONObject

/**
 * After the user fixes a detection by hand, tells the server what the phone saw for it (the
 * player's title and the page and screen texts gathered with it), so the miss can be looked into.
 */
object MissReport {
    suspend fun send(baseUrl: String) {
        val media = ScrobbleClient.mediaInfo ?: return
        val body = JSONObject()
            .put("kind", "miss")
            .put("raw_title", media.rawTitle)
            .put("media_title", media.title ?: JSONObject.NULL)
            .put("media_artist", media.artist ?: JSONObject.NULL)
            .put("app", media.app ?: JSONObject.NULL)
            .put("site", media.site ?: JSONObject.NULL)
            .put("page_title", media.pageTitle ?: JSONObject.NULL)
            .put("media_alts", JSONArray(media.alts))
            .put("screen_titles", JSONArray(media.screenTitles))
            // The texts of the last pages the address bar access read in that app, sent this once.
            .put("pages", JSONArray(ChromeUrlAccessibilityService.takeRecentPages(media.app).map { JSONArray(it) }))
        sendDiagnostics(baseUrl, body.toString())
    }
}
