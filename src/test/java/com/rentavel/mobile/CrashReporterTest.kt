package com.rentavel.mobile

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.rentavel.mobile.webapp.ServerPrefs
import com.rentavel.stubs.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrashReporterTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun queuesACrashAndSendsItAtTheNextStart() {
        val server = StubServer.start()
        try {
            ServerPrefs.setBaseUrl(context, server.baseUrl())
            // RentavelApp installed the handler at start; a crash on some thread is queued.
            val handler = Thread.getDefaultUncaughtExceptionHandler()!!
            runCatching { handler.uncaughtException(Thread("player"), IllegalStateException("boom")) }
            val queued = context.getSharedPreferences("rentavel_crash", Context.MODE_PRIVATE).getString("pending", "")!!
            assertTrue(queued.contains("boom"))

            // The next start sends the queue.
            CrashReporter.INSTANCE.install(context)
            val deadline = System.currentTimeMillis() + 10_000
            while (server.crashReports().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
            val report = server.crashReports().single()
            assertTrue(report.getString("message").contains("IllegalStateException: boom"))
            assertEquals("cokme (player)", report.getString("context"))
            assertEquals("android", report.getString("source"))
        } finally {
            server.stop()
        }
    }
}
