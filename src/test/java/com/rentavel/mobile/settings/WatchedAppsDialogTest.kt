package com.rentavel.mobile.settings

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.rentavel.mobile.TestKit
import com.rentavel.mobile.detection.AppAllowlistPrefs
import com.rentavel.mobile.ui.theme.RentavelTheme
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "İzlenecek Uygulamalar" picker with two launchable apps installed. */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class WatchedAppsDialogTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val compose = createComposeRule(StandardTestDispatcher())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestKit.composeHost()).around(compose)

    private var closed = false

    /**
     * Installs a package with a launcher activity so the dialog lists it. The final assertion
     * checks the package manager finds that activity.
     */
    private fun install(packageName: String, label: String) {
        val info = PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                nonLocalizedLabel = label
            }
        }
        shadowOf(app.packageManager).installPackage(info)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName)
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(packageName, "$packageName.Main"))
        shadowOf(app.packageManager).addIntentFilterForActivity(
            ComponentName(packageName, "$packageName.Main"),
            android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) },
        )
        assertTrue(app.packageManager.queryIntentActivities(launcher, 0).isNotEmpty())
    }

    @Before
    fun start() {
        // Turkish, so that the labels clicked below match.
        TestKit.language("tr")
        install("com.netflix.mediaclient", "Netflix")
        install("com.example.videoplayer", "Video Oynatıcı")
        compose.setContent { RentavelTheme { WatchedAppsDialog(onDismiss = { closed = true }) } }
    }

    private fun click(text: String) {
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text)[0].performClick()
    }

    @Test
    fun storesTheCheckedApps() {
        click("Netflix") // on by default: off
        click("Video Oynatıcı") // on
        click("Kaydet")
        compose.waitUntil(10_000) { closed }
        val allowed = AppAllowlistPrefs.getAllowedPackages(app)
        assertTrue("com.example.videoplayer" in allowed)
        assertTrue("com.netflix.mediaclient" !in allowed)
        // The saved set is the defaults minus the unchecked app plus the checked one. The other
        // defaults stay allowed.
        assertEquals(AppAllowlistPrefs.DEFAULT_VIDEO_PACKAGES - "com.netflix.mediaclient" + "com.example.videoplayer", allowed)
    }
}
