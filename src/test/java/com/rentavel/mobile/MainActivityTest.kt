package com.rentavel.mobile

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import com.rentavel.mobile.settings.PlusState
import com.rentavel.mobile.setup.PendingAccessExplain
import com.rentavel.mobile.webapp.ServerPrefs
import com.rentavel.mobile.ui.components.Selection
import com.rentavel.stubs.StubServer
import kotlinx.coroutines.ExperimentalCoroutinesApi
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

/** The start: MainActivity's first screens, from a fresh install to the tabs, and its open extras. */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule(StandardTestDispatcher())
    private lateinit var server: StubServer
    /**
     * The application context is read again on each use, so every test sees the preferences of its
     * own Robolectric app.
     */
    private val setup get() = TestKit.context.getSharedPreferences("rentavel_setup", Context.MODE_PRIVATE)

    @Before
    fun start() {
        server = StubServer.start()
        server.seedDemo()
        // The base URL is stored before any launch, so the activity's first request goes to this
        // test's server.
        ServerPrefs.setBaseUrl(TestKit.context, server.baseUrl())
        // WorkManager is set up here because Robolectric does not start the manifest's
        // initializer.
        TestKit.workManager()
        TestKit.language()
    }

    @After
    fun stop() {
        server.stop()
        // The open requests are process-wide.
        PendingFixLive.INSTANCE.value = false
        PendingFixEvent.INSTANCE.value = null
        PendingAccessExplain.INSTANCE.value = false
        // The selection is shared across the process too, so a selection left here would show up
        // in the next test.
        Selection.clear()
    }

    private fun launch(intent: Intent? = null) =
        if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch<MainActivity>(intent)

    /** Signed in as the demo user with the setup flag [flag] stored, as a later start finds it. */
    private fun launchSignedIn(flag: String, intent: Intent? = null): ActivityScenario<MainActivity> {
        TestKit.signIn(server, StubServer.DEMO_USERNAME)
        // commit() writes at once, so the activity finds the flag on its first start.
        setup.edit().putBoolean(flag, true).commit()
        return launch(intent)
    }

    /**
     * The match is by substring, so text inside a longer label also counts. The wait gives up
     * after 10 seconds.
     */
    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(androidx.compose.ui.test.hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun startsOnTheLoginScreen() {
        launch()
        waitForText("Tekrar hoş geldin")
        compose.onNodeWithText("Giriş Yap").assertExists()
    }

    @Test
    fun afterLoginThePermissionsThenTheIntroThenTheTabs() {
        launchSignedIn("permissions_pending")
        waitForText("Otomatik algılama")
        compose.onNodeWithText("Şimdilik geç (algılama çalışmaz)").performClick()
        waitForText("İzlediklerin kendiliğinden kaydedilir")
        // Skipping the permissions step stores the intro as pending, and the tour comes next.
        assertTrue(setup.getBoolean("intro_pending", false))
        // The tour stands over the tabs: "İleri" steps through its pages, "Başla" ends it.
        for (next in listOf("Kaldığın yer hep hazır", "Keşfet, listele, rastgele seç", "Kontrol sende")) {
            compose.onNodeWithText("İleri").performClick()
            waitForText(next)
        }
        compose.onNodeWithText("Başla").performClick()
        waitUntilGone("Kontrol sende")
        assertTrue(setup.getBoolean("intro_done", false))
    }

    @Test
    fun gecEndsTheIntroTourAtOnce() {
        launchSignedIn("intro_pending")
        waitForText("İzlediklerin kendiliğinden kaydedilir")
        compose.onNodeWithText("Geç").performClick()
        waitUntilGone("İzlediklerin kendiliğinden kaydedilir")
        assertTrue(setup.getBoolean("intro_done", false))
    }

    private fun waitUntilGone(text: String) = compose.waitUntil(10_000) {
        // This matches the whole text, not a substring, so a longer label that contains it does
        // not keep the wait going.
        compose.onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().isEmpty()
    }

    /**
     * Horizontal rows can scroll as well; requiring a vertical axis range picks the tab's list
     * only.
     */
    private val verticalScroll = hasScrollAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)

    private fun openListsTab() {
        launchSignedIn("intro_done")
        waitForText("Ana Sayfa")
        compose.onNodeWithContentDescription("Listeler").performClick()
        waitForText("Kış klasikleri")
    }

    @Test
    @Config(qualifiers = "w320dp-h560dp")
    fun theLastRowOfATabIsClearOfTheTabBar() {
        openListsTab()
        // Scrolled to the end, the last row stands at the bottom of the tab's room.
        repeat(3) { compose.onNode(verticalScroll).performTouchInput { swipeUp() } }
        compose.mainClock.advanceTimeBy(3_000) // the fling ends; a tap during it only stops it
        compose.onNodeWithText("Akıllı Listeler").performClick()
        waitForText("Henüz akıllı listen yok")
    }

    @Test
    fun aSelectionStartedOnAPushedListShowsItsBar() {
        openListsTab()
        compose.onNodeWithText("Kış klasikleri").performClick()
        waitForText("A Winter Without Snow")
        compose.onNodeWithText("A Winter Without Snow").performTouchInput { longClick() }
        waitForText("1 seçili")
        compose.onNodeWithText("İzleme listesi").performClick()
        // The watchlist write is asynchronous, so the test waits on the server's state rather than
        // on the screen.
        compose.waitUntil(10_000) { server.inWatchlist(StubServer.DEMO_USERNAME, "movie", 2004) }
    }

    @Test
    fun aPlusUserSeesTheRecapRightAfterStart() {
        server.setPlusActive(StubServer.DEMO_USERNAME, true)
        // The Plus state is read again after the server flag changes and before the activity
        // starts.
        PlusState.update(TestKit.context, null)
        launchSignedIn("intro_done", Intent(TestKit.context, MainActivity::class.java).putExtra("open_type", "show").putExtra("open_id", 1001))
        // The detail list scrolls by key, so the recap row can be reached even when it is off
        // screen.
        val detail = verticalScroll and hasScrollToKeyAction()
        compose.waitUntil(10_000) { compose.onAllNodes(detail).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(detail).performScrollToKey("recap")
        compose.onNodeWithText("Önceki bölümde ne olmuştu?").performClick()
        // The recap itself opens, not the Plus sheet of a locked row.
        waitForText("Kaldığın yer: S02·B02 · Paper Trail")
    }

    @Test
    fun openExtrasSetTheirPendingRequests() {
        launchSignedIn(
            "intro_done",
            Intent(TestKit.context, MainActivity::class.java)
                .putExtra("fix_live", true)
                .putExtra("fix_event", 1_700_000_000.5)
                .putExtra("explain_access", true),
        ).close()
        // close() ends the activity, but the pending values stay, because they are process-wide.
        assertTrue(PendingFixLive.INSTANCE.value)
        // A delta of 0.0 requires the exact double, fraction included.
        assertEquals(1_700_000_000.5, PendingFixEvent.INSTANCE.value!!, 0.0)
        assertTrue(PendingAccessExplain.INSTANCE.value)
        // stop() clears the pending values and the server; a new server and sign-in follow, so the
        // second launch starts clean.
        stop()
        server = StubServer.start().also { it.seedDemo() }
        TestKit.signIn(server, StubServer.DEMO_USERNAME)

        // A detail to open is taken by the tabs, which open it.
        launch(Intent(TestKit.context, MainActivity::class.java).putExtra("open_type", "movie").putExtra("open_id", 2001))
        waitForText("Spring Break Protocol")
        // Once the tabs take the open request, the pending value is back to null.
        assertEquals(null, PendingOpen.INSTANCE.value)
    }
}
