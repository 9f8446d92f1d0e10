package com.rentavel.mobile.detection

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.rentavel.mobile.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetectionHealthWorkerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Calls doWork directly, because WorkManager in these tests only records work and never runs
     * it.
     */
    private fun check() = runBlocking { DetectionHealthWorker(context, DetectionTestKit.workerParams()).doWork() }

    @Test
    fun notifiesOnceAfterNotificationAccessIsLost() {
        val server = DetectionTestKit.signedIn(context)
        try {
            val manager = context.getSystemService(NotificationManager::class.java)!!
            Settings.Secure.putString(
                context.contentResolver, "enabled_notification_listeners",
                ComponentName(context, PlaybackListenerService::class.java).flattenToString(),
            )
            check()
            // While the listener is enabled, no notification with id 701 is posted.
            assertTrue(manager.activeNotifications.none { it.id == 701 })

            // An empty list means no notification listener of this app is enabled.
            Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners", "")
            // Checked twice: the lost-access notice must still be a single one after a repeated
            // check.
            check()
            check()
            val lost = manager.activeNotifications.filter { it.id == 701 }
            assertEquals(1, lost.size)
            val tap = shadowOf(lost.single().notification.contentIntent).savedIntent
            assertEquals(MainActivity::class.java.name, tap.component?.className)
        } finally {
            server.stop()
        }
    }
}
