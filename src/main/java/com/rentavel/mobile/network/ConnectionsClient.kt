/*
 * Wraps the provider-connection HTTP endpoints under a caller-supplied base URL. It lists
 * providers into ProviderInfo, starts an authorization that returns an `auth_url`, and triggers
 * export, import and disconnect. `list` builds each provider's import status through `importText`
 * from the nested `import` object. For `list` and `start`, null means no response or an unreadable
 * body.
 */
package com.rentavel.mobile.network

import org.json.JSONObject

/** `/api/connections` + `/api/connect/<id>/...` — provider kütüphane bağlama. */
object ConnectionsClient {

    /**
     * Picks one status line in priority order: running, then error, then a summary only once
     * `stage` is "done"; any other state gives "". For example, counts episodes 3, movies 2,
     * ratings 5 and unmapped 0 give the summary without the skipped-records suffix.
     */
    private fun importText(json: org.json.JSONObject?): String {
        if (json == null) return ""
        if (json.optBoolean("running")) {
            return "Geçmişin Rentavel kütüphanesine aktarılıyor..."
        }
        val error = json.optString("error", "")
        // A JSON null error can read back as the text "null", so that text counts as no error.
        if (error.isNotBlank() && error != "null") return error
        if (json.optString("stage") != "done") return ""
        val c = json.optJSONObject("counts") ?: return ""
        val unmapped = c.optInt("unmapped")
        return "Aktarıldı: ${c.optInt("episodes")} bölüm, ${c.optInt("movies")} film, " +
            "${c.optInt("ratings")} puan" +
            if (unmapped > 0) " · $unmapped kayıt kesin eşleşmediği için atlandı" else ""
    }

    /** Sağlayıcı listesi; yanıt yoksa veya okunamazsa null. */
    suspend fun list(base: String): List<ProviderInfo>? {
        val body = HttpClient.getJson(base + "/api/connections") ?: return null
        // A missing or non-array `providers` key makes the whole result null rather than an empty
        // list.
        val providers = runCatching { JSONObject(body).getJSONArray("providers") }.getOrNull()
            ?: return null
        val out = ArrayList<ProviderInfo>()
        for (i in 0 until providers.length()) {
            val p = providers.getJSONObject(i)
            out.add(
                ProviderInfo(
                    p.optString("id"),
                    p.optString("name"),
                    p.optString("kinds"),
                    p.optBoolean("configured"),
                    p.optBoolean("connected"),
                    p.optBoolean("needs_reauth"),
                    p.optString("external_name"),
                    p.optString("last_error"),
                    p.optJSONObject("import")?.optBoolean("running") ?: false,
                    importText(p.optJSONObject("import")),
                    p.optInt("pending")
                )
            )
        }
        return out
    }

    /** Bağlantı başlat → yetki URL'si (`auth_url`). */
    suspend fun start(base: String, id: String): String? {
        val body = HttpClient.postJsonWithResponse(base + "/api/connect/$id/start", "{}") ?: return null
        // A missing `auth_url` key yields null, just like an absent response.
        return runCatching { JSONObject(body).getString("auth_url") }.getOrNull()
    }

    /**
     * `exportNow`, `importNow` and `disconnect` pass HttpClient's result through unchanged; only
     * `disconnect` uses DELETE.
     */
    suspend fun exportNow(base: String, id: String): Any? =
        HttpClient.postJson(base + "/api/connect/$id/export", "{}")

    suspend fun importNow(base: String, id: String): Any? =
        HttpClient.postJson(base + "/api/connect/$id/import", "{}")

    suspend fun disconnect(base: String, id: String): Any? =
        HttpClient.deleteJson(base + "/api/connect/$id")
}
