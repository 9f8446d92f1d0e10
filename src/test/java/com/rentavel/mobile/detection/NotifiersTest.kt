package com.rentavel.mobile.detection

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.rentavel.mobile.MainActivity
import com.rentavel.mobile.detection.DetectionTestKit.USER
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotifiersTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val manager = context.getSystemService(NotificationManager::class.java)!!

    @Test
    fun aWatchRecordedFromASiteOpensItsFixOrBlocksTheSite() {
        val server = DetectionTestKit.signedIn(context)
        try {
            // The event time passed here comes back as the fix extra on the tap intent.
            ScrobbleNotifier.notifyScrobbled(context, "Breakwater Bay · S01·B02", true, 1_700_000_000.0, 7, false, "dizi.example.com")
            val posted = manager.activeNotifications.single().notification
            assertTrue(posted.extras.getCharSequence(Notification.EXTRA_TITLE)!!.contains("Breakwater Bay · S01·B02"))
            val tap = shadowOf(posted.contentIntent).savedIntent
            assertEquals(MainActivity::class.java.name, tap.component?.className)
            assertEquals(1_700_000_000.0, tap.getDoubleExtra(MainActivity.EXTRA_FIX_EVENT, 0.0), 0.0)
            // The first action opens the same fix screen as tapping the notification.
            assertEquals(posted.contentIntent, posted.actions[0].actionIntent)

            // The second action blocks the site. This goes through the server asynchronously,
            // hence the wait below.
            posted.actions[1].actionIntent.send()
            DetectionTestKit.waitFor("the blocked site") { "dizi.example.com" in server.blockedSites(USER) }
        } finally {
            server.stop()
        }
    }

    @Test
    fun aNewEpisodeOfTheInboxBecomesAPhoneNotificationOnce() {
        val server = DetectionTestKit.signedIn(context)
        try {
            server.addNotification(USER, "new_episode", "Breakwater Bay", "S02·B01 yayında.", "show", 1003)
            // The worker and a direct check both run. The notification must still be posted only
            // once.
            runBlocking { EpisodeNotifier.Worker(context, DetectionTestKit.workerParams()).doWork() }
            runBlocking { EpisodeNotifier.check(context) }
            val posted = manager.activeNotifications.single()
            assertEquals("Breakwater Bay", posted.notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            val tap = shadowOf(posted.notification.contentIntent).savedIntent
            // The tap opens what the server notification points to: type "show" and id 1003.
            assertEquals("show" to 1003, tap.getStringExtra("open_type") to tap.getIntExtra("open_id", 0))
        } finally {
            server.stop()
        }
    }
}
