package com.rentavel.mobile.network

import android.content.Context
import android.util.Log
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Minimal HTTP+JSON istemcisi (HttpURLConnection).
 *
 * CEVRIMDISI YEDEK: onbelleklenebilir her basarili GET yaniti cihazda
 * saklanir; istek basarisiz olunca ayni istegin son basarili yaniti
 * dondurulur.
 */
object HttpClient {

    // Varsa her istege Bearer olarak eklenir; bos anahtar saklanmaz.
    @Volatile private var apiToken: String? = null

    fun setApiToken(token: String?) {
        // A non-null token clears the 401 flag even when it is blank, although a blank token is
        // then stored as null.
        if (token != null) unauthorized.value = false
        apiToken = token?.trim()?.takeIf { it.isNotBlank() }
    }

    // Anahtar varken 401 alininca true olur; yeni bir anahtar verilince
    // setApiToken ile temizlenir.
    val unauthorized = MutableStateFlow(false)

    // Istek `cacheOnly {}` icindeyse tasinir; getJson ag cagrisi yapmadan
    // yalniz ONBELLEGI okur, postJsonWithResponse ise hic istek atmadan
    // null doner.
    class CacheOnly : AbstractCoroutineContextElement(Key) {
        companion object Key : CoroutineContext.Key<CacheOnly>
    }
    private suspend fun isCacheOnly(): Boolean =
        kotlin.coroutines.coroutineContext[CacheOnly] != null

    // Panellere "son veri onbellekten" bilgisini gostermek icin bayrak
    // (yalniz GET yollarinda set edilir).
    val servedFromCache = MutableStateFlow(false)

    // Uygulama surumu; `X-Rentavel-Client` basligi olarak gonderilir.
    @Volatile private var clientVersion: String? = null

    // Her istege anahtar, istemci surumu, dil, ulke ve zaman dilimi
    // basliklarini ekler.
    fun applyAuth(conn: HttpURLConnection) {
        apiToken?.let { conn.setRequestProperty("Authorization", "Bearer $it") }
        clientVersion?.let { conn.setRequestProperty("X-Rentavel-Client", "android/$it") }
        // * `X-Rentavel-Lang` = dil
        // * `X-Rentavel-Country` = iki harfli ulke kodu
        // * `X-Rentavel-Tz` = zaman dilimi id'si
        conn.setRequestProperty("X-Rentavel-Lang", com.rentavel.mobile.i18n.I18n.getLang())
        // The country header is sent only for two-letter codes, so an empty country or a numeric
        // region is skipped.
        java.util.Locale.getDefault().country.takeIf { it.length == 2 }?.let {
            conn.setRequestProperty("X-Rentavel-Country", it)
        }
        // If the time zone id cannot be read, the header is left out and the request goes on.
        val tz = runCatching { java.util.TimeZone.getDefault().id }.getOrNull()
        if (!tz.isNullOrBlank()) {
            conn.setRequestProperty("X-Rentavel-Tz", tz)
        }
    }

    // Anahtar varken 401 gelirse unauthorized bayragi kalkar.
    private fun noteResponse(code: Int) {
        // A 401 without a token is not treated as a revoked token.
        if (code == 401 && apiToken != null) unauthorized.value = true
    }

    // Bundan uzun govdeler onbellege yazilmaz.
    private const val CACHE_MAX_BYTES = 1_500_000

    // Onbellek kayitlari 14 gun sonra okunmaz.
    private const val CACHE_MAX_DAYS = 14L
    /**
     * 14 * 24 * 60 * 60 * 1000 = 1,209,600,000 ms, which still fits in an Int, but the factors are
     * Long.
     */
    private const val CACHE_MAX_MS = CACHE_MAX_DAYS * 24L * 60L * 60L * 1000L

    // initCache ile ayarlanir; null iken onbellek kapali.
    @Volatile private var cacheDir: java.io.File? = null

