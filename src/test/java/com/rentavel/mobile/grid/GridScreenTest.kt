package com.rentavel.mobile.grid

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.rentavel.mobile.PushedScreen
import com.rentavel.mobile.TestKit
import com.rentavel.mobile.network.GridClient
import com.rentavel.mobile.network.PosterCardData
import com.rentavel.mobile.ui.theme.RentavelTheme
import com.rentavel.stubs.StubServer
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The see-all grid and the calendar (J15) against the server replacement, as the demo user. */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class GridScreenTest {
    /**
     * With a StandardTestDispatcher, coroutines launched by the screen are queued and run only as
     * the test waits or advances the clock.
     */
    private val compose = createComposeRule(StandardTestDispatcher())

    /**
     * The host rule is the outer rule, so it starts before the compose rule and finishes after it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestKit.composeHost()).around(compose)

    private lateinit var server: StubServer
    private val opened = mutableListOf<PosterCardData>()

    @Before
    fun start() {
        server = TestKit.demoServer()
    }

    @After
    fun stop() = server.stop()

    /**
     * Each test calls this once, since the compose rule takes content a single time.
     */
    private fun open(screen: PushedScreen.Grid) = compose.setContent {
        RentavelTheme { GridFor(screen, onBack = {}, onItemClick = { opened += it }) }
    }

    /**
     * The first load goes through the stub server, so the wait is a generous 20 s.
     */
    private fun until(condition: () -> Boolean) = compose.waitUntil(20_000, condition)

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Packs the position into one number so rows compare first and columns second, e.g. (y 200, x
     * 50) gives 2_000_050, which is below (y 300, x 0) at 3_000_000; this holds while x stays
     * under 10_000.
     */
    private fun top(title: String) = compose.onAllNodes(hasText(title)).fetchSemanticsNodes().first().positionInRoot.let { it.y * 10_000 + it.x }

    /**
     * Requiring a click action keeps a plain label with the same text from matching.
     */
    private fun chip(text: String): SemanticsNodeInteraction = compose.onNode(hasText(text) and hasClickAction())

    @Test
    fun sortsByTitleKeepsTheSectionsSortAndFiltersByType() {
        open(PushedScreen.Grid(GridClient.Kind.WATCHLIST, "İzlemeye Başla"))
        until { shown("Paper Kingdoms") && shown("Salt and Thunder") }
        chip("Başlık").performScrollTo().performClick()
        // Sorting by title puts B before E and P before S.
        until { top("Breakwater Bay") < top("Echoes of Tomorrow") && top("Paper Kingdoms") < top("Salt and Thunder") }
        // The chosen sort is stored under the section's key.
        assertEquals("title", SectionPrefs.sort(TestKit.context, "watchlist"))

        // The films filter drops Paper Kingdoms and keeps the other two.
        chip("Filmler").performClick()
        until { !shown("Paper Kingdoms") }
        assertTrue(shown("Echoes of Tomorrow") && shown("Salt and Thunder"))

    }

    @Test
    fun theFilterSheetKeepsOnlyTheChosenGenre() {
        open(PushedScreen.Grid(GridClient.Kind.WATCHLIST, "İzlemeye Başla"))
        until { shown("Paper Kingdoms") && shown("Salt and Thunder") }
        chip("Filtrele").performClick()
        until { shown("Tarih") }
        chip("Tarih").performScrollTo().performClick()
        // The confirm button carries a count in its label, so wait until it reads 1 before tapping
        // it.
        until { shown("Göster (1)") }
        chip("Göster (1)").performScrollTo().performClick()
        until { !shown("Salt and Thunder") }
        assertTrue(shown("Paper Kingdoms"))
        // The genre filter is stored under the section's key as well.
        assertEquals("history", SectionPrefs.filters(TestKit.context, "watchlist").genre)
    }

    @Test
    fun theCalendarListsUpcomingEpisodesAndShowsTheMonth() {
        // The server is asked directly, so the expected rows do not depend on the screen.
        val upcoming = runBlocking { GridClient.fetch(server.baseUrl(), GridClient.Kind.CALENDAR) }
        assertTrue(upcoming.isNotEmpty())
        open(PushedScreen.Grid(GridClient.Kind.CALENDAR, "Takvim"))
        until { shown(upcoming.first().title) }
        // The subtitle sits on its own node, which only the unmerged tree exposes.
        compose.onNodeWithText(upcoming.first().subtitle!!, useUnmergedTree = true).assertExists()

        chip("Ay").performClick()
        // The header is built the way the screen writes it: the Turkish standalone month name with
        // its first letter capitalised, then the year.
        val month = YearMonth.now()
        val name = month.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.forLanguageTag("tr"))
            .replaceFirstChar { it.titlecase(Locale.forLanguageTag("tr")) }
        until { shown("$name ${month.year}") }
        // A day of this month with something on it lists it; a tap on the row opens it.
        val zone = ZoneId.systemDefault()
        // The day check runs only when an upcoming item falls in the current month in the system
        // zone, and is skipped otherwise.
        val thisMonth = upcoming.firstOrNull { p -> p.sortDate?.let { YearMonth.from(Instant.ofEpochMilli(it).atZone(zone)) } == month }
        if (thisMonth != null) {
            val day = Instant.ofEpochMilli(thisMonth.sortDate!!).atZone(zone).dayOfMonth
            compose.onAllNodes(hasText(day.toString()) and hasClickAction())[0].performScrollTo().performClick()
            until { compose.onAllNodes(hasText(thisMonth.title) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasText(thisMonth.title) and hasClickAction())[0].performScrollTo().performClick()
            until { opened.isNotEmpty() }
            assertEquals(thisMonth.traktId, opened.last().traktId)
        }
    }

    @Test
    fun anEmptySectionSaysSo() {
        // A fresh user has an empty watchlist.
        server.createUser("ece", "ece@example.com", "secret123")
        TestKit.signIn(server, "ece")
        open(PushedScreen.Grid(GridClient.Kind.WATCHLIST, "İzlemeye Başla"))
        until { shown("Burada gösterilecek bir şey yok.") }
    }
}
