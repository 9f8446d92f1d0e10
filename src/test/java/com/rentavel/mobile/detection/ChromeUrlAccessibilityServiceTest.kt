package com.rentavel.mobile.detection

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.test.core.app.ApplicationProvider
import com.rentavel.mobile.detection.DetectionTestKit.USER
import com.rentavel.mobile.detection.DetectionTestKit.play
import com.rentavel.mobile.detection.DetectionTestKit.waitFor
import com.rentavel.mobile.setup.PermissionConsent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAccessibilityRecord

@RunWith(RobolectricTestRunner::class)
class ChromeUrlAccessibilityServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** An event from Chrome whose window shows [address] in the address bar. */
    private fun chromeEvent(address: String): AccessibilityEvent {
        // The root node carries Chrome's package. The address is on a child node, found by
        // Chrome's url_bar id.
        val root = AccessibilityNodeInfo.obtain().apply { packageName = "com.android.chrome" }
        val bar = AccessibilityNodeInfo.obtain().apply {
            viewIdResourceName = "com.android.chrome:id/url_bar"
            text = address
            isEditable = true
        }
        shadowOf(root).addChild(bar)
        // A window-content change is the kind of event the service is handed. The source node is
        // attached through the shadow, because the platform class offers no setter.
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
        event.packageName = "com.android.chrome"
        Shadow.extract<ShadowAccessibilityRecord>(event).setSourceNode(root)
        return event
    }

    @Test
    fun readsABrowsersAddressBarOnlyAfterConsentAndHandsItToTheListener() {
        val server = DetectionTestKit.signedIn(context)
        // Marks the service as enabled in secure settings, as Android would after the user
        // switches it on.
        Settings.Secure.putString(
            context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(context, ChromeUrlAccessibilityService::class.java).flattenToString(),
        )
        val service = Robolectric.buildService(ChromeUrlAccessibilityService::class.java).create().get()
        service.onAccessibilityEvent(chromeEvent("dizi.example.com/izle/breakwater-bay/1x02"))
        // Without consent, the event is ignored and nothing is stored.
        assertTrue(DetectionPrefs.reads(context).isEmpty())

        PermissionConsent.giveAccess(context)
        service.onAccessibilityEvent(chromeEvent("dizi.example.com/izle/breakwater-bay/1x02"))
        val read = DetectionPrefs.reads(context).single()
        assertEquals("url" to "https://dizi.example.com/izle/breakwater-bay/1x02", read.kind to read.text)

        // The listener sends the page's address and site with the browser's playback.
        val listener = Robolectric.buildService(PlaybackListenerService::class.java).create().get()
        try {
            // The browser session is at position 0 of 2820 s, so only a heartbeat is expected
            // here, not a scrobble.
            play(context, "com.android.chrome", "Breakwater Bay", 2820, 0)
            listener.onListenerConnected()
            waitFor("the heartbeat") { server.heartbeats(USER).isNotEmpty() }
            val beat = server.heartbeats(USER).first()
            assertEquals("dizi.example.com", beat.getString("site"))
            assertEquals("https://dizi.example.com/izle/breakwater-bay/1x02", beat.getString("player_url"))
        } finally {
            // Stops the listener and server even when an assertion fails, so nothing leaks into
            // the next test.
            listener.onDestroy()
            server.stop()
        }
    }
}