    fun initCache(context: Context) {
        clientVersion = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()
        // The directory is under the app cache dir, so the system may delete these entries when
        // storage runs low.
        val dir = File(context.applicationContext.cacheDir, "offline_json")
        dir.mkdirs()
        cacheDir = dir
    }

    // Dosya adi, istegin SHA-256 ozetinin hex halidir.
    private fun cacheFile(key: String): java.io.File? {
        val dir = cacheDir ?: return null
        // The full URL, query string included, is hashed, so two URLs that differ only in
        // parameter order are stored as separate entries.
        val hex = MessageDigest.getInstance("SHA-256")
            .digest(key.toByteArray())
            .joinToString("") { "%02x".format(it) }
        return java.io.File(dir, hex)
    }

    private fun cacheRead(key: String): String? {
        if (!cacheable(key)) return null
        val f = cacheFile(key) ?: return null
        if (!f.exists()) return null
        // File age comes from lastModified, so every successful rewrite resets the 14-day window.
        // A clock moved backwards gives a negative age, which counts as fresh.
        val ageMs = System.currentTimeMillis() - f.lastModified()
        if (ageMs > CACHE_MAX_MS) return null
        return runCatching { f.reader(Charsets.UTF_8).use { it.readText() } }.getOrNull()
    }

    private fun cacheWrite(key: String, body: String) {
        if (!cacheable(key)) return
        // The limit is compared with String.length, which counts UTF-16 chars, not bytes.
        // Multi-byte text can therefore write a file larger than 1,500,000 bytes.
        if (body.length > CACHE_MAX_BYTES) return
        runCatching {
            // The return exits cacheWrite when the cache is not initialised. Write errors are
            // swallowed, so a failed write only means there is no offline copy.
            val f = cacheFile(key) ?: return
            f.writeText(body, Charsets.UTF_8)
        }
    }

    // Yalniz `/api/` altindaki rotalar onbellege alinir; asagidaki
    // onekle baslayanlar haric.
    private fun cacheable(url: String): Boolean {
        val key = url.substringAfter("/api/", "")
        if (key.isEmpty()) return false
        val haricYollar = listOf(
            "auth/",
            "notifications",
            "announcement",
            "app-version",
            "desktop-version",
            "search",
            "avatar",
            "import/",
        )
        // These are prefix matches, so "searchHistory" is excluded too, while "notifications" only
        // matches at the start of the key.
        return haricYollar.none { key.startsWith(it) }
    }

    /**
     * Istek suresince ag cagrisi yapma, yalniz onbellekten ver.
     */
    suspend fun <T> cacheOnly(block: suspend () -> T): T =
        kotlinx.coroutines.withContext(CacheOnly()) { block() }

    /**
     * Yerel yedek onbellegi siler ve servedFromCache bayragini sifirlar.
     * Sunucu seviyesinde silme yapmaz.
     */
    fun clearCache() {
        // Only the files in the directory are deleted; the directory stays, so initCache does not
        // have to run again.
        cacheDir?.listFiles()?.forEach { it.delete() }
        servedFromCache.value = false
    }

    /**
     * DELETE istegi — yalniz basari/basarisizlik doner.
     */
    suspend fun deleteJson(url: String): Boolean = withContext(Dispatchers.IO) {
        var conn: HttpURLConnection? = null
        try {
            conn = (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = "DELETE"
                connectTimeout = 25_000
                readTimeout = 25_000
                applyAuth(this)
            }
            val code = conn.responseCode
            noteResponse(code)
            if (code !in 200..299) Log.w("HttpClient", "$url basarisiz: HTTP $code")
            // The body is drained on both success and failure, so the connection is not
            // disconnected here.
            drain(conn)
            code in 200..299
        } catch (e: Exception) {
            Log.w("HttpClient", "$url gonderilemedi: ${e.message}")
            conn?.disconnect()
            false
        }
    }

