package com.rentavel.mobile.activity

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.rentavel.mobile.TestKit
import com.rentavel.mobile.network.GridClient
import com.rentavel.mobile.network.HomeClient
import com.rentavel.mobile.ui.theme.RentavelTheme
import com.rentavel.stubs.StubServer
import java.time.LocalDate
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Home (J12) and its daily picks (J13) against the server replacement, as the demo user. */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h4000dp")
class HomeScreenTest {
    private val compose = createComposeRule(StandardTestDispatcher())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestKit.composeHost()).around(compose)

    private lateinit var server: StubServer
    /**
     * Every section that onOpenSection opens is recorded here, in order.
     */
    private val sections = mutableListOf<Pair<GridClient.Kind, String>>()

    @Before
    fun start() {
        server = TestKit.demoServer()
    }

    @After
    fun stop() = server.stop()

    private fun open() = compose.setContent {
        RentavelTheme { HomeScreen(onOpenDetail = { _, _ -> }, onOpenSection = { k, t -> sections += k to t }, onRandom = {}) }
    }

    private fun until(condition: () -> Boolean) = compose.waitUntil(20_000, condition)

    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun marksTheNextEpisodeOfAContinueWatchingShowAndMovesItForward() {
        val base = server.baseUrl()
        // The rows are read before the screen opens; rows[1] needs at least two rows.
        val rows = runBlocking { HomeClient.fetchContinueWatching(base) }
        // The first show is the hero card; the row below it has the quick "watched" buttons.
        val show = rows[1]
        open()
        until { shown("DEVAM ET") && shown(show.title) }
        compose.onNodeWithText("İzlemeye Devam Et").assertExists()
        // The ancestor match keeps the tap on this show's card, since other cards carry the same
        // description.
        compose.onNode(hasContentDescription("İzlendi olarak işaretle") and hasAnyAncestor(hasText(show.title)))
            .performScrollTo().performClick()
        until { shown("Bugün") }
        compose.onNodeWithText("Bugün").performClick()
        // The wait checks the server for the exact next episode, not only the show.
        until { server.history("demo").any { it.traktId() == show.traktId && it.season() == show.nextEpisodeSeason && it.episode() == show.nextEpisodeNumber } }
        val next = runBlocking { HomeClient.fetchContinueWatching(base) }.firstOrNull { it.traktId == show.traktId }
        // The subtitle must change: the next episode, or none.
        assertNotEquals(show.subtitle, next?.subtitle)
        // The feed reloads: the card now shows the following episode (or leaves the row when none is left).
        if (next?.subtitle != null) until { shown(next.subtitle!!) }
    }

    @Test
    fun showsTheRowsAndOpensASectionFromItsHeader() {
        open()
        until { shown("Paper Kingdoms") && shown("Takvim") && shown("Önerilenler") && shown("Geçmiş") }
        // Each row's "Tümü" opens the full grid of that section with the type filter.
        val links = compose.onAllNodes(hasText("Tümü") and hasClickAction())
        // The number of links is read once; each link is scrolled into view before the tap.
        for (i in 0 until links.fetchSemanticsNodes().size) links[i].performScrollTo().performClick()
        // On failure, the message lists the sections that were opened.
        assertTrue(sections.toString(), (GridClient.Kind.WATCHLIST to "all") in sections && (GridClient.Kind.CALENDAR to "all") in sections)
    }

    @Test
    fun showsTodaysPicksAndRerollsAPickFromAnEarlierDay() {
        val prefs = TestKit.context.getSharedPreferences("rentavel_daily_pick", Context.MODE_PRIVATE)
        // Yesterday's show pick: a new day rolls a new one.
        prefs.edit().putString("date_show", LocalDate.now().minusDays(1).toString())
            .putString("pick_show", JSONObject().put("id", 1001).put("title", "Breaking Point").put("poster", "x").toString()).commit()
        open()
        until { shown("GÜNÜN DİZİSİ") && shown("GÜNÜN FİLMİ") }
        // A stored date of yesterday makes the screen roll a new pick and store today's date.
        until { prefs.getString("date_show", null) == LocalDate.now().toString() }
        // The pick is read from the cache the screen just wrote.
        val pick = DailyPickStore.cached(TestKit.context, "show")!!
        until { shown(pick.title) }
        assertTrue(pick.posterUrl != null)
        // A forced re-roll never repeats today's pick.
        val again = runBlocking { DailyPickStore.load(TestKit.context, server.baseUrl(), "show", forceNew = true) }
        assertNotEquals(pick.traktId, again?.traktId)
    }

    @Test
    fun aServerThatDoesNotAnswerLeavesTheRowsEmptyAndThePicksUnfetched() {
        // The server is stopped before the screen opens, so every request fails.
        server.stop()
        open()
        until { shown("Öneri alınamadı.") }
        compose.onNodeWithText("Devam eden bir şey yok.").assertExists()
        compose.onNodeWithText("İzleme listen boş.").assertExists()
        // A new server is started, so stop() in @After has a running server to stop.
        server = StubServer.start()
    }
}
