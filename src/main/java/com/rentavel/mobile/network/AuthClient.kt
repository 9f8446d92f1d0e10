/*
 * Sends the app's sign-in, registration and password-reset requests as JSON POSTs. It turns each
 * HTTP reply into an AuthResult, a message string or a Providers value. Every POST goes through
 * post, which runs on the IO dispatcher and reduces the exchange to a status code and an optional
 * JSON body, with -1 standing for any thrown exception; loginResult and errorMessage then read
 * that pair. A login can answer with a challenge id, which the caller passes back to verifyCode.
 * The two reset helpers instead hand Compose state holders to forgotPasswordRequest and read the
 * outcome back from them.
 */
package com.rentavel.mobile.network

import androidx.compose.runtime.mutableStateOf
import com.rentavel.mobile.setup.forgotPasswordRequest
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Login / Google flows (talks to /api/auth/...).
 */
object AuthClient {

    /**
     * The username is trimmed but the password is sent as typed, so spaces around a password stay
     * part of it.
     */
    suspend fun login(baseUrl: String, username: String, password: String): AuthResult =
        loginResult(
            post(
                baseUrl,
                "/auth/login",
                JSONObject()
                    .put("username", username.trim())
                    .put("password", password)
                    .put("device_label", DEVICE_LABEL)
            ),
        )

    suspend fun googleLogin(baseUrl: String, idToken: String): AuthResult =
        loginResult(
            post(
                baseUrl,
                "/auth/google",
                JSONObject().put("id_token", idToken).put("device_label", DEVICE_LABEL)
            ),
        )

    /**
     * Second step after a NeedsCode result: challengeId must be the value loginResult took from
     * challenge_id, and the code is trimmed before it is sent with it.
     */
    suspend fun verifyCode(baseUrl: String, challengeId: String, code: String): AuthResult =
        loginResult(
            post(
                baseUrl,
                "/auth/login/verify",
                JSONObject()
                    .put("challenge_id", challengeId)
                    .put("code", code.trim())
                    .put("device_label", DEVICE_LABEL)
            ),
        )

    suspend fun register(
        baseUrl: String,
        username: String,
        email: String,
        password: String,
        inviteCode: String = "",
        acceptTerms: Boolean = false
    ): AuthResult {
        val body = JSONObject()
            .put("username", username.trim())
            .put("email", email.trim())
            .put("password", password)
            .put("accept_terms", acceptTerms)
        // invite_code is left out entirely when blank, so an empty or whitespace-only invite is
        // never sent.
        if (inviteCode.isNotBlank()) body.put("invite_code", inviteCode.trim())
        val (status, json) = post(baseUrl, "/auth/register", body)
        // Only the status decides success; a 2xx body is ignored, while a failure reads its detail
        // through errorMessage.
        return when {
            status in 200..299 -> AuthResult.Registered
            else -> AuthResult.Failed(errorMessage(status, json))
        }
    }

    // --------------------------- Forgot password ---------------------------
    // Both calls return null on success, otherwise an error message to show.

    suspend fun forgotPassword(baseUrl: String, email: String): String? {
        val (status, json) = post(
            baseUrl,
            "/auth/forgot",
            JSONObject().put("email", email.trim()),
        )
        return if (status in 200..299) null else errorMessage(status, json)
    }

    suspend fun resetPassword(
        baseUrl: String,
        email: String,
        code: String,
        newPassword: String,
    ): String? {
        val (status, json) = post(
            baseUrl,
            "/auth/reset",
            JSONObject()
                .put("email", email.trim())
                .put("code", code.trim())
                .put("new_password", newPassword),
        )
        return if (status in 200..299) null else errorMessage(status, json)
    }

    /** Requests a reset code for [email] (A8), through setup's forgotPasswordRequest, which holds the message. */
    suspend fun startPasswordReset(baseUrl: String, email: String): ResetStartResult =
        resetStep(baseUrl, false, email).let { (ok, message) -> if (ok) ResetStartResult.Sent(message!!) else ResetStartResult.Failed(message!!) }

    /** Sets the new password with the mailed code (A9); on success the user logs in with it, as after registering. */
    suspend fun confirmPasswordReset(baseUrl: String, email: String, code: String, newPassword: String): AuthResult =
        resetStep(baseUrl, true, email, code, newPassword).let { (ok, message) -> if (ok) AuthResult.Registered else AuthResult.Failed(message!!) }

    /** One step of [forgotPasswordRequest] (code request while [sent] is false); whether it succeeded, and its message. */
    private suspend fun resetStep(baseUrl: String, sent: Boolean, email: String, code: String = "", newPassword: String = ""): Pair<Boolean, String?> {
        // The state holders are created fresh on each call, so nothing carries over between steps;
        // sentState starts at sent, done starts false and message starts null.
        val sentState = mutableStateOf(sent)
        val done = mutableStateOf(false)
        val message = mutableStateOf<String?>(null)
        forgotPasswordRequest(baseUrl, sentState, mutableStateOf(email), message, mutableStateOf(code), mutableStateOf(newPassword), done, mutableStateOf(true))
        // With sent false, success is whether forgotPasswordRequest left sentState true; with sent
        // true, it is whether done was set. Both start false, so only that call can make the step
        // succeed.
        return Pair(if (sent) done.value else sentState.value, message.value)
    }

