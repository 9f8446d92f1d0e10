package com.rentavel.mobile.detection

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.rentavel.mobile.detection.DetectionTestKit.USER
import com.rentavel.mobile.webapp.ServerPrefs
import com.rentavel.stubs.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScrobbleQueueTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var server: StubServer
    /**
     * Fixed once per test, in seconds, like the queue's watchedAt.
     */
    private val now = System.currentTimeMillis() / 1000.0

    @Before
    fun start() {
        server = DetectionTestKit.signedIn(context)
    }

    @After
    fun stop() = server.stop()

    private fun entry(raw: String, watchedAt: Double) = ScrobbleQueue.Entry(
        rawTitle = raw, progress = 0.9f, allowRewatch = false, playerUrl = null, durationSeconds = 2820.0,
        origin = "stream_app", mediaTitle = null, mediaArtist = null, watchedAt = watchedAt,
    )

    @Test
    fun keepsOnePerTitleDropsWhatIsTooOldAndFlushesTheRest() {
        ScrobbleQueue.enqueue(context, entry("Breakwater Bay S1E2", now - 3600))
        // The same title within three hours is the same watch; a watch older than two weeks is dropped unsent.
        ScrobbleQueue.enqueue(context, entry("Breakwater Bay S1E2", now - 1800))
        ScrobbleQueue.enqueue(context, entry("Iron Meridian (2021)", now - 15 * 86400.0))
        // The duplicate is merged away. The 15-day-old entry still counts here and is dropped at
        // flush.
        assertEquals(2, ScrobbleQueue.size(context))
        // Enqueuing schedules the unique "scrobble_queue" work. Here it is only recorded, never
        // run.
        assertTrue(WorkManager.getInstance(context).getWorkInfosForUniqueWork("scrobble_queue").get().isNotEmpty())

        // false: nothing is left to retry after a successful flush.
        assertFalse(runBlocking { ScrobbleQueue.flush(context) })
        assertEquals(0, ScrobbleQueue.size(context))
        val sent = server.scrobbles(USER).single()
        assertEquals("Breakwater Bay S1E2", sent.getString("raw_title"))
        // The first watch time of the merged title is kept (now − 3600), not the later one.
        assertEquals(now - 3600, sent.getDouble("watched_at"), 0.001)
        assertEquals(1003, server.history(USER).single().traktId())
    }

    @Test
    fun anUnreachableServerKeepsTheQueueForTheNextTry() {
        ScrobbleQueue.enqueue(context, entry("Breakwater Bay S1E2", now - 60))
        ServerPrefs.setBaseUrl(context, "http://127.0.0.1:9")
        // true: the send failed and the entry stays for a retry.
        assertTrue(runBlocking { ScrobbleQueue.flush(context) })
        assertEquals(1, ScrobbleQueue.size(context))
        // Empties the queue so it does not carry over into other tests.
        ScrobbleQueue.clear(context)
    }
}
