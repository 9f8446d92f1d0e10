package com.rentavel.mobile.settings

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import com.rentavel.mobile.lists.SmartListStore
import com.rentavel.mobile.search.SearchHistoryStore
import com.rentavel.mobile.setup.PendingNotificationExplain
import com.rentavel.mobile.TestKit
import com.rentavel.mobile.detection.DetectionPrefs
import com.rentavel.mobile.network.AuthClient
import com.rentavel.mobile.ui.theme.AnimePrefs
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.ui.theme.RentavelTheme
import com.rentavel.mobile.ui.theme.ThemePrefs
import com.rentavel.stubs.StubServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The settings screen and its pages against the server replacement, as the demo user. */
@OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h4000dp")
class SettingsScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    // Coroutines resume on the test thread (the main looper), as on the main dispatcher in the app.
    private val compose = createComposeRule(StandardTestDispatcher())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestKit.composeHost()).around(compose)

    private lateinit var server: StubServer

    /** The file the user "picks" in the document or image picker. */
    private var picked: Uri? = null
    /**
     * The registry answers every launch at once with `picked`, so any picker the screen opens,
     * whether for a document or an image, returns that file without starting an activity.
     */
    private val picker = object : ActivityResultRegistryOwner {
        override val activityResultRegistry = object : ActivityResultRegistry() {
            override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                // dispatchResult hands the value to the callback as it is, without the contract's
                // parseResult, so the screen receives the Uri itself.
                dispatchResult(requestCode, picked)
            }
        }
    }
    private var loggedOut = false
    /**
     * This is Compose state, so setting it from a test recomposes SettingsScreen on that page.
     * onPageOpened sets it back to null, which the Plus test checks.
     */
    private var openPage by mutableStateOf<SettingsPage?>(null)

    @Before
    fun start() {
        server = TestKit.demoServer()
        compose.setContent {
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides picker) {
                RentavelTheme {
                    SettingsScreen(
                        notificationAccessGranted = { false },
                        openNotificationAccess = {},
                        accessibilityEnabled = { false },
                        openAccessibility = {},
                        onLogout = { loggedOut = true },
                        openPage = openPage,
                        onPageOpened = { openPage = null },
                    )
                }
            }
        }
        // Every test starts from the settings list with the demo account name loaded from the
        // server.
        until { shown(DEMO) }
    }

    @After
    fun stop() {
        // Puts the theme back to dark after each test, whatever the test chose.
        ThemePrefs.setDark(app, true)
        server.stop()
    }

    /**
     * Waits up to 15 s. On a timeout it prints the semantics tree to depth 100, then rethrows so
     * the test still fails.
     */
    private fun until(condition: () -> Boolean) = try {
        compose.waitUntil(15_000, condition)
    } catch (e: Throwable) {
        // What was on screen, for the report.
        println(compose.onAllNodes(isRoot()).printToString(maxDepth = 100))
        throw e
    }

    /**
     * With the merged tree, a field's label and its current text sit on one node, which type() and
     * the profile wait rely on.
     */
    private fun nodes(matcher: SemanticsMatcher) = compose.onAllNodes(matcher, useUnmergedTree = false)

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun shownPart(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * index picks among nodes with equal text, such as the "Kaldır" button on every row of a list.
     */
    private fun click(text: String, index: Int = 0) {
        until { shown(text) }
        val node = compose.onAllNodesWithText(text)[index]
        runCatching { node.performScrollTo() } // nodes in a dialog have nothing to scroll
        node.performClick()
    }

    /**
     * Clears the field first so the text replaces a prefilled value instead of being appended to
     * it.
     */
    private fun type(label: String, text: String) {
        val field = nodes(hasSetTextAction() and hasText(label))[0]
        field.performTextClearance()
        field.performTextInput(text)
    }

    private fun back() = compose.onAllNodesWithContentDescription("Geri")[0].performClick()

    /**
     * Only the latest toast counts. If the same text was toasted earlier in the test, this passes
     * at once.
     */
    private fun toast(text: String) = until { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun profileRenamesRefusesAWrongPasswordAndSignsOut() {
        click("Profil")
        // The profile form has loaded once the username field holds the current name.
        until { nodes(hasSetTextAction() and hasText(DEMO)).fetchSemanticsNodes().isNotEmpty() }
        type("Kullanıcı adı", "demo_yeni")
        click("Kaydet")
        until { shown("Kullanıcı adı güncellendi.") }
        server.issueToken("demo_yeni") // the account now has the new name
        back()
        until { shown("demo_yeni") } // the account card after the reload

        click("Profil")
        type("Mevcut şifre", "yanlis-sifre")
        type("Yeni şifre", "yenisifre99")
        type("Yeni şifre (tekrar)", "yenisifre99")
        click("Şifreyi değiştir")
        until { shown("Mevcut şifre yanlış.") }

        click("Hesaptan Çık")
        click("Çık")
        until { loggedOut }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun uploadsAndRemovesTheProfilePhoto() {
        val photo = File(app.cacheDir, "foto.png")
        // The app decodes a real 900×600 PNG, which needs the NATIVE graphics mode set on this
        // test.
        ImageIO.write(BufferedImage(900, 600, BufferedImage.TYPE_INT_RGB), "png", photo)
        picked = Uri.fromFile(photo)
        click("Profil")
        click("Fotoğraf seç")
        until { shown("Profil fotoğrafı güncellendi.") }
        click("Fotoğrafı kaldır") // shown once the photo is back from the server
        until { shown("Profil fotoğrafı kaldırıldı.") }
        until { !shown("Fotoğrafı kaldır") }
    }

    @Test
    fun deletingTheAccountNeedsItsUserName() {
        click("Profil")
        click("Hesabı kalıcı sil")
        click("Sil")
        until { shown("Onay için kullanıcı adını doğru yaz.") }
        assertFalse(loggedOut)
        server.issueToken(DEMO) // still there

        type("Onay için kullanıcı adın", DEMO)
        click("Sil")
        until { loggedOut }
        // The account is gone, so the server no longer issues a token for the name.
        assertTrue(runCatching { server.issueToken(DEMO) }.isFailure)
    }

    @Test
    fun removesAnotherDevice() {
        // A second login outside the UI gives the account another device to remove besides this
        // one.
        runBlocking { AuthClient.login(server.baseUrl(), DEMO, StubServer.DEMO_PASSWORD) }
        click("Cihazlarım")
        until { shown("Mobil Uygulama") }
        assertTrue(shown("Bu cihaz"))
        click("Mobil Uygulama")
        click("Kaldır")
        toast("Cihaz kaldırıldı.")
        until { !shown("Mobil Uygulama") }
        assertFalse(loggedOut)
    }

    @Test
    fun addsAndRemovesBlockedSites() {
        click("Engellenen Siteler")
        until { shown("reklam.example.com") }
        type("Site adresi (ör. ornek.com)", "spoiler.example.org")
        click("Engelle")
        toast("Engellendi.")
        until { shown("spoiler.example.org") }
        // The seeded site is listed first, then the new one.
        assertEquals(listOf("reklam.example.com", "spoiler.example.org"), server.blockedSites(DEMO))

        // Index 0 is the first row's button, the one for reklam.example.com.
        click("Kaldır", 0)
        until { !shown("reklam.example.com") }
        assertEquals(listOf("spoiler.example.org"), server.blockedSites(DEMO))
    }

    @Test
    fun connectsTraktWithTheDeviceCodeAndImports() {
        click("Trakt")
        until { shown("Bağlı değil") }
        click("Trakt'a Bağlan")
        // The device code is read from the server, then must appear on screen before it is
        // approved.
        until { server.pendingTraktCode(DEMO) != null }
        val code = server.pendingTraktCode(DEMO)
        until { shown(code) }
        assertTrue(server.approveTraktDevice(code))
        until { shown("Bağlı") }
        toast("Trakt hesabın bağlandı.")

        click("Trakt'tan içe aktar")
        until { shownPart("Son içe aktarma tamamlandı") }
    }

    @Test
    fun connectsAndDisconnectsAnotherService() {
        click("Diğer Servisler")
        until { shown("Simkl") && shown("Letterboxd") }
        // Clears earlier activity starts so the next one recorded is the browser intent from this
        // click.
        shadowOf(app).clearNextStartedActivities()
        click("Bağlan", 0)
        until { shadowOf(app).peekNextStartedActivity() != null }
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The user approves in the browser.
        (URL(browser.dataString).openConnection() as HttpURLConnection).run { assertEquals(200, responseCode); disconnect() }
        // Leaving and reopening the page reloads the connection state from the server.
        back()
        click("Diğer Servisler")
        until { shown("Hesap: demo@simkl") }
        click("Bağlantıyı kaldır")
        toast("Bağlantı kaldırıldı.")
        until { !shown("Hesap: demo@simkl") }
    }

    @Test
    fun exportsTheHistoryAsCsvAndTheLocalBackup() {
        SmartListStore.add(app, "Gece dramları", "watchlist", "default", "movie", """{"genre":"drama"}""")
        click("Veriler")
        // Clears earlier starts so the next recorded activity is the share chooser.
        shadowOf(app).clearNextStartedActivities()
        click("İzleme geçmişini indir (CSV)")
        until { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/csv", send.type)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.rentavel.mobile.fileprovider", uri.authority)
        val csv = File(app.cacheDir, "exports/rentavel-gecmis.csv").readLines()
        // One line per history entry plus one extra line, the header.
        assertEquals(server.history(DEMO).size + 1, csv.size)
        assertTrue(csv.any { it.contains("Breaking Point") })

        click("Yedeği dışa aktar")
        until { File(app.cacheDir, "exports/rentavel-yedek.json").exists() }
        val backup = File(app.cacheDir, "exports/rentavel-yedek.json").readText()
        assertTrue(backup.contains("\"smart_lists\""))
        // Empties the lists so that only the import below can bring them back.
        SmartListStore.replaceAll(app, emptyList())
        assertTrue(BackupUtil.importLocalBackupJson(app, backup)) // the lists come back with their filters
        assertEquals(listOf("""{"genre":"drama"}"""), SmartListStore.list(app).map { it.filters })
    }

    @Test
    fun importsNetflixHistoryForTheChosenProfile() {
        picked = Uri.fromFile(File(app.cacheDir, "NetflixViewingHistory.csv").apply {
            writeText("Title,Date,Profile Name\nSpring Break Protocol,2024-03-01,Ece\nIron Meridian,2024-03-02,Ali\n")
        })
        click("Veriler")
        click("Netflix geçmişini içe aktar")
        click("Dosya seç")
        click("Ece") // the file has two profiles
        // One movie only: the row of the other profile is left out.
        until { shown("1 film, 0 bölüm eklendi.") }
        assertTrue(server.history(DEMO).any { it.traktId() == 2001 && it.source() == "netflix" })
        assertFalse(server.history(DEMO).any { it.traktId() == 2003 && it.source() == "netflix" })
        click("Kapat")
    }

    @Test
    fun restoresTheLocalBackup() {
        picked = Uri.fromFile(File(app.cacheDir, "yedek.json").apply {
            writeText(
                """{"version":1,"smart_lists":[{"id":7,"name":"Gece","kind":"watchlist","sortKey":"default","typeFilter":"movie"}],""" +
                    """"search_history":[{"traktId":2001,"type":"movie","title":"Spring Break Protocol","year":2020,"posterUrl":null}]}""",
            )
        })
        click("Veriler")
        click("Yedeği içe aktar")
        toast("Yedek içe aktarıldı.")
        assertEquals(listOf("Gece"), SmartListStore.list(app).map { it.name })
        assertEquals(listOf(2001), SearchHistoryStore.list(app).map { it.traktId })

        // Not JSON, so the import must fail with a toast.
        picked = Uri.fromFile(File(app.cacheDir, "bozuk.json").apply { writeText("yedek değil") })
        click("Yedeği içe aktar")
        toast("İçe aktarılamadı.")
    }

    @Test
    fun plusStaysLockedUntilTheServerGrantsIt() {
        openPage = SettingsPage.PLUS // as the shell does for a PlusNav request
        until { shown("Daha akıllı algılama, spoilersız dizi keyfi.") }
        assertTrue(openPage == null)
        assertFalse(shown("PLUS ÖZELLİKLERİN"))
        click("7 gün ücretsiz dene")
        toast("Ödeme ekranı Google Play ile çok yakında açılıyor.")
        assertFalse(shown("PLUS ÖZELLİKLERİN"))

        // Plus is granted on the server. The page shows the features only after reading it again,
        // hence the back and reopen.
        server.setPlusActive(DEMO, true)
        back()
        click("Rentavel Plus")
        until { shown("Plus açık. Desteğin için teşekkürler!") }
        until { shown("PLUS ÖZELLİKLERİN") && shown("Bu akşam ne izlesem?") }
        click("Bu akşam ne izlesem?")
        click("Yeniden seç")
        click("Kapat")
    }

    @Test
    fun appearanceRecoloursAndStoresTheChoices() {
        click("Görünüm")
        // Kept so that switching back to dark can be checked against the same background.
        val dark = RentavelColors.background
        click("Açık")
        until { !RentavelColors.isDark() }
        assertTrue(RentavelColors.background != dark)
        assertFalse(ThemePrefs.isDark(app))
        click("Büyük")
        // "Büyük" sets the font scale to 1.15.
        until { ThemePrefs.fontScale.floatValue == 1.15f }
        click("Animeleri gizle")
        until { AnimePrefs.hide.value }
        click("Koyu")
        until { RentavelColors.isDark() && RentavelColors.background == dark }
    }

    @Test
    fun privacyPageExportsTheAccountAndLeadsToItsActions() {
        click("Gizlilik")
        click("Verilerimin tamamını indir (JSON)")
        until { File(app.cacheDir, "exports/tekvio-verilerim.json").exists() }
        assertTrue(File(app.cacheDir, "exports/tekvio-verilerim.json").readText().contains("\"username\":\"demo\""))
        click("Bildirim erişimi")
        until { PendingNotificationExplain.INSTANCE.value }
        // Set back to false once the request has been seen.
        PendingNotificationExplain.INSTANCE.value = false
        click("Hesabımı sil")
        until { shown("Hesabı kalıcı sil") } // the profile page
    }

    @Test
    fun feedbackHubListsIdeasAndSendsABugReport() {
        // A recorded detection, which the bug report's context must carry as "Netflix: Breaking
        // Point S2E3".
        DetectionPrefs.recordDetection(app, DetectionPrefs.AppDetection("com.netflix.mediaclient", "Netflix", "Breaking Point S2E3", 1_700_000_000_000, false))
        click("Öneriler ve Geri Bildirim")
        until { shown("Yeni bölümleri telefonun takvimine ekleme") }
        click("Hata bildir")
        // The message field is the first text field on the bug report page.
        nodes(hasSetTextAction())[0].performTextInput("Bildirimdeki Düzelt düğmesi tepki vermiyor.")
        click("Gönder")
        until { shown("Teşekkürler, bildirimin iletildi.") }
        val sent = server.feedback().single()
        assertEquals("bug", sent.getString("category"))
        assertEquals("Bildirimdeki Düzelt düğmesi tepki vermiyor.", sent.getString("message"))
        assertEquals("android", sent.getString("client"))
        assertTrue(sent.getString("context").contains("Netflix: Breaking Point S2E3"))
    }

    @Test
    fun ideasBoardPostsAnIdeaAndShowsARefusal() {
        val idea = "Altyazı dilini dizi bazında hatırlasın"
        click("Öneriler ve Geri Bildirim")
        until { shown("Yeni bölümleri telefonun takvimine ekleme") }
        nodes(hasSetTextAction())[0].performTextInput(idea)
        click("Öneriyi gönder")
        // Sent: the draft is cleared and the idea stands in the reloaded list, with no error.
        until { shown(idea) && nodes(hasSetTextAction() and hasText(idea)).fetchSemanticsNodes().isEmpty() }
        assertFalse(shown("Sunucuya ulaşılamadı."))
        // With the server stopped, the second idea cannot be sent and the error message shows.
        server.stop()
        nodes(hasSetTextAction())[0].performTextInput("Bölüm sonunda sıradakini önersin")
        click("Öneriyi gönder")
        until { shown("Sunucuya ulaşılamadı.") }
    }

    private companion object {
        const val DEMO = StubServer.DEMO_USERNAME
    }
}
