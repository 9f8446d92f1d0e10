package com.rentavel.mobile.setup

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.rentavel.mobile.TestKit
import com.rentavel.mobile.ui.theme.RentavelTheme
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The two consent dialogs: accepting records the consent before the confirm callback, "Şimdi değil" records nothing. */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AccessExplainerTest {
    private val compose = createComposeRule(StandardTestDispatcher())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestKit.composeHost()).around(compose)

    private val context: Context get() = TestKit.context
    private var confirmed = 0
    private var dismissed = 0

    @Before
    fun setUp() {
        TestKit.language("tr")
        // Clears the consent file so each test starts with no consent recorded.
        context.getSharedPreferences("rentavel_consent", Context.MODE_PRIVATE).edit().clear().commit()
    }

    @Composable
    private fun AccessDialog() =
        AccessExplainerKt.AccessExplainerDialog({ confirmed++ }, { dismissed++ }, currentComposer, 0)

    @Composable
    private fun NotificationDialog() =
        AccessExplainerKt.NotificationAccessExplainerDialog({ confirmed++ }, { dismissed++ }, currentComposer, 0)

    @Test
    fun acceptingAddressBarAccessRecordsConsentThenConfirms() {
        compose.setContent { RentavelTheme { AccessDialog() } }
        compose.onNodeWithText("Adres Çubuğu Erişimi neden gerekli?").assertExists()
        compose.onNodeWithText("Asla okunmayan").assertExists()
        // Nothing is recorded before the button is pressed.
        assertFalse(PermissionConsent.accessGiven(context))

        compose.onNodeWithText("Kabul ediyorum, erişimi aç").performClick()
        compose.waitForIdle()

        assertTrue(PermissionConsent.accessGiven(context))
        assertFalse(PermissionConsent.notificationGiven(context))
        // Confirmed once and never dismissed.
        assertEquals(1 to 0, confirmed to dismissed)
    }

    @Test
    fun acceptingNotificationAccessRecordsConsentThenConfirms() {
        compose.setContent { RentavelTheme { NotificationDialog() } }
        compose.onNodeWithText("Bildirim erişimi neden gerekli?").assertExists()
        compose.onNodeWithText("Asla kullanılmayan").assertExists()

        compose.onNodeWithText("Kabul ediyorum, erişimi aç").performClick()
        compose.waitForIdle()

        assertTrue(PermissionConsent.notificationGiven(context))
        assertFalse(PermissionConsent.accessGiven(context))
        assertEquals(1 to 0, confirmed to dismissed)
    }

    @Test
    fun notNowDismissesAndRecordsNothing() {
        // Both dialogs at once, so nodes 0 and 1 below are their two "Şimdi değil" buttons.
        compose.setContent { RentavelTheme { AccessDialog(); NotificationDialog() } }

        compose.onNodeWithText("Adres Çubuğu Erişimi neden gerekli?").assertExists()
        compose.onNodeWithText("Bildirim erişimi neden gerekli?").assertExists()
        compose.onAllNodesWithText("Şimdi değil").let { nodes -> nodes[0].performClick(); nodes[1].performClick() }
        compose.waitForIdle()

        // One dismissal per dialog and no confirmation.
        assertEquals(0 to 2, confirmed to dismissed)
        assertFalse(PermissionConsent.accessGiven(context))
        assertFalse(PermissionConsent.notificationGiven(context))
    }
}
