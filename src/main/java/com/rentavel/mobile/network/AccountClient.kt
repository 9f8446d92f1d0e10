/*
 * Provides the account-related server calls as suspend functions on a stateless object. Reads go
 * through HttpClient.getJson and turn a missing body or unparseable JSON into null or an empty
 * list. Simple writes return the Boolean from HttpClient.postJson or deleteJson. Settings changes
 * open their own HttpURLConnection on Dispatchers.IO and return null on a 2xx status, otherwise a
 * message for the user. Every hand-built connection calls HttpClient.applyAuth before sending and
 * disconnects on each exit path.
 */
package com.rentavel.mobile.network

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.rentavel.mobile.settings.PlusStatus
import java.io.BufferedWriter
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Hesap ayarları, cihaz anahtarları, engelli siteler ve geri bildirim için sunucu çağrıları.
 */
object AccountClient {

    // ---- session doğrulama --------------------------------------------------

    /** Oturumdaki kullanıcının bilgileri (`/api/auth/me` yanıtı). */
    data class AccountInfo(val userId: Int, val username: String, val role: String, val email: String, val avatarAt: Double, val plus: PlusStatus?)

    /** null = oturum yok veya sunucuya ulaşılamıyor. */
    suspend fun fetchMe(baseUrl: String): AccountInfo? {
        /**
         * A null from getJson ends the call here, so a missing session and an unreachable server
         * both come back as null.
         */
        val body = HttpClient.getJson("$baseUrl/api/auth/me") ?: return null
        /**
         * A malformed body is caught and becomes null, which the elvis below turns into a null
         * result.
         */
        val j = try {
            JSONObject(body)
        } catch (e: Throwable) {
            null
        } ?: return null
        /**
         * A reply that lacks the flag is treated as not signed in.
         */
        if (!j.optBoolean("authenticated", false)) return null
        /**
         * A missing avatar_at becomes 0.0, and a missing "plus" object is handed to
         * PlusStatus.parse as null.
         */
        return AccountInfo(j.optInt("id"), j.optString("username"), j.optString("role"), j.optString("email"), j.optDouble("avatar_at", 0.0), PlusStatus.parse(j.optJSONObject("plus")))
    }

    // ---- cihaz anahtarları --------------------------------------------------

    data class DeviceToken(val preview: String, val label: String, val createdAt: Double, val lastUsed: Double?)

    /**
     * Every failure path returns an empty list, so callers see the same result for "no tokens" and
     * "request failed".
     */
    suspend fun fetchTokens(baseUrl: String): List<DeviceToken> {
        val body = HttpClient.getJson("$baseUrl/api/tokens") ?: return emptyList()
        val j = try {
            JSONObject(body)
        } catch (e: Throwable) {
            null
        } ?: return emptyList()
        val arr = j.optJSONArray("tokens") ?: return emptyList()
        val out = mutableListOf<DeviceToken>()
        for (i in 0 until arr.length()) {
            // Unlike the body parse above, this call is not wrapped in try, so an array element
            // that is not an object throws out of this method.
            val o = arr.getJSONObject(i)
            // org.json isNull is true both for an explicit null and for a missing key, so either
            // case gives lastUsed = null.
            out.add(DeviceToken(o.optString("token_preview"), o.optString("label"), o.optDouble("created_at", 0.0), if (o.isNull("last_used_at")) null else o.optDouble("last_used_at")))
        }
        return out
    }

    /**
     * The displayed preview may end in "...", which is stripped before URL-encoding, so "ab12..."
     * is sent as /api/tokens/ab12.
     */
    suspend fun revokeToken(baseUrl: String, preview: String): Boolean =
        HttpClient.deleteJson("$baseUrl/api/tokens/" + java.net.URLEncoder.encode(preview.removeSuffix("..."), "UTF-8"))

    // ---- engelli siteler ----------------------------------------------------

    suspend fun fetchBlockedSites(baseUrl: String): List<String> {
        val body = HttpClient.getJson("$baseUrl/api/blocked-sites") ?: return emptyList()
        val j = try {
            JSONObject(body)
        } catch (e: Throwable) {
            null
        } ?: return emptyList()
        val arr = j.optJSONArray("domains") ?: return emptyList()
        return (0 until arr.length()).map { arr.getString(it) }
    }

    /**
     * The domain is sent in a JSON body, while removal below puts it in the path.
     */
    suspend fun addBlockedSite(baseUrl: String, domain: String): Boolean =
        HttpClient.postJson("$baseUrl/api/blocked-sites", JSONObject().put("domain", domain).toString())

    /**
     * URL-encoding keeps characters such as "/" inside the domain from changing the path.
     */
    suspend fun removeBlockedSite(baseUrl: String, domain: String): Boolean =
        HttpClient.deleteJson("$baseUrl/api/blocked-sites/" + java.net.URLEncoder.encode(domain, "UTF-8"))

    // ---- hesap --------------------------------------------------------------

