package com.rentavel.mobile.settings

import android.app.Application
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import com.rentavel.mobile.TestKit
import com.rentavel.mobile.detection.RewatchPrefs
import com.rentavel.mobile.ui.theme.RentavelTheme
import com.rentavel.stubs.StubServer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings detection page, opened from the settings hub as the demo user: notification access
 * off, address-bar access on.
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
        server = StubServer.start()
        server.seedDemo()
        TestKit.signIn(server, StubServer.DEMO_USERNAME)
        TestKit.language("tr")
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
        click("Algılama")
        until { shown("Bildirim erişimi") }
    }

    @After
    fun stop() = server.stop()

    private fun until(condition: () -> Boolean) = try {
        compose.waitUntil(15_000, condition)
    } catch (e: Throwable) {
        println(compose.onAllNodes(isRoot()).printToString(maxDepth = 100))
        throw e
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun click(text: String) {
        until { shown(text) }
        compose.onAllNodesWithText(text)[0].performClick()
    }

    @Test
    fun accessRowsShowTheStateAndOpenTheSettingsOnlyWhileOff() {
        until { shown("Kapalı") && shown("Açık") }
        click("Adres Çubuğu Erişimi")
        click("Bildirim erişimi")
        until { openedNotificationAccess }
        assertFalse(openedAccessibility) // on: its row does not open the settings
    }

    @Test
    fun theWatchedAppsRowOpensThePicker() {
        click("Uygulamaları Seç")
        click("Vazgeç")
        until { !shown("Kaydet") }
    }

    @Test
    fun theRewatchModeIsStored() {
        click(RewatchPrefs.Mode.ALWAYS.label)
        until { RewatchPrefs.mode(app) == RewatchPrefs.Mode.ALWAYS }
    }

    @Test
    fun aWatchThresholdChoiceReachesTheServer() {
        click("%90")
        until { runBlocking { SettingsClient.fetchSettings(server.baseUrl())?.watchThreshold } == 0.9 }
    }
}
