package com.rentavel.mobile.notifications

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import com.rentavel.mobile.TestKit
import com.rentavel.mobile.network.NotificationsClient
import com.rentavel.mobile.network.NotificationsState
import com.rentavel.mobile.ui.theme.RentavelTheme
import com.rentavel.stubs.StubServer
import kotlinx.coroutines.runBlocking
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

/** The notifications inbox (J24) and the unread count, against the server replacement as the demo user. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class NotificationsScreenTest {
    @get:Rule(order = 0)
    val host = TestKit.composeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule(StandardTestDispatcher())

    private lateinit var server: StubServer
    private val opened = mutableListOf<Pair<String, String>>()

    @Before
    fun start() {
        server = TestKit.demoServer()
        // The unread count outlives a single test, so it is reset here.
        UnreadNotifications.setCount(0)
    }

    @After
    fun stop() = server.stop()

    private fun open() = compose.setContent { RentavelTheme { NotificationsScreen(onBack = {}, onOpenMedia = { t, id -> opened += t to id }) } }

    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    private fun waitFor(text: String) = compose.waitUntil(10_000) { count(text) > 0 }

    private fun onServer(): NotificationsState = runBlocking { NotificationsClient.fetch(server.baseUrl()) }!!

    @Test
    fun readingOneAndReadingAllClearTheUnreadCount() {
        val unread = onServer().unread
        // At least two unread items are needed so that reading one still leaves work for "read
        // all".
        assertTrue(unread >= 2)
        open()
        waitFor("Sana bir öneri")
        // Loading the inbox sets the shared count from the server.
        assertEquals(unread, UnreadNotifications.getCount())

        // A row with media marks itself read and opens the title.
        compose.onAllNodesWithText("Sana bir öneri")[0].performClick()
        compose.waitForIdle()
        assertEquals(listOf("show" to "1008"), opened)
        // The local count drops at once, while the server is polled until it catches up.
        assertEquals(unread - 1, UnreadNotifications.getCount())
        compose.waitUntil(10_000) { onServer().items.single { it.title == "Sana bir öneri" }.isRead }
        assertEquals(unread - 1, onServer().unread)

        compose.onAllNodesWithText("Tümünü okundu say")[0].performClick()
        // The "read all" button disappears once nothing is unread.
        compose.waitUntil(10_000) { count("Tümünü okundu say") == 0 }
        assertEquals(0, UnreadNotifications.getCount())
        compose.waitUntil(10_000) { onServer().unread == 0 }
    }

    @Test
    fun disablingNotificationsIsSentAndAFailedChangeRollsBack() {
        open()
        waitFor("Rentavel'e hoş geldin")
        // The screen has a single toggle, so isToggleable() finds that switch alone.
        compose.onNode(isToggleable()).assertIsOn()
        compose.onAllNodesWithText("Yeni bölüm bildirimleri")[0].performClick()
        // Tapping the row's text flips the switch.
        compose.waitUntil(10_000) { !onServer().enabled }
        compose.onNode(isToggleable()).assertIsOff()

        compose.onAllNodesWithText("Yeni bölüm bildirimleri")[0].performClick()
        compose.waitUntil(10_000) { onServer().enabled }

        // With the server gone the switch turns off and comes back on when the change fails.
        server.stop()
        compose.onAllNodesWithText("Yeni bölüm bildirimleri")[0].performClick()
        compose.waitForIdle()
        // assertIsOn throws until the rollback lands, so runCatching turns it into a condition to
        // wait on.
        compose.waitUntil(10_000) { runCatching { compose.onNode(isToggleable()).assertIsOn() }.isSuccess }
    }

    @Test
    fun aFailedLoadShowsItsMessage() {
        // The server is stopped before the screen opens, so the first load fails.
        server.stop()
        open()
        waitFor("Bildirimler yüklenemedi.")
    }
}
