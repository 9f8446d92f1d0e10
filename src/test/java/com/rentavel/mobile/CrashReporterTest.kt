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
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class CrashReporterTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun queuesACrashAndSendsItAtTheNextStart() {
        val server = StubServer.start()
        try {
            // RentavelApp installed the handler at start; a crash on some thread is queued.
            val handler = Thread.getDefaultUncaughtExceptionHandler()!!
            // runCatching keeps the test thread alive if the handler rethrows or passes the crash
            // on.
            runCatching { handler.uncaughtException(Thread("player"), IllegalStateException("boom")) }
            // The empty default means a missing queue fails the contains check instead of
            // throwing.
            val queued = context.getSharedPreferences("rentavel_crash", Context.MODE_PRIVATE).getString("pending", "")!!
            assertTrue(queued.contains("boom"))
            ServerPrefs.setBaseUrl(context, server.baseUrl()) // only now, so the start's own flush can't send it first

            // The next start sends the queue.
            CrashReporter.INSTANCE.install(context)
            // Sending runs off the test thread, so this polls every 50 ms for up to 10 s, about
            // 200 tries.
            val deadline = System.currentTimeMillis() + 10_000
            while (server.crashReports().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
            // single fails on zero reports and on more than one, so a duplicate send fails too.
            val report = server.crashReports().single()
            assertTrue(report.getString("message").contains("IllegalStateException: boom"))
            // The context ends with the crashing thread's name in parentheses.
            assertEquals("cokme (player)", report.getString("context"))
            assertEquals("android", report.getString("source"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun aCrashSavedWhileTheQueueIsSentStaysQueued() {
        val pending = { context.getSharedPreferences("rentavel_crash", Context.MODE_PRIVATE).getString("pending", "")!! }
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!
        // Port 0 binds a free port. The socket accepts but answers nothing until the second crash
        // is saved, which holds the first send open.
        ServerSocket(0).use { slowServer ->
            ServerPrefs.setBaseUrl(context, "http://localhost:${slowServer.localPort}")
            runCatching { handler.uncaughtException(Thread("player"), IllegalStateException("first")) }
            CrashReporter.INSTANCE.install(context)
            slowServer.accept().use { call ->
                // The first crash is on its way when the second one is saved.
                runCatching { handler.uncaughtException(Thread("player"), IllegalStateException("second")) }
                // A bare 200 with an empty body lets the first send complete.
                call.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".toByteArray())
            }
            val deadline = System.currentTimeMillis() + 10_000
            while (pending().contains("first") && System.currentTimeMillis() < deadline) Thread.sleep(50)
            // Only the sent entry may leave the queue. The crash saved during the send must still
            // be there.
            assertTrue(!pending().contains("first") && pending().contains("second"))
        }
    }
}