    /**
     * Yanit govdesini (basarisizsa hata govdesini) okuyup atar ve akisi
     * kapatir; hatalar yutulur.
     */
    private fun drain(connection: HttpURLConnection) {
        try {
            val code = connection.responseCode
            // On a non-2xx code the body is in errorStream, which may be null; reading it out lets
            // the connection be reused.
            val stream = (if (code in 200..299) connection.inputStream else connection.errorStream)
                ?: return
            stream.use { it.readBytes() }
        } catch (_: Throwable) {
            // govde yalniz atilmak icin okunuyor
        }
    }

    suspend fun getJson(url: String): String? {
        // cacheOnly icinde ag denenmez, yalniz onbellek okunur.
        if (isCacheOnly()) {
            // In cache-only mode servedFromCache is left as it is, and an expired or uncacheable
            // URL yields null.
            return cacheRead(url)
        }
        val taze = fetchJson(url)
        if (taze != null) {
            servedFromCache.value = false
            cacheWrite(url, taze)
            return taze
        }
        // 401 sonrasi onbellekten veri verilmez.
        if (unauthorized.value) return null
        // Yanit alinamadi: varsa son onbelleklenmis yanit dondurulur.
        val cached = cacheRead(url)
        if (cached != null) servedFromCache.value = true
        return cached
    }

    // Hata ya da 5xx yanitinda istek bir kez daha denenir.
    private suspend fun fetchJson(url: String): String? = withContext(Dispatchers.IO) {
        repeat(2) { attempt ->
            var conn: HttpURLConnection? = null
            try {
                conn = (URL(url).openConnection() as HttpURLConnection).apply {
                    requestMethod = "GET"
                    connectTimeout = 25_000
                    readTimeout = 25_000
                    applyAuth(this)
                }
                val code = conn.responseCode
                noteResponse(code)
                if (code !in 200..299) {
                    Log.w("HttpClient", "$url basarisiz: HTTP $code")
                    drain(conn)
                    // Only a 5xx on the first attempt retries; a 4xx, or a 5xx on the second
                    // attempt, returns null at once. Example: 503 then 200 gives the second body.
                    if (code >= 500 && attempt != 1) return@repeat
                    return@withContext null
                }
                // The connection is not disconnected after a success, so its socket can return to
                // the keep-alive pool.
                return@withContext conn.inputStream.bufferedReader().use { it.readText() }
            } catch (e: Exception) {
                Log.w("HttpClient", "$url gonderilemedi (deneme ${attempt + 1}): ${e.message}")
                // An exception on the first attempt falls through to the second; after two
                // failures the function returns null.
                conn?.disconnect()
            }
        }
        // This is reached only when both attempts ended in an exception or a 5xx.
        null
    }

