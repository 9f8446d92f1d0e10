package com.rentavel.mobile.discover

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.rentavel.mobile.TestKit
import com.rentavel.mobile.grid.SectionPrefs
import com.rentavel.mobile.network.GridClient
import com.rentavel.mobile.ui.theme.RentavelTheme
import com.rentavel.stubs.StubServer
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

/** The Discover hub (J14) against the server replacement, as the demo user. */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h4000dp")
class DiscoverHubScreenTest {
    /**
     * The test dispatcher lets the screen's requests resume on the test thread.
     */
    private val compose = createComposeRule(StandardTestDispatcher())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestKit.composeHost()).around(compose)

    private lateinit var server: StubServer
    private val pages = mutableListOf<Pair<DiscoverPage, String>>()

    @Before
    fun start() {
        server = TestKit.demoServer()
    }

    @After
    fun stop() = server.stop()

    /**
     * Rows load from the server, so waits allow up to 20 s.
     */
    private fun until(condition: () -> Boolean) = compose.waitUntil(20_000, condition)

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun showsTheTrendingRowsSortsARowAndOpensAPage() {
        // Fetched directly so the test knows which title the trending row should show first.
        val trending = runBlocking { GridClient.fetch(server.baseUrl(), GridClient.Kind.TRENDING) }
        compose.setContent { RentavelTheme { DiscoverHubScreen(onPageSelected = { p, t -> pages += p to t }, onPosterClick = { _, _ -> }) } }
        until { shown("Keşfet") && shown("Trendler") && shown(trending.first().title) }
        // "#1" is the rank shown on the first poster of a trending row.
        assertTrue(shown("#1") && shown("Popüler") && shown("Beklenenler"))

        // The row's sort button opens its sheet; the choice is kept for the section.
        compose.onAllNodes(hasContentDescription("Sırala"))[0].performClick()
        until { shown("Şuna Göre Sırala") }
        compose.onNode(hasText("Başlık") and hasClickAction()).performClick()
        // The chosen sort is stored for the "trending" section as "title".
        until { SectionPrefs.sort(TestKit.context, "trending") == "title" }
        // Once sorted by title, the rank badges are no longer shown.
        until { !shown("#1") }

        // Scrolled into view first, since the row may lie below the visible area.
        compose.onAllNodes(hasText("Tümü") and hasClickAction())[1].performScrollTo().performClick()
        assertEquals(DiscoverPage.TRENDING to "all", pages.single())
    }

    @Test
    fun aServerThatDoesNotAnswerShowsEmptyRows() {
        server.stop()
        compose.setContent { RentavelTheme { DiscoverHubScreen(onPageSelected = { _, _ -> }, onPosterClick = { _, _ -> }) } }
        // With no server answer, each of the four rows shows the empty text.
        until { compose.onAllNodes(hasText("Şu an gösterilecek bir şey yok.")).fetchSemanticsNodes().size == 4 }
        // Restarted so the stop() in @After has a running server to stop.
        server = StubServer.start()
    }
}