    /**
     * Server-side switches for the login screen; passwordResetAvailable defaults to false, so the
     * fallbacks in providers pass only three arguments.
     */
    data class Providers(
        val googleClientId: String,
        val registrationOpen: Boolean,
        val inviteRequired: Boolean,
        val passwordResetAvailable: Boolean = false,
    )

    /**
     * Fetches what the login screen needs to decide which options to show. If the call or
     * parsing fails, the defaults (registration open, no invite, no Google, no reset) are returned.
     */
    suspend fun providers(baseUrl: String): Providers {
        /**
         * A null from getJson, like a body that fails to parse below, yields the defaults rather
         * than an error.
         */
        val json = HttpClient.getJson("$baseUrl/api/auth/providers") ?: return Providers("", true, false)
        val parsed = try {
            JSONObject(json)
        } catch (e: Throwable) {
            null
        } ?: return Providers("", true, false)
        return Providers(
            googleClientId = parsed.optString("google_client_id", ""),
            // Missing keys default to allowing registration without an invite.
            registrationOpen = parsed.optBoolean("registration_open", true),
            inviteRequired = parsed.optBoolean("invite_required", false),
            // Missing key means no password reset is offered.
            passwordResetAvailable = parsed.optBoolean("password_reset_available", false),
        )
    }

    private fun loginResult(response: Pair<Int, JSONObject?>): AuthResult = loginResult(response.first, response.second)

    /**
     * Order matters: a non-2xx status or an unparsable body fails first, so requires_2fa is only
     * honoured on a 2xx JSON reply. For example, status 200 with an HTML body gives json null and
     * the failure message for code 200.
     */
    private fun loginResult(status: Int, json: JSONObject?): AuthResult = when {
        status !in 200..299 || json == null -> AuthResult.Failed(errorMessage(status, json))
        // A missing challenge_id becomes an empty string, which verifyCode would then send as is.
        json.optBoolean("requires_2fa", false) ->
            AuthResult.NeedsCode(json.optString("challenge_id"))
        else -> {
            val token = json.optString("api_token", "")
            // A 2xx reply without 2FA and with a missing or blank api_token counts as a failure
            // with a fixed message.
            if (token.isNotBlank()) {
                AuthResult.LoggedIn(token)
            } else {
                AuthResult.Failed("Sunucu anahtar vermedi, tekrar dene.")
            }
        }
    }

    /**
     * Example: -1 gives the connection message; 400 with detail as a string returns that string;
     * 422 with detail as an array returns the fixed validation hint; 500 with no body gives the
     * generic text containing 500.
     */
    private fun errorMessage(status: Int, json: JSONObject?): String = when {
        status == -1 -> "Sunucuya ulaşılamadı - internet bağlantını kontrol et."
        else -> when (val detail = json?.opt("detail")) {
            is String -> detail
            is JSONArray -> "Bilgileri kontrol et (şifre en az 8 karakter, geçerli e-posta)."
            else -> "İşlem başarısız (kod $status)."
        }
    }

    /** Returns Pair(statusCode, parsed JSON body or null). Exceptions normalize to -1. */
    private suspend fun post(baseUrl: String, path: String, body: JSONObject): Pair<Int, JSONObject?> =
        withContext(Dispatchers.IO) {
            var conn: HttpURLConnection? = null
            try {
                // baseUrl is joined without checks, so base B and path /auth/login give
                // B/api/auth/login; a trailing slash on the base would double it.
                conn = (URL(baseUrl + "/api" + path).openConnection() as HttpURLConnection).apply {
                    requestMethod = "POST"
                    doOutput = true
                    connectTimeout = TIMEOUT_MS
                    readTimeout = TIMEOUT_MS
                    setRequestProperty("Content-Type", "application/json; charset=utf-8")
                }
                // The body must be written and the writer closed before responseCode is read,
                // because that read sends the request and waits for the reply.
                conn.outputStream.bufferedWriter(Charsets.UTF_8).use { it.write(body.toString()) }
                val code = conn.responseCode
                // Non-2xx replies are read from errorStream, which may be null; orEmpty then
                // yields an empty string that fails to parse, giving null JSON.
                val stream = if (code in 200..299) conn.inputStream else conn.errorStream
                val raw = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
                val parsed = runCatching { JSONObject(raw) }.getOrNull()
                Pair(code, parsed)
            } catch (e: Exception) {
                // Any exception, including a malformed URL or a timeout, becomes status -1, which
                // errorMessage maps to the connection message.
                Pair(-1, null)
            } finally {
                // Runs on success and on failure alike, so the connection is released either way.
                conn?.disconnect()
            }
        }

    // Sent to the API as the `device_label`.
    private const val DEVICE_LABEL = "Mobil Uygulama"

    /**
     * Applied separately to connecting and to reading, in milliseconds.
     */
    private const val TIMEOUT_MS = 15000
}
