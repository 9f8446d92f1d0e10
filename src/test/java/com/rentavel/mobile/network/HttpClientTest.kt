package com.rentavel.mobile.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.rentavel.stubs.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HttpClientTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start()
        server.seedDemo()
        // The cache is set up and emptied, so no body stored by another test can be served.
        HttpClient.initCache(context)
        HttpClient.clearCache()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun servesTheCachedBodyWhenTheServerFails() = runBlocking {
        HttpClient.setApiToken(server.issueToken(StubServer.DEMO_USERNAME))
        val url = server.baseUrl() + "/api/watchlist"
        val fresh = HttpClient.getJson(url)
        assertNotNull(fresh)
        assertFalse(HttpClient.servedFromCache.value)

        // With the server stopped, the next request fails, so its answer can only come from the
        // cache.
        server.stop()
        assertEquals(fresh, HttpClient.getJson(url))
        assertTrue(HttpClient.servedFromCache.value)
        // Search answers are never kept.
        assertNull(HttpClient.getJson(server.baseUrl() + "/api/search?q=break"))
    }

    @Test
    fun servesNothingAfterA401() = runBlocking {
        HttpClient.setApiToken(server.issueToken(StubServer.DEMO_USERNAME))
        val url = server.baseUrl() + "/api/history"
        assertNotNull(HttpClient.getJson(url))

        // The server does not know this token and answers 401.
        HttpClient.setApiToken("revoked-token")
        // Gives null even though this URL was answered and cached before.
        assertNull(HttpClient.getJson(url))
        assertTrue(HttpClient.unauthorized.value)
    }
}
