package com.rentavel.mobile.search

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.rentavel.mobile.TestKit
import com.rentavel.mobile.network.PosterCardData
import com.rentavel.mobile.ui.theme.RentavelTheme
import com.rentavel.mobile.webapp.ServerPrefs
import com.rentavel.stubs.StubServer
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search (J21) with its history, against the server replacement as the demo user. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class SearchScreenTest {
    @get:Rule(order = 0)
    val host = TestKit.composeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule(StandardTestDispatcher())

    private lateinit var server: StubServer
    private val opened = mutableListOf<PosterCardData>()

    @Before
    fun start() {
        server = TestKit.demoServer()
    }

    @After
    fun stop() = server.stop()

    private fun open() = compose.setContent { RentavelTheme { SearchScreen(onBack = {}, onOpenDetail = { opened += it }) } }

    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    private fun waitFor(text: String) = compose.waitUntil(10_000) { count(text) > 0 }

    private fun type(text: String) = compose.onNode(hasSetTextAction()).performTextInput(text)

    @Test
    fun searchingListsTheMatchingTitlesAndRemembersTheOpenedOne() {
        open()
        waitFor("Henüz bir arama geçmişin yok.")
        type("break")
        waitFor("Breaking Point")
        // Each matching title appears exactly once.
        for (t in listOf("The Long Break", "Breakwater Bay", "Spring Break Protocol", "The Breakfast Debate")) assertEquals(t, 1, count(t))
        // This title does not contain "break" and must not show.
        assertEquals(0, count("Iron Meridian"))

        compose.onAllNodesWithText("Filmler")[0].performClick()
        // The films filter removes Breaking Point.
        compose.waitUntil(10_000) { count("Breaking Point") == 0 }
        assertEquals(1, count("Spring Break Protocol"))
        compose.onAllNodesWithText("Spring Break Protocol")[0].performClick()
        compose.waitForIdle()
        // The opened result is passed on as type and id.
        assertEquals(listOf("movie" to 2001), opened.map { it.type to it.traktId })

        // Clearing the query brings the recent searches back, with the opened title.
        compose.onAllNodesWithContentDescription("Temizle")[0].performClick()
        waitFor("Son Aramalar")
        // The opened title appears once among the recent searches.
        assertEquals(1, count("Spring Break Protocol"))
        assertEquals(listOf(2001), SearchHistoryStore.list(TestKit.context).map { it.traktId })

        // The "Temizle" text clears the history, while the control with that content description
        // cleared the query.
        compose.onAllNodesWithText("Temizle")[0].performClick()
        waitFor("Henüz bir arama geçmişin yok.")
        assertTrue(SearchHistoryStore.list(TestKit.context).isEmpty())
    }

    @Test
    fun aQueryUnderTwoLettersIsNotSent() {
        // A socket in place of the server counts the connections the screen opens.
        val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        val connections = AtomicInteger()
        thread(isDaemon = true) {
            // Each connection is counted and closed at once; accept throws once the socket closes,
            // and runCatching absorbs it.
            while (!socket.isClosed) runCatching { socket.accept().use { connections.incrementAndGet() } }
        }
        try {
            // Points the app's base URL at the counting socket.
            ServerPrefs.setBaseUrl(TestKit.context, "http://127.0.0.1:${socket.localPort}")
            open()
            // The input is two characters but only one letter, so no request should go out.
            type(" b")
            // Moves the clock 1 s ahead so any pending delayed search would have fired.
            compose.mainClock.advanceTimeBy(1_000)
            compose.waitForIdle()
            // A real sleep gives a connection made on another thread time to reach the counter.
            Thread.sleep(300)
            assertEquals(0, connections.get())
            assertEquals(1, count("Son Aramalar"))

            // Two letters are now typed, so a request goes out; the socket sends no reply and the
            // screen reports no results.
            type("r")
            compose.waitUntil(10_000) { connections.get() > 0 }
            waitFor("Sonuç bulunamadı.")
        } finally {
            // Closing the socket also ends the accept loop.
            socket.close()
        }
    }
}
