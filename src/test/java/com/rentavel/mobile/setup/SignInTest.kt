package com.rentavel.mobile.setup

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.rentavel.mobile.MainActivity
import com.rentavel.mobile.TestKit
import com.rentavel.mobile.webapp.ServerPrefs
import com.rentavel.stubs.GoogleCredentialStandIn
import com.rentavel.stubs.StubServer
import com.rentavel.stubs.StubServer.DEMO_EMAIL
import com.rentavel.stubs.StubServer.DEMO_PASSWORD
import com.rentavel.stubs.StubServer.DEMO_USERNAME
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager

/** The sign-in jobs from the app's start, against the server replacement: each ends on the screen after login. */
@RunWith(RobolectricTestRunner::class)
// (A tall phone; at 411dp width the reset dialog does not get idle under Robolectric.)
@Config(qualifiers = "w320dp-h891dp")
class SignInTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var server: StubServer
    private var app: ActivityScenario<MainActivity>? = null

    @Before
    fun start() {
        // Each test gets a new server with the demo account.
        server = StubServer.start().also { it.seedDemo() }
        // Set before launch because the login screen reads its options once, when it starts.
        server.setGoogleClientId("rentavel-test.apps.example")
        // Points the app at this test's server.
        ServerPrefs.setBaseUrl(TestKit.context, server.baseUrl())
        TestKit.workManager()
        TestKit.language()
    }

    /** Starts the app (after the test has set up the server: the login screen reads its options once). */
    private fun launch(firstText: String = "Tekrar hoş geldin") {
        app = ActivityScenario.launch(MainActivity::class.java)
        waitFor(firstText)
    }

    @After
    fun stop() {
        app?.close()
        server.stop()
    }

    /**
     * Matches a part of the text, so the start of a longer message is enough.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun type(label: String, text: String) = compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    private fun click(text: String) = compose.onNodeWithText(text).performClick()

    private fun logIn(username: String, password: String) {
        type("Kullanıcı adı veya e-posta", username)
        type("Şifre", password)
        click("Giriş Yap")
    }

    /** The screen that follows every login. */
    private fun reachedPermissions() {
        waitFor("Otomatik algılama")
        // Every login must leave the stored server address pointing at this server.
        assertEquals(server.baseUrl(), ServerPrefs.getBaseUrl(TestKit.context))
    }

    @Test
    fun logsInWithUsernameAndPassword() {
        launch()
        logIn(DEMO_USERNAME, DEMO_PASSWORD)
        reachedPermissions()
    }

    @Test
    fun logsInWithTheMailedCodeWhenTheAccountHasTwoFactor() {
        server.setTwoFactor(DEMO_USERNAME, true)
        launch()
        logIn(DEMO_USERNAME, DEMO_PASSWORD)
        waitFor("Doğrulama")
        // The code sent by mail, read from the server.
        type("6 haneli kod", server.lastEmailCode(DEMO_EMAIL))
        click("Doğrula")
        reachedPermissions()
    }

    @Test
    fun registersWithTermsConsentAndInviteCode() {
        server.setInviteRequired(true)
        launch()
        click("Hesabın yok mu? Kayıt ol")
        waitFor("Davet kodu")
        type("Kullanıcı adı", "newbie")
        type("E-posta", "newbie@example.com")
        type("Davet kodu", StubServer.INVITE_CODE)
        type("Şifre (en az 8 karakter)", "newbie123")
        type("Şifre (tekrar)", "newbie123")
        click("Kayıt Ol")
        // The first submit is refused until the terms box is ticked.
        waitFor("Kullanım Şartları'nı ve Gizlilik Politikası'nı kabul etmelisin.")
        click("Kullanım Şartları'nı ve Gizlilik Politikası'nı okudum, kabul ediyorum.")
        click("Kayıt Ol")
        reachedPermissions()
    }

    @Test
    fun resetsThePasswordWithTheMailedCodeThenLogsInWithIt() {
        launch()
        click("Şifremi unuttum")
        waitFor("Kod Gönder")
        type("E-posta", DEMO_EMAIL)
        click("Kod Gönder")
        waitFor("Bu e-posta kayıtlıysa kod gönderildi")
        type("6 haneli kod", server.lastEmailCode(DEMO_EMAIL))
        type("Yeni şifre (en az 8 karakter)", "brandnew99")
        type("Yeni şifre (tekrar)", "brandnew99")
        click("Şifreyi Sıfırla")
        waitFor("Şifren güncellendi")
        click("Kapat")
        logIn(DEMO_USERNAME, "brandnew99")
        reachedPermissions()
    }

    @Test
    fun changesTheServerAddressAndSignsInWithItsApiKey() {
        launch()
        val other = StubServer.start().also { it.seedDemo() }
        // The label shows the server address without its scheme.
        click("Sunucu: " + server.baseUrl().substringAfter("://") + " · Değiştir")
        // Removes the prefilled address before typing the new one.
        compose.onNode(hasSetTextAction() and hasText("Sunucu adresi")).performTextClearance()
        type("Sunucu adresi", other.baseUrl())
        // A token issued by the other server serves as the API key.
        type("API anahtarı", other.issueToken(DEMO_USERNAME))
        click("Bağlan")
        // The first server is stopped, so the login must go to the new address. Reassigning makes
        // @After stop the new server.
        server.stop()
        server = other
        reachedPermissions()
    }

    @Test
    fun aTokenTheServerNoLongerAcceptsReturnsToLogin() {
        TestKit.signIn(server, DEMO_USERNAME)
        // A stored token skips the login, so the app opens on its main screen.
        launch("İpucu")
        // The server starts again on the same port, without the app's token.
        val port = server.port()
        server.stop()
        // The same port keeps the stored base URL pointing here.
        server = StubServer.start(port)
        // A request meets the 401: this tap's, or one the app made in the background first (then
        // the login screen already shows and there is no icon to tap).
        runCatching { compose.onNodeWithContentDescription("İstatistikler").performClick() }
        waitFor("Tekrar hoş geldin")
        // The rejected token has been cleared.
        assertNull(ServerPrefs.getApiToken(TestKit.context))
    }

    @Test
    fun loginErrorsAreShownOnTheForm() {
        launch()
        click("Giriş Yap")
        waitFor("Kullanıcı adı ve şifre gerekli.")
        logIn(DEMO_USERNAME, "wrong-password")
        waitFor("Kullanıcı adı veya şifre hatalı.")
        // With the server down, the same form shows the connection error.
        server.stop()
        click("Giriş Yap")
        waitFor("Sunucuya ulaşılamadı - internet bağlantını kontrol et.")
    }

    @Test
    @Config(shadows = [GoogleCredentialStandIn::class])
    fun signsInWithGoogleThroughTheStandIn() {
        launch()
        // Set after launch and before the click, which is when the credential is requested.
        GoogleCredentialStandIn.idToken = server.mintGoogleIdToken(DEMO_EMAIL, "Demo")
        waitFor("Google ile devam et")
        // The button text starts with "G" followed by three spaces.
        click("G   Google ile devam et")
        reachedPermissions()
    }

    @Test
    fun withoutACredentialServiceTheAppSaysSo() {
        // A device without the system Credential Manager (nor Google Play services): no provider answers.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        launch()
        waitFor("Google ile devam et")
        click("G   Google ile devam et")
        waitFor("Google girişi şu an açılamadı.")
    }
}
