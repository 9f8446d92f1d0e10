package com.rentavel.mobile.activity

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.rentavel.mobile.TestKit
import com.rentavel.mobile.settings.PlusState
import com.rentavel.mobile.ui.theme.RentavelTheme
import com.rentavel.stubs.StubServer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recap of a Plus user for a show with nothing watched yet (the start test opens one of a watched show). */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class RecapDialogTest {
    // The dialog's request resumes on the test thread, as on the main thread in the app.
    private val compose = createComposeRule(StandardTestDispatcher())
    /**
     * Each test gets its own server with the demo user. The server is stopped in stop().
     */
    private val server = TestKit.demoServer()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestKit.composeHost()).around(compose)

    @After
    fun stop() {
        server.stop()
        // Resets the stored Plus state so it does not carry over into the next test in the same
        // process.
        PlusState.update(TestKit.context, null)
    }

    @Test
    fun aShowWithNothingWatchedShowsTheServersReason() {
        server.setPlusActive(StubServer.DEMO_USERNAME, true)
        // Setting the flag on the server is not enough. The app's state is refreshed before
        // composing so the button is built with Plus active.
        runBlocking { PlusState.refresh(TestKit.context) }
        compose.setContent { RentavelTheme { RecapButton(1010) } }
        compose.onNodeWithText("Önceki bölümde ne olmuştu?").performClick()
        // The reason text comes from the server's answer, so the test waits for it instead of
        // checking right away.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Bu dizide henüz izlediğin bir bölüm yok.").fetchSemanticsNodes().isNotEmpty() }
    }
}
