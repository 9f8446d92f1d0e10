package com.rentavel.mobile.detection

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.rentavel.mobile.detection.DetectionTestKit.USER
import com.rentavel.mobile.detection.DetectionTestKit.pass
import com.rentavel.mobile.detection.DetectionTestKit.play
import com.rentavel.mobile.detection.DetectionTestKit.waitFor
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.webapp.ServerPrefs
import com.rentavel.stubs.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaybackListenerServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var server: StubServer
    private lateinit var service: PlaybackListenerService

    @Before
    fun start() {
        server = DetectionTestKit.signedIn(context)
        // A fresh service per test, destroyed in stop() before the server goes down.
        service = Robolectric.buildService(PlaybackListenerService::class.java).create().get()
    }

    @After
    fun stop() {
        service.onDestroy()
        server.stop()
    }

    @Test
    fun aPlayingSessionSendsHeartbeatsAndOneScrobblePastTheThreshold() {
        // 47 minutes, resumed at 39:10: 85 % is reached after another minute of playing.
        play(context, "com.netflix.mediaclient", "Breakwater Bay S1E2", 2820, 2350)
        service.onListenerConnected()
        // lastMatch is set only once the heartbeat's answer has been handled.
        waitFor("the first heartbeat and its answer") { service.lastMatch != null }
        val beat = server.heartbeats(USER).first()
        assertEquals("Breakwater Bay S1E2", beat.getString("raw_title"))
        assertEquals("stream_app", beat.getString("origin"))
        assertEquals("Breakwater Bay", service.lastMatch?.title)

        pass(50)
        assertTrue(server.scrobbles(USER).isEmpty())
        pass(15)
        waitFor("the scrobble") { server.history(USER).isNotEmpty() }
        // Another 40 s past the threshold must not send a second scrobble.
        pass(40)
        assertEquals(1, server.scrobbles(USER).size)
        assertTrue(server.heartbeats(USER).size >= 3)
        val watched = server.history(USER).single()
        // S1E2 is matched to the show with id 1003, season 1, episode 2.
        assertEquals(listOf(1003, 1, 2), listOf(watched.traktId(), watched.season(), watched.episode()))
    }

    private fun unrecognised() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        .count { it.extras.getString(Notification.EXTRA_TITLE)?.contains("tanınamadı") == true }

    @Test
    fun anUnrecognisedPlayLeavesOneNotification() {
        // The heartbeat tells after 90 s of play, the scrobble at 85 % (about 200 s on).
        play(context, "com.netflix.mediaclient", "Kayıp Şehrin Sırları S1E1", 2820, 2200)
        service.onListenerConnected()
        pass(100)
        waitFor("the heartbeat's notification") { unrecognised() == 1 }
        pass(110)
        waitFor("the scrobble") { server.scrobbles(USER).isNotEmpty() }
        // Real time for the scrobble's answer to come back over the network.
        Thread.sleep(1_000) // its answer comes back and is handled
        pass(1)
        // The scrobble's answer must not add a second unrecognised notice.
        assertEquals(1, unrecognised())
    }

    @Test
    fun theServersThresholdDecidesWhenTheScrobbleGoes() {
        // The threshold is set on the server before playback, so the listener reads 0.95 instead
        // of 0.85.
        runBlocking { HttpClient.postJson(ServerPrefs.getBaseUrl(context) + "/api/settings/general", """{"watch_threshold":0.95}""") }
        play(context, "com.netflix.mediaclient", "Breakwater Bay S1E2", 2820, 2350)
        service.onListenerConnected()
        waitFor("the threshold from the server") { service.lastMatch != null }
        // 95 % of 47 minutes is 44:39, five and a half minutes after 39:10.
        pass(300)
        // 300 s after 39:10 is 44:10, still before 44:39.
        assertTrue(server.scrobbles(USER).isEmpty())
        pass(40)
        waitFor("the scrobble") { server.scrobbles(USER).isNotEmpty() }
    }

    @Test
    fun anAlreadyWatchedTitleWaitsForTheRewatchAnswer() {
        // An earlier watch of the same episode, 30 days ago (30 × 86400 = 2,592,000 s).
        server.addHistory(USER, "episode", 1003, 1, 2, System.currentTimeMillis() / 1000 - 30 * 86400)
        play(context, "com.netflix.mediaclient", "Breakwater Bay S1E2", 2820, 2350)
        service.onListenerConnected()
        waitFor("the rewatch question") { PlaybackListenerService.rewatchPrompt.value != null }
        val prompt = PlaybackListenerService.rewatchPrompt.value!!
        assertEquals(PlaybackListenerService.RewatchStatus.PENDING, prompt.status)
        assertEquals("Breakwater Bay" to "S01·B02", prompt.title to prompt.episodeCode)
        val manager = context.getSystemService(android.app.NotificationManager::class.java)!!
        val question = manager.activeNotifications.single { it.id == ScrobbleNotifier.REWATCH_PROMPT_ID }.notification

        // Even 90 s past the 85 % point, nothing is sent while the question is unanswered.
        pass(90)
        assertTrue(server.scrobbles(USER).isEmpty())
        // The first action answers the question. The scrobble that follows carries allow_rewatch.
        question.actions.first().actionIntent.send()
        pass(2)
        // The old watch plus the rewatch.
        waitFor("the rewatch") { server.history(USER).size == 2 }
        assertTrue(server.scrobbles(USER).single().getBoolean("allow_rewatch"))
        // Answering removes the question notification.
        assertTrue(manager.activeNotifications.none { it.id == ScrobbleNotifier.REWATCH_PROMPT_ID })
    }

    @Test
    fun anAppThatIsNotAllowedIsIgnoredUntilTheSuggestionIsAccepted() {
        val notification = Notification.Builder(context, "media").setContentTitle("Breakwater Bay S1E2")
            .setCategory(Notification.CATEGORY_TRANSPORT).build()
        // A media notification from an app outside the watched list.
        shadowOf(service).addActiveNotification("org.example.videos", 1, notification)
        service.onListenerConnected()
        service.onNotificationPosted(service.activeNotifications.single())
        pass(40)
        // Real time for any background work the ignored event might have started.
        Thread.sleep(200)
        assertNull(PlaybackListenerService.current.value)
        assertTrue(server.heartbeats(USER).isEmpty())

        // The app is suggested once; "Evet" adds it to the watched apps.
        val manager = context.getSystemService(android.app.NotificationManager::class.java)!!
        val suggestion = manager.activeNotifications.single { it.id == ScrobbleNotifier.SUGGEST_APP_ID }.notification
        // The suggestion has one action, which adds the app to the watched list.
        suggestion.actions.single().actionIntent.send()
        pass(1)
        // The same notification is handed in again; this time it is followed.
        service.onNotificationPosted(service.activeNotifications.single())
        waitFor("the heartbeat") { server.heartbeats(USER).isNotEmpty() }
    }

    @Test
    fun offlineTheScrobbleIsQueuedAndTheWorkerSendsItLater() {
        val online = ServerPrefs.getBaseUrl(context)
        // Port 9 on loopback, where nothing answers in the test, so every send fails.
        ServerPrefs.setBaseUrl(context, "http://127.0.0.1:9")
        play(context, "com.netflix.mediaclient", "Breakwater Bay S1E2", 2820, 2350)
        service.onListenerConnected()
        // 2350 + 61 = 2411 s, past 85 % of 2820 (2397 s).
        pass(61)
        waitFor("the queued scrobble") { ScrobbleQueue.size(context) == 1 }
        val queued = ScrobbleQueue.items(context).single()
        assertEquals("Breakwater Bay S1E2", queued.rawTitle)
        // watchedAt is in seconds, and the allowed drift is two minutes.
        assertEquals(System.currentTimeMillis() / 1000.0, queued.watchedAt, 120.0)

        ServerPrefs.setBaseUrl(context, online)
        val result = runBlocking { ScrobbleQueueWorker(context, DetectionTestKit.workerParams()).doWork() }
        assertEquals(androidx.work.ListenableWorker.Result.success(), result)
        assertEquals(0, ScrobbleQueue.size(context))
        // The server receives the time of the watch, not the time of the later flush.
        assertEquals(queued.watchedAt, server.scrobbles(USER).single().getDouble("watched_at"), 0.001)
        assertEquals(1, server.history(USER).size)
    }
}
