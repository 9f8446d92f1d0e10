package com.rentavel.mobile.activity

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.rentavel.mobile.TestKit
import com.rentavel.mobile.network.EpisodeActionClient
import com.rentavel.mobile.network.ListsClient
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
import org.robolectric.shadows.ShadowToast

/** The detail screen and its actions against the server replacement, as the demo user. */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class DetailScreenTest {
    // Coroutines resume on the test thread (the main looper), as on the main dispatcher in the app.
    private val compose = createComposeRule(StandardTestDispatcher())
    private lateinit var server: StubServer

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestKit.composeHost()).around(compose)

    @Before
    fun start() {
        // Each test gets its own server with the demo data, signed in and set to Turkish.
        server = TestKit.demoServer()
    }

    @After
    fun stop() = server.stop()

    private fun open(type: String, traktId: Int, title: String, onOpenDetail: (String, Int) -> Unit = { _, _ -> }) {
        compose.setContent { RentavelTheme { DetailScreen(type, traktId, onBack = {}, onOpenDetail = onOpenDetail) } }
        // Loading is complete once the title appears on more than one node.
        until { compose.onAllNodesWithText(title).fetchSemanticsNodes().size > 1 }
    }

    private fun until(condition: () -> Boolean) = compose.waitUntil(10_000, condition)

    /**
     * The index picks among several nodes that show the same text.
     */
    private fun click(text: String, index: Int = 0) = compose.onAllNodesWithText(text)[index].performClick()

    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    private fun shown(text: String) = count(text) > 0

    // A control is tapped again only once the answer to its last tap came back (it is disabled till then).
    private fun ready(text: String) = compose.onAllNodes(hasText(text) and isEnabled()).fetchSemanticsNodes().isNotEmpty()

    /**
     * Season and episode default to null, which matches a movie entry.
     */
    private fun watched(traktId: Int, season: Int? = null, episode: Int? = null) =
        server.history(DEMO).any { it.traktId() == traktId && it.season() == season && it.episode() == episode }

    @Test
    fun ratesAMovieAndTogglesItsWatchlist() {
        open("movie", 2001, "Spring Break Protocol")
        click("6")
        until { server.rating(DEMO, "movie", 2001) == 6 }
        compose.onNodeWithText("Puanın: 6").assertExists()

        click("İzleme listesine ekle")
        until { server.inWatchlist(DEMO, "movie", 2001) }
        // The watchlist button is tapped again only once it is enabled, that is, once the first
        // answer came back.
        until { ready("İzleme listesinde") }
        click("İzleme listesinde")
        until { !server.inWatchlist(DEMO, "movie", 2001) }
    }

    @Test
    fun aFailedRatingShowsItsMessageAndRollsBack() {
        open("movie", 2003, "Iron Meridian")
        compose.onNodeWithText("Puanın: 7").assertExists()
        // The server is stopped before the tap, so the rating request fails.
        server.stop()
        click("4")
        until { ShadowToast.getTextOfLatestToast() == "Puan kaydedilemedi." }
        // The failed rating rolls back to the stored 7.
        until { shown("Puanın: 7") }
    }

    @Test
    fun marksAMovieWatchedWithADateAndUnmarksItOnlyAfterConfirming() {
        open("movie", 2001, "Spring Break Protocol")
        click("İzlendi olarak işaretle")
        click("Bugün")
        until { watched(2001) }
        until { ready("İzlendi") }

        click("İzlendi")
        // The two nodes are the dialog's title and its button; a single node would mean no dialog
        // opened.
        compose.onAllNodesWithText("İzlenmedi Olarak İşaretle").assertCountEquals(2)
        click("Vazgeç")
        // After cancelling, the UI settles first, and only then does the test check the entry is
        // still there.
        compose.waitForIdle()
        assertTrue(watched(2001))

        click("İzlendi")
        // The clickable one of the two is the confirm button.
        compose.onNode(hasText("İzlenmedi Olarak İşaretle") and hasClickAction()).performClick()
        until { !watched(2001) }
        until { shown("İzlendi olarak işaretle") }
    }

    @Test
    fun addsATitleToOneOfMyLists() {
        open("movie", 2001, "Spring Break Protocol")
        click("Listeye Ekle")
        until { shown("Hafta sonu") }
        click("Hafta sonu")
        until { shown("Listeye eklendi.") }
        val list = runBlocking { ListsClient.fetchMyLists(server.baseUrl()) }.single { it.name == "Hafta sonu" }
        // The list holds 4 items after the add.
        assertEquals(4, list.itemCount)
        click("Kapat")
    }

    @Test
    fun showsSeasonsStillsAndMarksAndRatesEpisodes() {
        open("show", 1001, "Breaking Point")
        // The season of the next episode (S2E3) comes first, with its stills.
        until { shown("Sezon 1") && shown("Sezon 2") }
        until { compose.onAllNodesWithContentDescription("S02·B01").fetchSemanticsNodes().isNotEmpty() }

        // An unwatched episode asks for the date; a watched one is unmarked at once.
        compose.onAllNodesWithContentDescription("İzlendi olarak işaretle")[0].performClick()
        click("Bugün")
        until { watched(1001, 2, 3) }
        // The first watched episode, S2E1, is unmarked without a date.
        compose.onAllNodesWithContentDescription("İzlendi")[0].performClick()
        until { !watched(1001, 2, 1) }

        // Season 1: episode 6 carries its rating; episode 1 gets one.
        assertEquals(1, count("10"))
        click("Sezon 1")
        until { count("10") == 2 }
        click("Puan")
        // The last "8" is taken, so other nodes that show 8 are not tapped.
        compose.onAllNodesWithText("8").onLast().performClick()
        // Ratings are keyed as "id:season:episode".
        until { runBlocking { EpisodeActionClient.fetchAllRatings(server.baseUrl()) }["1001:1:1"] == 8 }
    }

    @Test
    fun marksAWholeSeason() {
        open("show", 1002, "The Long Break")
        until { shown("Sezonu izlendi olarak işaretle") }
        // The count before is kept, so earlier watches of season 2 do not hide the new ones.
        val before = server.history(DEMO).count { it.traktId() == 1002 && it.season() == 2 }
        click("Sezonu izlendi olarak işaretle")
        click("Bugün")
        until { server.history(DEMO).count { it.traktId() == 1002 && it.season() == 2 } > before }
    }

    @Test
    fun aSimilarTitleIsLookedUpBeforeItOpens() {
        var opened: Pair<String, Int>? = null
        open("movie", 2001, "Spring Break Protocol") { type, id -> opened = type to id }
        // Similar titles carry only a TMDB id: the Trakt id comes from /api/lookup.
        val similar = "The Breakfast Debate"
        until { shown(similar) }
        click(similar)
        until { opened != null }
        // The lookup turns the similar title's TMDB id into Trakt id 2010.
        assertEquals("movie" to 2010, opened)
    }

    private companion object {
        const val DEMO = StubServer.DEMO_USERNAME
    }
}
