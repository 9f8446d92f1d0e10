package com.rentavel.mobile.detection

import android.content.Context
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Looper
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.webapp.ServerPrefs
import com.rentavel.stubs.StubServer
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.robolectric.Shadows.shadowOf

/** What the detection tests share: a signed-in user on the server replacement, time, sessions, workers. */
internal object DetectionTestKit {
    const val USER = "ayse"

    /** Starts the server replacement with a fresh user and points the app at it, signed in. */
    fun signedIn(context: Context): StubServer {
        val server = StubServer.start()
        server.createUser(USER, "ayse@example.com", "sifre1234")
        val token = server.issueToken(USER)
        ServerPrefs.setBaseUrl(context, server.baseUrl())
        ServerPrefs.setApiToken(context, token)
        HttpClient.setApiToken(token)
        // Workers are run by the tests themselves; WorkManager only records what is scheduled.
        if (!WorkManager.isInitialized()) {
            // The executor drops every task, so scheduled work never runs. WorkManager can only be
            // initialized once per process, hence the check.
            WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
        }
        return server
    }

    /** Lets [seconds] of device time pass, second by second, as the listener's clock sees it. */
    fun pass(seconds: Int) = repeat(seconds) {
        // Advances the main looper one second at a time, so per-second callbacks run in order
        // rather than all at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The short real pause gives background threads a chance to run between ticks.
        Thread.sleep(5)
    }

    /** Waits (in real time) for network answers to arrive and be handled on the main thread. */
    fun waitFor(what: String, condition: () -> Boolean) {
        // Ten seconds of wall time at most. check() throws IllegalStateException with the message,
        // which fails the test.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            // Runs what background threads posted to the main looper, or it would never be
            // handled.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** A media session of [pkg] playing [title] at [positionS] of [durationS], as Android lists it. */
    fun play(context: Context, pkg: String, title: String, durationS: Long, positionS: Long): MediaController {
        val controller = MediaController(context, MediaSession(context, "test").sessionToken)
        shadowOf(controller).setPackageName(pkg)
        shadowOf(controller).setMetadata(
            MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, title)
                .putLong(MediaMetadata.METADATA_KEY_DURATION, durationS * 1000).build(),
        )
        shadowOf(controller).setPlaybackState(
            PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, positionS * 1000, 1f).build(),
        )
        // Registering the controller makes the session manager list it among active sessions.
        shadowOf(context.getSystemService(MediaSessionManager::class.java)).addController(controller)
        return controller
    }

    fun workerParams(): WorkerParameters {
        // The worker's background tasks run on this one thread.
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters) = null },
            ProgressUpdater { _, _, _ -> SettableFuture.create<Void>() },
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>() },
        )
    }
}
