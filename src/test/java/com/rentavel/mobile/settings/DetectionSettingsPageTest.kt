package com.rentavel.mobile.settings

import android.app.Application
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import com.rentavel.mobile.TestKit
import com.rentavel.mobile.detection.DetectionPrefs
import com.rentavel.mobile.detection.RewatchPrefs
import com.rentavel.mobile.ui.theme.RentavelTheme
import com.rentavel.stubs.StubServer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings detection page, opened from the settings hub as the demo user with notification
 * access off, after detection recorded a playback in Netflix, a read of the address bar and the
 * detection test's snapshot.
 */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h4000dp")
class DetectionSettingsPageTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val compose = createComposeRule(StandardTestDispatcher())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestKit.composeHost()).around(compose)

    private lateinit var server: StubServer
    private var openedNotificationAccess = false
    private var openedAccessibility = false

    @Before
    fun start() {
        server = TestKit.demoServer()
        // Three minutes ago, which the page shows as "3 dk önce".
        val at = System.currentTimeMillis() - 3 * 60_000
        DetectionPrefs.recordDetection(app, DetectionPrefs.AppDetection("com.netflix.mediaclient", "Netflix", "Dark 1x2", at, false))
        DetectionPrefs.addRead(app, DetectionPrefs.ReadEntry("Chrome", at, "url", "dizi.example/dark"))
        // The 3_000 in the snapshot shows as "50 dk" (3000 / 60 = 50).
        DetectionPrefs.saveTestSnapshot(
            app, DetectionPrefs.TestSnapshot(at, "Netflix", "Dark: Bölüm 2", emptyList(), null, 3_000, "Dark 1x2", null),
        )
        // Notification access is reported off and accessibility on, and the two callbacks record
        // which settings page was asked for.
        compose.setContent {
            RentavelTheme {
                SettingsScreen(
                    notificationAccessGranted = { false },
                    openNotificationAccess = { openedNotificationAccess = true },
                    accessibilityEnabled = { true },
                    openAccessibility = { openedAccessibility = true },
                    onLogout = {},
                )
            }
        }
        // Every test starts on the detection page, opened from the hub.
        click("Algılama")
        until { shown("Testi başlat") }
    }

    @After
    fun stop() = server.stop()

    /**
     * On a timeout, prints the semantics tree for diagnosis and then rethrows.
     */
    private fun until(condition: () -> Boolean) = try {
        compose.waitUntil(15_000, condition)
    } catch (e: Throwable) {
        println(compose.onAllNodes(isRoot()).printToString(maxDepth = 100))
        throw e
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun shownPart(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun click(text: String, scroll: Boolean = true) {
        until { shown(text) }
        val node = compose.onAllNodesWithText(text)[0]
        if (scroll) node.performScrollTo() // not in a dialog: there it does not return
        node.performClick()
    }

    @Test
    fun healthAndRecentAppsShowWhatDetectionRecordedAndTheAccessRowOpensItsSettings() {
        // Access is shown as not connected, and a last detection exists, so the "henüz yok" text
        // is absent.
        until { shown("Bağlı değil") && shownPart("Son algılama: ") && !shownPart("henüz yok") }
        until { shownPart("Dark 1x2 · ") } // the last detection in Netflix
        click("Bildirim erişimi")
        until { openedNotificationAccess }
        assertFalse(openedAccessibility)
    }

    @Test
    fun theDetectionTestShowsTheLastPlaybackAndDiagnosticsTurnOn() {
        click("Testi başlat")
        // Shows the snapshot's time, title and length.
        until { shownPart("en son algılanan (3 dk önce)") && shown("Dark: Bölüm 2") && shown("50 dk") }
        click("Kapat", scroll = false)
        until { !shown("Dark: Bölüm 2") }
        click("Ayrıntılı tanı (5 dakika)")
        // Turning diagnostics on stores an end time that lies in the future.
        until { DetectionPrefs.getLong(app, "diag_until") > System.currentTimeMillis() }
    }

    @Test
    fun accessControlsStoreWhereReadingHappensAndClearTheReads() {
        click("Tarayıcılar (adres çubuğu)")
        // Turning off the browser row adds "browser" to the disabled set.
        until { "browser" in DetectionPrefs.accessDisabledFor(app) }
        until { shown("dizi.example/dark") }
        click("Listeyi temizle")
        until { shown("Henüz bir şey okunmadı.") }
        assertTrue(DetectionPrefs.reads(app).isEmpty())
    }

    @Test
    fun theShortVideoAndRewatchChoicesAreStored() {
        click("8 dakikadan kısa olanları yok say")
        // The short-video choice is stored as 8 minutes.
        until { DetectionPrefs.minContentMinutes(app) == 8 }
        click(RewatchPrefs.Mode.ALWAYS.label)
        until { RewatchPrefs.mode(app) == RewatchPrefs.Mode.ALWAYS }
    }

    @Test
    fun theWatchedAppsRowOpensThePicker() {
        click("Uygulamaları Seç")
        click("Vazgeç", scroll = false)
        until { !shown("Kaydet") }
    }

    @Test
    fun aWatchThresholdChoiceReachesTheServer() {
        click("%90")
        // Choosing "%90" is stored on the server as 0.9.
        until { runBlocking { SettingsClient.fetchSettings(server.baseUrl())?.watchThreshold } == 0.9 }
    }
}
