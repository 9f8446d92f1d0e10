package com.rentavel.mobile

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.rentavel.mobile.setup.PendingAccessExplain
import com.rentavel.mobile.webapp.ServerPrefs
import com.rentavel.stubs.StubServer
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
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var server: StubServer
    private val setup get() = TestKit.context.getSharedPreferences("rentavel_setup", Context.MODE_PRIVATE)

    @Before
    fun start() {
        server = StubServer.start()
        server.seedDemo()
        ServerPrefs.setBaseUrl(TestKit.context, server.baseUrl())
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
    }

    private fun launch(intent: Intent? = null) =
        if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch<MainActivity>(intent)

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
        TestKit.signIn(server, StubServer.DEMO_USERNAME)
        setup.edit().putBoolean("permissions_pending", true).commit()
        launch()
        waitForText("Otomatik algılama")
        compose.onNodeWithText("Şimdilik geç (algılama çalışmaz)").performClick()
        waitForText("İzlediklerin kendiliğinden kaydedilir")
        assertTrue(setup.getBoolean("intro_pending", false))
        compose.onNodeWithText("Geç").performClick()
        waitForText("Ana Sayfa")
        assertTrue(setup.getBoolean("intro_done", false))
    }

    @Test
    fun openExtrasSetTheirPendingRequests() {
        TestKit.signIn(server, StubServer.DEMO_USERNAME)
        setup.edit().putBoolean("intro_done", true).commit()
        launch(
            Intent(TestKit.context, MainActivity::class.java)
                .putExtra("fix_live", true)
                .putExtra("fix_event", 1_700_000_000.5)
                .putExtra("explain_access", true),
        ).close()
        assertTrue(PendingFixLive.INSTANCE.value)
        assertEquals(1_700_000_000.5, PendingFixEvent.INSTANCE.value!!, 0.0)
        assertTrue(PendingAccessExplain.INSTANCE.value)
        stop()
        server = StubServer.start().also { it.seedDemo() }
        TestKit.signIn(server, StubServer.DEMO_USERNAME)

        // A detail to open is taken by the tabs, which open it.
        launch(Intent(TestKit.context, MainActivity::class.java).putExtra("open_type", "movie").putExtra("open_id", 2001))
        waitForText("Spring Break Protocol")
        assertEquals(null, PendingOpen.INSTANCE.value)
    }
}
