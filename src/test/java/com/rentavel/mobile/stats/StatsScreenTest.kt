package com.rentavel.mobile.stats

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.rentavel.mobile.TestKit
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.ui.theme.RentavelTheme
import com.rentavel.stubs.StubServer
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stats screen against the server replacement, with a history made here in last year. */
@RunWith(RobolectricTestRunner::class)
class StatsScreenTest {
    /**
     * Order 0 makes host the outer rule: it is set up before the compose rule and torn down after
     * it.
     */
    @get:Rule(order = 0)
    val host = TestKit.composeHost()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private lateinit var server: StubServer
    /**
     * A whole past year in UTC, so every play lands there and the current year has none, which the
     * second test needs.
     */
    private val lastYear = LocalDate.now(ZoneOffset.UTC).year - 1

    /**
     * 20:00 UTC on that day, in epoch seconds; at(3, 3) is March 3 of lastYear.
     */
    private fun at(month: Int, day: Int) = LocalDate.of(lastYear, month, day).atTime(20, 0).toEpochSecond(ZoneOffset.UTC)

    @Before
    fun start() {
        server = StubServer.start()
        server.createUser("ece", "ece@example.com", "secret123")
        server.addHistory("ece", "movie", 2001, null, null, at(3, 3))
        server.addHistory("ece", "movie", 2002, null, null, at(6, 10))
        // Second play of movie 2001: still two movies, but three movie plays.
        server.addHistory("ece", "movie", 2001, null, null, at(7, 1))
        // Episodes 1–3 of season 1 on May 11–13: these three plays make May the busiest month.
        for (e in 1..3) server.addHistory("ece", "episode", 1002, 1, e, at(5, 10 + e))
        TestKit.signIn(server, "ece")
        runBlocking { HttpClient.postJson(server.baseUrl() + "/api/rate", """{"media_type":"movie","trakt_id":2002,"rating":9}""") }
        // Set before setContent so every asserted label is Turkish.
        TestKit.language("tr")
        compose.setContent { RentavelTheme { StatsScreen(onBack = {}) } }
    }

    @After
    fun stop() = server.stop()

    /**
     * All texts must be on one merged node. Needs at least one text, because reduce throws when
     * there are none.
     */
    private fun has(vararg texts: String): SemanticsMatcher = texts.map { hasText(it) }.reduce { a, b -> a and b }

    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(15_000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun showsWhatTheServerComputesFromTheHistory() {
        waitFor(has("İzlenen film"))
        // 2 movies (one twice) and 3 episodes of one show: 104 + 121 + 104 + 3 × 28 minutes.
        compose.onNode(has("2", "İzlenen film")).assertExists()
        compose.onNode(has("1", "İzlenen dizi")).assertExists()
        compose.onNode(has("3", "İzlenen bölüm")).assertExists()
        // 413 minutes in all.
        compose.onNode(has("6 sa 53 dk", "İzleme süresi")).assertExists()
        compose.onNode(has("6", "Toplam izleme", "3 film · 3 bölüm")).assertExists()
        compose.onNode(has("0", "Bitirilen dizi")).assertExists()
        compose.onNode(has("1", "Devam eden dizi")).assertExists()
        // One rating of 9; genres counted once per title; last year's bar in the yearly chart.
        compose.onNode(has("9", "1")).assertExists()
        compose.onNode(has("Komedi", "2")).assertExists()
        compose.onNode(has("Dram", "1")).assertExists()
        compose.onNode(has("$lastYear", "6", "6 sa 53 dk")).assertExists()
        compose.onNode(has("Sinefil", "Seviye 0/5", "2 / 10 film")).assertExists()
    }

    @Test
    fun aYearWithoutPlaysShowsTheEmptyStateAndAPlayedYearItsReview() {
        // This year is picked first and has no plays.
        waitFor(hasText("Bu yıl için izleme kaydı yok."))
        compose.onNode(hasText("Bu yıl için izleme kaydı yok.")).performScrollTo()
        // The yearly chart also shows the year, so hasClickAction narrows the match to one node.
        compose.onNode(hasText("$lastYear") and hasClickAction()).performClick()
        waitFor(hasText("The Long Break"))
        compose.onNode(hasText("3 bölüm")).assertExists()
        compose.onNode(has("En yüksek puanın", "The Glass Orchard · 9/10")).assertExists()
        compose.onNode(has("En yoğun ay", "Mayıs · 3 izleme")).assertExists()
        assertTrue(compose.onAllNodes(hasText("Bu yıl için izleme kaydı yok.")).fetchSemanticsNodes().isEmpty())
    }
}