    /** null = başarılı; aksi halde gösterilecek hata mesajı. */
    suspend fun changePassword(baseUrl: String, current: String, new: String): String? = withContext(Dispatchers.IO) {
        // conn is declared outside try so the catch block can still disconnect it.
        var conn: HttpURLConnection? = null
        try {
            conn = (URL("$baseUrl/api/settings/password").openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                doOutput = true
                connectTimeout = 15000
                readTimeout = 15000
                setRequestProperty("Content-Type", "application/json; charset=utf-8")
            }
            // Auth headers must be set before outputStream is opened, because HttpURLConnection
            // rejects header changes once it is connected.
            HttpClient.applyAuth(conn)
            val body = JSONObject().put("current_password", current).put("new_password", new).toString()
            BufferedWriter(OutputStreamWriter(conn.outputStream, Charsets.UTF_8)).use { w -> w.write(body) }
            // Reading responseCode sends the request and waits for the status.
            val code = conn.responseCode
            if (code in 200..299) {
                conn.disconnect()
                return@withContext null
            }
            // errorStream can be null; JSONObject("") then throws, and j ends up null.
            val errBody = conn.errorStream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
            val j = try {
                JSONObject(errBody ?: "")
            } catch (e: Throwable) {
                null
            }
            // Only a string "detail" is used; any other type falls through to the fixed messages,
            // with 422 getting its own text.
            val detail = j?.opt("detail") as? String
            conn.disconnect()
            detail ?: if (code == 422) "Yeni şifre en az 8 karakter olmalı." else "Şifre değiştirilemedi (kod $code)."
        } catch (e: Exception) {
            conn?.disconnect()
            "Sunucuya ulaşılamadı."
        }
    }

    suspend fun changeUsername(baseUrl: String, username: String): String? =
        send("POST", "$baseUrl/api/settings/username", JSONObject().put("username", username).toString(), "Kullanıcı adı değiştirilemedi")

    suspend fun uploadAvatar(baseUrl: String, imageBase64: String): String? =
        send("POST", "$baseUrl/api/settings/avatar", JSONObject().put("image_base64", imageBase64).toString(), "Fotoğraf yüklenemedi")

    suspend fun deleteAvatar(baseUrl: String): String? =
        send("DELETE", "$baseUrl/api/settings/avatar", null, "Fotoğraf kaldırılamadı")

    /**
     * Avatar baytlarını getir ve bitmap'e çöz. null = avatar yok veya ulaşılamıyor.
     */
    suspend fun fetchAvatar(baseUrl: String, userId: Int): Bitmap? = withContext(Dispatchers.IO) {
        var conn: HttpURLConnection? = null
        try {
            // No request method is set, so this is a GET.
            conn = (URL("$baseUrl/api/avatar/$userId").openConnection() as HttpURLConnection).apply {
                connectTimeout = 15000
                readTimeout = 15000
            }
            HttpClient.applyAuth(conn)
            if (conn.responseCode !in 200..299) {
                conn.disconnect()
                return@withContext null
            }
            // decodeStream returns null for bytes it cannot decode, so a non-image reply also
            // gives null.
            val bmp = conn.inputStream.use { BitmapFactory.decodeStream(it) }
            conn.disconnect()
            bmp
        } catch (e: Exception) {
            conn?.disconnect()
            null
        }
    }

    /** Kullanıcının kendi hesabını siler; onay olarak kullanıcı adı gönderilir. */
    suspend fun deleteAccount(baseUrl: String, confirmUsername: String): String? =
        send("POST", "$baseUrl/api/settings/delete-account", JSONObject().put("confirm_username", confirmUsername).toString(), "Hesap silinemedi")

    /**
     * "client" is always "android", and the other fields are sent as given.
     */
    suspend fun sendFeedback(baseUrl: String, category: String, message: String, appVersion: String, context: String): String? =
        send(
            "POST",
            "$baseUrl/api/feedback",
            JSONObject().put("category", category).put("message", message).put("client", "android").put("app_version", appVersion).put("context", context).toString(),
            "Gönderilemedi",
        )

    /** null = başarılı; aksi halde sunucunun "detail" mesajı ya da `fallback` ile kurulan mesaj. */
    internal suspend fun send(method: String, url: String, body: String?, fallback: String): String? = withContext(Dispatchers.IO) {
        // Works like changePassword, with a 30-second read timeout and a generic fallback message.
        var conn: HttpURLConnection? = null
        try {
            conn = (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = method
                connectTimeout = 15000
                readTimeout = 30000
                setRequestProperty("Content-Type", "application/json; charset=utf-8")
            }
            HttpClient.applyAuth(conn)
            // doOutput is set only when there is a body, so the DELETE from deleteAvatar sends no
            // payload.
            if (body != null) {
                conn.doOutput = true
                BufferedWriter(OutputStreamWriter(conn.outputStream, Charsets.UTF_8)).use { w -> w.write(body) }
            }
            val code = conn.responseCode
            if (code in 200..299) {
                conn.disconnect()
                return@withContext null
            }
            val errBody = conn.errorStream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
            val j = try {
                JSONObject(errBody ?: "")
            } catch (e: Throwable) {
                null
            }
            val detail = j?.opt("detail") as? String
            conn.disconnect()
            // With fallback "Hesap silinemedi", status 500 and no string detail, the result is
            // "Hesap silinemedi (kod 500)".
            detail ?: "$fallback (kod $code)"
        } catch (e: Exception) {
            conn?.disconnect()
            "Sunucuya ulaşılamadı."
        }
    }
}
