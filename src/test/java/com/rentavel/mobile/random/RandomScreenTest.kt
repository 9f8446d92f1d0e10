package com.rentavel.mobile.random

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.rentavel.mobile.TestKit
import com.rentavel.mobile.network.PosterCardData
import com.rentavel.mobile.ui.theme.RentavelTheme
import com.rentavel.stubs.StubServer
import java.time.Instant
import kotlinx.coroutines.ExperimentalCoroutinesApi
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

/** Random pick (J22) against the server replacement, as the demo user. */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h4000dp")
class RandomScreenTest {
    /**
     * Queued coroutines run only while the test waits.
     */
    private val compose = createComposeRule(StandardTestDispatcher())

    /**
     * The host rule wraps the compose rule.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestKit.composeHost()).around(compose)

    private lateinit var server: StubServer
    private val opened = mutableListOf<PosterCardData>()

    @Before
    fun start() {
        server = TestKit.demoServer()
        // Every test starts on the random screen with nothing chosen.
        compose.setContent { RentavelTheme { RandomScreen(onBack = {}, onPosterClick = { opened += it }) } }
    }

    @After
    fun stop() = server.stop()

    private fun until(condition: () -> Boolean) = compose.waitUntil(20_000, condition)

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun pickComedy() {
        until { shown("Komedi") }
        // The genre chip is chosen before the pick button is pressed.
        compose.onNode(hasText("Komedi") and hasClickAction()).performScrollTo().performClick()
        compose.onNode(hasText("Öner") and hasClickAction()).performScrollTo().performClick()
    }

    @Test
    fun aPickHonoursTheGenreAndOpensTheTitle() {
        pickComedy()
        // The released comedy films of the catalogue.
        until { shown("Spring Break Protocol") || shown("The Breakfast Debate") }
        assertTrue(shown("Yeniden Öner"))
        // The pick is random between the two matching films, so the test follows whichever one
        // came up.
        val title = if (shown("Spring Break Protocol")) "Spring Break Protocol" else "The Breakfast Debate"
        compose.onAllNodes(hasText(title))[0].performClick()
        assertEquals(title, opened.single().title)
    }

    @Test
    fun whenEveryMatchIsWatchedItSaysSo() {
        val now = Instant.now().epochSecond
        // Marks titles 2001 and 2010, the two comedies above, as watched an hour ago, leaving no
        // unwatched match.
        server.addHistory("demo", "movie", 2001, null, null, now - 3600)
        server.addHistory("demo", "movie", 2010, null, null, now - 3600)
        pickComedy()
        until { shown("Bu filtrelere uyan yeni bir öneri bulunamadı, filtreleri gevşetip tekrar dene.") }
    }
}
