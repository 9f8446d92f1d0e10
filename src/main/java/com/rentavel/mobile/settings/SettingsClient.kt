/*
 * Wraps the backend's settings and Trakt endpoints: each method appends a path to baseUrl, calls
 * HttpClient and reads the reply with org.json. Missing bodies or unparseable JSON turn into null
 * or an empty result instead of an exception. Connecting runs startTraktConnect, which returns a
 * code for the user to enter, then connectStatus. Importing runs startTraktImport, then
 * traktImportSummary. The object holds no fields, so calls share no state here.
 */
package com.rentavel.mobile.settings

import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.network.HttpClient
import org.json.JSONObject

/** Watch settings and Trakt connect/import endpoints. */
object SettingsClient {

    suspend fun fetchSettings(baseUrl: String): AppSettingsInfo? {
        val body = HttpClient.getJson(baseUrl + "/api/settings") ?: return null
        val j = runCatching { JSONObject(body) }.getOrNull() ?: return null
        val t = j.optJSONObject("trakt") ?: return null
        val rawClient = t.optString("client_id", "")
        // Ids over 10 characters are cut to their first 10 plus an ellipsis, so a 32-character id
        // shows 11 characters. An id of exactly 10 is kept whole. A blank or missing id shows a
        // placeholder.
        val clientDisplay = when {
            rawClient.length > 10 -> rawClient.take(10) + "…"
            rawClient.isBlank() -> "Girilmedi"
            else -> rawClient
        }
        val trakt = TraktStatus(
            t.optBoolean("configured", false),
            t.optBoolean("connected", false),
            clientDisplay,
        )
        // optDouble falls back to 0.85 and 180 seconds when a key is missing or not numeric.
        return AppSettingsInfo(
            trakt,
            j.optDouble("watch_threshold", 0.85),
            j.optDouble("generic_min_watch_seconds", 180.0),
        )
    }

    suspend fun setWatchThreshold(baseUrl: String, threshold: Double, genericMinWatchSeconds: Double): Any? =
        HttpClient.postJson(
            baseUrl + "/api/settings/general",
            JSONObject()
                .put("watch_threshold", threshold)
                .put("generic_min_watch_seconds", genericMinWatchSeconds)
                .toString(),
        )

    suspend fun startTraktConnect(baseUrl: String): DeviceCode? {
        val body = HttpClient.postJsonWithResponse(baseUrl + "/api/trakt/connect/start", "{}") ?: return null
        val j = runCatching { JSONObject(body) }.getOrNull() ?: return null
        val code = j.optString("user_code")
        // optString gives an empty string for a missing user_code, so any reply without a code
        // yields null rather than a DeviceCode.
        return if (code.isBlank()) null else DeviceCode(code, j.optString("verification_url"))
    }

    suspend fun connectStatus(baseUrl: String): ConnectStatus? {
        val body = HttpClient.getJson(baseUrl + "/api/trakt/connect/status") ?: return null
        val j = runCatching { JSONObject(body) }.getOrNull() ?: return null
        return ConnectStatus(
            j.optBoolean("pending", false),
            j.optBoolean("connected", false),
            if (j.isNull("result")) null else j.optBoolean("result"),
        )
    }

    suspend fun disconnectTrakt(baseUrl: String): Any? =
        HttpClient.postJson(baseUrl + "/api/trakt/disconnect", "{}")

    suspend fun startTraktImport(baseUrl: String): Boolean =
        HttpClient.postJson(baseUrl + "/api/trakt/import", "{}")

    /**
     * Returns whether an import is running plus display text; a failed fetch or parse gives
     * (false, "").
     */
    suspend fun traktImportSummary(baseUrl: String): Pair<Boolean, String> {
        val body = HttpClient.getJson(baseUrl + "/api/trakt/import/status")
            ?: return Pair(false, "")
        val j = runCatching { JSONObject(body) }.getOrNull() ?: return Pair(false, "")
        val running = j.optBoolean("running", false)
        val stage = j.optString("stage")
        val counts = j.optJSONObject("counts")
        // Only the counts present are listed, in a fixed order, so {"lists":3,"history":12} lists
        // history (12) before lists (3).
        val countSummary = buildList {
            if (counts != null) {
                if (counts.has("history")) add(I18n.tx("${counts.optInt("history")} " + "izleme kaydı"))
                if (counts.has("watchlist")) add(I18n.tx("${counts.optInt("watchlist")} " + "izleme listesi öğesi"))
                if (counts.has("ratings")) add(I18n.tx("${counts.optInt("ratings")} " + "puan"))
                if (counts.has("lists")) add(I18n.tx("${counts.optInt("lists")} " + "liste"))
            }
        }
        // Known stage codes map to message keys; any other stage is passed on raw.
        val stageKey = when (stage) {
            "history" -> "İzleme geçmişi alınıyor..."
            "ratings" -> "Puanlar alınıyor..."
            "watchlist" -> "İzleme listesi alınıyor..."
            "lists" -> "Listeler alınıyor..."
            "details" -> "Film/dizi bilgileri hazırlanıyor..."
            "starting" -> "Başlıyor..."
            else -> stage
        }
        // running wins over stage. When not running, any stage other than "done" or "error" yields
        // an empty string. The error line appends the server's error text untranslated.
        val summary = when {
            running -> (I18n.tx("İçe aktarılıyor:")) + " " + I18n.tx(stageKey)
            stage == "done" -> {
                if (countSummary.isEmpty()) I18n.tx("Son içe aktarma tamamlandı.")
                else (I18n.tx("Son içe aktarma tamamlandı:")) + " " + countSummary.joinToString(", ") + "."
            }
            stage == "error" -> "İçe aktarma başarısız: " + j.optString("error")
            else -> ""
        }
        return Pair(running, summary)
    }
}