    /**
     * JSON POST eder; basariliysa yanit govdesini dondurur. Yanit onbellege
     * yazilmaz.
     */
    suspend fun postJsonWithResponse(url: String, jsonBody: String): String? =
        withContext(Dispatchers.IO) {
            // cacheOnly icinde istek atilmaz.
            if (isCacheOnly()) return@withContext null
            // This is kept outside the try so the catch can disconnect a connection that was
            // opened before the failure.
            var returnConn: HttpURLConnection? = null
            try {
                val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                    requestMethod = "POST"
                    doOutput = true
                    connectTimeout = 25_000
                    readTimeout = 25_000
                    setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    applyAuth(this)
                }
                returnConn = conn
                conn.outputStream.bufferedWriter().use { it.write(jsonBody) }
                // responseCode is cached by HttpURLConnection after the first read, so reading it
                // again does not send a second request.
                noteResponse(conn.responseCode)
                val code = conn.responseCode
                if (code in 200..299) {
                    // The POST response is returned but never written to the cache.
                    return@withContext conn.inputStream.bufferedReader().use { it.readText() }
                }
                Log.w("HttpClient", "$url basarisiz: HTTP ${conn.responseCode}")
                drain(conn)
            } catch (e: Exception) {
                Log.w("HttpClient", "$url gonderilemedi: ${e.message}")
                returnConn?.disconnect()
            }
            null
        }

    /**
     * JSON gonder (varsayilan POST). Basariliysa true doner.
     */
    suspend fun postJson(url: String, jsonBody: String, method: String = "POST"): Boolean =
        withContext(Dispatchers.IO) {
            var conn: HttpURLConnection? = null
            try {
                conn = (URL(url).openConnection() as HttpURLConnection).apply {
                    // A method other than POST still sends the body because doOutput is set.
                    requestMethod = method
                    doOutput = true
                    connectTimeout = 25_000
                    readTimeout = 25_000
                    setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    applyAuth(this)
                }
                // The body is written as UTF-8, which matches the charset declared in
                // Content-Type.
                conn.outputStream.bufferedWriter().use { it.write(jsonBody) }
                val code = conn.responseCode
                noteResponse(code)
                if (code !in 200..299) {
                    Log.w("HttpClient", "$url basarisiz: HTTP $code")
                }
                drain(conn)
                code in 200..299
            } catch (e: Exception) {
                Log.w("HttpClient", "$url gonderilemedi: ${e.message}")
                conn?.disconnect()
                false
            }
        }

    /**
     * Baglanti testi:
     *  - `Ok` = `{url}/health` 2xx ve `/api/auth/me` `authenticated:true`.
     *  - `Unreachable` = `{url}/health` 2xx degil YA DA istek atilamadi;
     *    `/api/auth/me` istegi atilamadiysa da.
     *  - `InvalidToken` = saglik OK, ancak anahtar bos ya da `/api/auth/me`
     *    2xx disi / `authenticated:false` dondurdu.
     */
    suspend fun testConnection(baseUrl: String, token: String?): ConnectionCheck =
        withContext(Dispatchers.IO) {
            // 1) Saglik istegi
            val healthReachable = try {
                val conn = (URL("$baseUrl/health").openConnection() as HttpURLConnection).apply {
                    requestMethod = "GET"
                    connectTimeout = 25_000
                    readTimeout = 25_000
                }
                // The health request carries no auth headers; only its status code matters, and
                // the connection is always closed.
                try { conn.responseCode in 200..299 } finally { conn.disconnect() }
            } catch (e: Exception) {
                Log.w("HttpClient", "Baglanti testi basarisiz ($baseUrl/health): ${e.message}")
                false
            }
            if (!healthReachable) return@withContext ConnectionCheck.Unreachable.INSTANCE
            // A blank token is reported as an invalid token only after the server has been shown
            // to be reachable.
            if (token.isNullOrBlank()) return@withContext ConnectionCheck.InvalidToken.INSTANCE
            // 2) Kimlik dogrulamasi
            try {
                val conn = (URL("$baseUrl/api/auth/me").openConnection() as HttpURLConnection).apply {
                    requestMethod = "GET"
                    connectTimeout = 25_000
                    readTimeout = 25_000
                    // The token under test is set directly here instead of through applyAuth, so
                    // the stored apiToken and the unauthorized flag are not involved.
                    setRequestProperty("Authorization", "Bearer $token")
                }
                try {
                    if (conn.responseCode !in 200..299) return@withContext ConnectionCheck.InvalidToken.INSTANCE
                    val text = conn.inputStream.bufferedReader().use { it.readText() }
                    val authenticated = runCatching {
                        // A body that is not JSON, or that lacks the field, counts as not
                        // authenticated.
                        org.json.JSONObject(text).optBoolean("authenticated", false)
                    }.getOrDefault(false)
                    if (authenticated) ConnectionCheck.Ok.INSTANCE else ConnectionCheck.InvalidToken.INSTANCE
                } finally {
                    conn.disconnect()
                }
            } catch (e: Exception) {
                Log.w("HttpClient", "Anahtar testi basarisiz ($baseUrl/api/auth/me): ${e.message}")
                // An exception here, including a failed read of the body, counts as unreachable,
                // not as an invalid token.
                ConnectionCheck.Unreachable.INSTANCE
            }
        }
}
