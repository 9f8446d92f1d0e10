package com.rentavel.mobile.activity

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import com.rentavel.mobile.PendingFixEvent
import com.rentavel.mobile.PendingFixLive
import com.rentavel.mobile.TestKit
import com.rentavel.mobile.detection.PlaybackListenerService
import com.rentavel.mobile.network.DashboardClient
import com.rentavel.mobile.network.DashboardData
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.network.LiveItem
import com.rentavel.mobile.network.RewatchInfo
import com.rentavel.mobile.ui.theme.RentavelTheme
import com.rentavel.stubs.StubServer
import java.time.Instant
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.json.JSONObject
import com.rentavel.mobile.search.SearchClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Activity tab (J25-J27) against the server replacement, as the demo user. */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ActivityScreenTest {
    private val compose = createComposeRule(StandardTestDispatcher())

    /**
     * The compose rule runs inside composeHost, so ComponentActivity is registered before the rule
     * launches it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestKit.composeHost()).around(compose)

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = TestKit.demoServer()
    }

    @After
    fun stop() {
        // The screen can set these process-wide requests, so they are reset here before the next
        // test.
        PendingFixLive.INSTANCE.value = false
        PendingFixEvent.INSTANCE.value = null
        server.stop()
    }

    /** A player reports [rawTitle] as playing (the heartbeat the detection sends). */
    private fun playing(rawTitle: String) = runBlocking {
        // This sends a heartbeat from a player package with progress 0.4 and playing set to true,
        // so the server lists the title as live.
        val body = JSONObject().put("raw_title", rawTitle).put("source", "mobile").put("app", "com.netflix.mediaclient")
            .put("progress", 0.4).put("playing", true)
        // The test fails here if the server did not accept the heartbeat.
        assertTrue(HttpClient.postJson(server.baseUrl() + "/heartbeat", body.toString()))
    }

    /**
     * A missing dashboard fails the test here, through the !!.
     */
    private fun dashboard(): DashboardData = runBlocking { DashboardClient.fetchDashboard(server.baseUrl())!! }

    /** Opens the tab and waits for [row]: the history, or (on the default screen, which dialogs need) a live card. */
    private fun open(row: String = "Geçmiş") {
        compose.setContent { RentavelTheme { ActivityScreen() } }
        until { listed(row) }
    }

    private fun until(condition: () -> Boolean) = compose.waitUntil(20_000, condition)

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** Whether the list has a row with [text] (the list tests use a screen tall enough for every row). */
    private fun listed(text: String) = shown(text)

    /** The clickable row or button of the list that shows [text]. */
    private fun inList(text: String): SemanticsNodeInteraction =
        compose.onAllNodes(hasText(text, substring = true) and hasClickAction())[0].performScrollTo()

    /**
     * The first tap opens the row's menu and the second picks [action] in it.
     */
    private fun menu(event: String, action: String) {
        inList(event).performClick()
        compose.onNodeWithText(action).performClick()
    }

    @Test
    @Config(qualifiers = TALL)
    fun listsLiveItemsAndHistoryAndDismissesALiveItem() {
        playing("Harbor Lights")
        open()
        assertTrue(listed("Harbor Lights (2018)") && listed("Iron Meridian (2021)") && listed("Kaydedildi"))

        inList("Yok say").performClick()
        until { !listed("Harbor Lights (2018)") }
        // Dismissing must reach the server, not only hide the card.
        assertTrue(dashboard().live.isEmpty())
    }

    // The fix dialogs (identify, form) do not get idle under Robolectric: the fixes are made with
    // what they send (the picked suggestion, the typed fields), and the tab shows the result.

    @Test
    @Config(qualifiers = TALL)
    fun fixesALiveItemThroughTheIdentifySuggestions() {
        playing("Orchard Sessions")
        open()
        assertTrue(listed("Tanınamadı"))
        // single() also checks that exactly one live item exists.
        val live = dashboard().live.single()
        val info = runBlocking { IdentifyClient.suggestions(server.baseUrl(), live.rawTitle, null, emptyList(), null, live.platform) }
        // The suggestion is picked by its title prefix, so its order in the list does not matter.
        val picked = info!!.options.first { it.title.startsWith("The Glass Orchard") }
        runBlocking {
            fixWithTmdb(TestKit.context, target(live), picked.title, picked.type, null, null, picked.year, picked.tmdbId, {}, {})
        }
        // The live item now resolves to the picked title's Trakt id, 2002.
        assertEquals(2002, dashboard().live.single().resolved?.traktId)
        until { listed("The Glass Orchard (2019)") }
    }

    @Test
    fun fixesALiveItemWithATitlePickedFromTheSearch() {
        playing("Orchard Sessions")
        val live = dashboard().live.single()
        // single(): the search must give exactly one usable option.
        val picked = searchOptions(runBlocking { SearchClient.search(server.baseUrl(), "Glass Orchard") }).single()
        runBlocking {
            fixWithTmdb(TestKit.context, target(live), picked.title, picked.type, null, null, picked.year, picked.tmdbId, {}, {})
        }
        assertEquals(2002, dashboard().live.single().resolved?.traktId)
    }

    @Test
    @Config(qualifiers = TALL)
    fun fixesAnEpisodeByHandWithoutATmdbId() {
        // The show is recognised, the episode is not: season and episode are given by hand.
        playing("The Long Break")
        open()
        assertTrue(listed("Bölüm anlaşılamadı"))
        val live = dashboard().live.single()
        // Season 2, episode 3 are given without a TMDB id.
        runBlocking { fixWithoutTmdb(TestKit.context, target(live), "The Long Break", "episode", 2, 3, null, {}, {}) }
        // The item resolves to show 1002, episode 3.
        assertEquals(1002 to 3, dashboard().live.single().resolved?.let { it.traktId to it.episode })
        until { listed("S02·B03") }
    }

    private fun target(live: LiveItem) = FixTarget.Live(live, live.rawTitle, "episode", null, null, null)

    @Test
    @Config(qualifiers = TALL)
    fun undoesRemovesAndRemovesSelectedEvents() {
        open()
        menu("Iron Meridian (2021)", "Geri Al")
        until { listed("Geri alındı") }
        // Undoing takes the watch out of the server's history.
        assertFalse(server.history(DEMO).any { it.traktId() == 2003 })

        menu("The Long Break", "Kaldır")
        // The menu item and the confirm button share the same text; only the button has a click
        // action here.
        compose.onNode(hasText("Kaldır") and hasClickAction()).performClick()
        until { !listed("The Long Break") }

        // A long press starts the selection with S02·B01, and a tap adds S02·B02.
        inList("S02·B01").performTouchInput { longClick() }
        inList("S02·B02").performClick()
        until { listed("2 seçili") }
        inList("Sil").performClick()
        compose.onNode(hasText("Seçilenleri Sil") and hasClickAction()).performClick()
        until { !listed("Breaking Point") }
        // Only the undone event is left; undoing keeps an event in the list, while removing does
        // not.
        assertEquals(listOf("Iron Meridian (2021)"), dashboard().events.map { it.rawTitle })
    }

    @Test
    @Config(qualifiers = TALL)
    fun answersTheRewatchQuestionOnItsCard() {
        val service = Robolectric.buildService(PlaybackListenerService::class.java).create().get()
        // 40 days is 3,456,000 seconds before now, which the card shows as one month ago.
        val lastWatched = Instant.now().minusSeconds(40 * 86400L).toString()
        service.maybeShowRewatchPrompt("Breakwater Bay S1E2", RewatchInfo("Breakwater Bay", 1, 2, server.baseUrl() + "/img/p.png", lastWatched))
        open()
        assertTrue(listed("Yine de yeni bir izleme olarak kaydedilsin mi?") && listed("S01·B02") && listed("Daha önce izledin: 1 ay önce"))

        inList("Hayır").performClick()
        until { listed("Bu izleme kaydedilmeyecek.") }
        // Declining keeps the prompt, marked DECLINED, until the user chooses to save anyway.
        assertEquals(PlaybackListenerService.RewatchStatus.DECLINED, PlaybackListenerService.rewatchPrompt.value?.status)
        inList("Yine de kaydet").performClick()
        until { !listed("Bu izleme kaydedilmeyecek.") }
        // Saving anyway clears the prompt.
        assertNull(PlaybackListenerService.rewatchPrompt.value)
        // The service was built by hand, so it is destroyed by hand.
        service.onDestroy()
    }

    @Test
    fun anUndoWithoutAHistoryIdAndAnEmptySelection() {
        val context = TestKit.context
        val event = dashboard().events.single { it.rawTitle == "Iron Meridian (2021)" }
        var loads = 0
        // Without its history id the event is found by its timestamp, and its watch is taken back.
        runBlocking { undoEventAndRefresh(context, event.copy(traktHistoryId = null), {}, { loads++ }) }
        assertEquals("undone", dashboard().events.single { it.timestamp == event.timestamp }.status)

        // An empty selection still goes out as one request; nothing is removed, the selection is reset.
        var selection: Set<Double>? = null
        // The callback receives the reset selection, which is empty.
        runBlocking { removeEventsBulkAndRefresh(context, emptySet(), { selection = it }, {}, { loads++ }) }
        assertEquals(emptySet<Double>(), selection)
        // All 4 events are still there.
        assertEquals(4, dashboard().events.size)
        // Each call refreshes exactly once: one after the undo and one after the bulk remove.
        assertEquals(2, loads)
    }

    private companion object {
        const val DEMO = StubServer.DEMO_USERNAME

        /** Tall enough for the whole list; a dialog gets idle only on the default screen. */
        const val TALL = "w480dp-h4000dp"
    }
}
