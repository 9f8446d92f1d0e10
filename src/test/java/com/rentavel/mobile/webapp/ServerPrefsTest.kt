package com.rentavel.mobile.webapp

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServerPrefsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun storesTheNormalizedAddressAndATrimmedToken() {
        // An address without a scheme gets https; the surrounding spaces and the trailing slash
        // are dropped.
        ServerPrefs.setBaseUrl(context, "  192.168.1.20:8000/ ")
        assertEquals("https://192.168.1.20:8000", ServerPrefs.getBaseUrl(context))
        // A given http scheme is kept, and every trailing slash is removed.
        ServerPrefs.setBaseUrl(context, "http://10.0.0.2:5000//")
        assertEquals("http://10.0.0.2:5000", ServerPrefs.getBaseUrl(context))

        ServerPrefs.setApiToken(context, "  abc  ")
        assertEquals("abc", ServerPrefs.getApiToken(context))
        // A blank token is stored as no token.
        ServerPrefs.setApiToken(context, "   ")
        assertNull(ServerPrefs.getApiToken(context))
    }

    @Test
    fun rewritesALegacyAddressToTheDefault() {
        // commit writes at once, so the read below sees the legacy value.
        context.getSharedPreferences("rentavel_server_prefs", Context.MODE_PRIVATE).edit()
            .putString("server_base_url", "https://legacy.webnotes.example/").commit()
        assertEquals(ServerPrefs.DEFAULT_BASE_URL, ServerPrefs.getBaseUrl(context))
        assertEquals(
            ServerPrefs.DEFAULT_BASE_URL,
            context.getSharedPreferences("rentavel_server_prefs", Context.MODE_PRIVATE).getString("server_base_url", null),
        )
    }
}
