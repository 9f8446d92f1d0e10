/*
 * Drives sign-in against a chosen server. LoginScreen switches between the login form and server
 * setup, and LoginForm gathers credentials, checks them locally and passes every AuthClient result
 * through one handler. The form keeps its state in remembered variables: registerMode picks login
 * or registration, a non-null challengeId swaps the fields for a code entry, and busy locks the
 * main button while a request runs. Server capabilities fetched for the base URL decide whether
 * the Google button, invite field, closed-registration notice and email reset appear. Each login
 * path ends by passing an API token to onLoggedIn, while the reset dialog and terms checkbox stand
 * on their own.
 */
package com.rentavel.mobile.setup

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.LanguageDropdown
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.AuthClient
import com.rentavel.mobile.network.AuthResult
import com.rentavel.mobile.settings.legalPath
import com.rentavel.mobile.ui.components.AccentButton
import com.rentavel.mobile.ui.components.BrandHeader
import com.rentavel.mobile.ui.components.OutlineActionButton
import com.rentavel.mobile.ui.components.RentavelCard
import com.rentavel.mobile.ui.components.RentavelTextField
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.launch

/**
 * The entry screen: the login form for [baseUrl], or the server setup when the user changes the
 * server. A server saved with an API key signs in with that key, as a login does.
 */
@Composable
fun LoginScreen(baseUrl: String, onLoggedIn: (String) -> Unit) {
    // Used to store the new server address in ServerPrefs and to read it back.
    val context = LocalContext.current
    // Seeded from baseUrl only on first composition and then follows saves from the setup screen;
    // a later change to the baseUrl argument does not reset it.
    var serverUrl by remember { mutableStateOf(baseUrl) }
    var showServerSetup by remember { mutableStateOf(false) }
    if (showServerSetup) {
        // The setup screen replaces the form completely, so the form's remembered fields leave
        // composition and come back empty. On save, the address is read back from ServerPrefs
        // instead of being used as typed, so the form shows what was stored. A blank token only
        // returns to the form, while a non-blank one is trimmed and signs in at once.
        ServerSetupScreen(
            initialAddress = serverUrl,
            onBack = { showServerSetup = false },
            onSave = { address, token ->
                ServerPrefs.setBaseUrl(context, address)
                serverUrl = ServerPrefs.getBaseUrl(context)
                showServerSetup = false
                if (token.isNotBlank()) onLoggedIn(token.trim())
            },
        )
    } else {
        // serverUrl becomes the form's baseUrl, so a saved server change restarts the provider
        // lookup keyed on it.
        LoginForm(serverUrl, onLoggedIn, onChangeServer = { showServerSetup = true })
    }
}

@Composable
private fun LoginForm(baseUrl: String, onLoggedIn: (String) -> Unit, onChangeServer: () -> Unit) {
    // Flipped by the link at the bottom; typed values stay in place across the flip.
    var registerMode by remember { mutableStateOf(false) }
    var username by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var confirm by remember { mutableStateOf("") }
    var acceptTerms by remember { mutableStateOf(false) }
    // Holds digits only, at most six, because the code field filters its input.
    var code by remember { mutableStateOf("") }
    // Bekleyen bir e-posta doğrulama kodu varsa dolu.
    var challengeId by remember { mutableStateOf<String?>(null) }
    // True while a request runs; it relabels and disables the main button and makes the Google
    // button ignore clicks.
    var busy by remember { mutableStateOf(false) }
    // Shown under the fields together with info; handle sets one and clears the other for code
    // prompts and failures.
    var error by remember { mutableStateOf<String?>(null) }
    var info by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Sunucudan alınan, açılışta bir kez çekilir. Boş ise Google
    // butonu hiç gösterilmez.
    var googleClientId by remember { mutableStateOf("") }
    // Defaults until the provider lookup returns: registration counts as open, no invite field, no
    // email reset offered.
    var registrationOpen by remember { mutableStateOf(true) }
    var inviteRequired by remember { mutableStateOf(false) }
    var resetAvailable by remember { mutableStateOf(false) }
    var showForgotPassword by remember { mutableStateOf(false) }
    var inviteCode by remember { mutableStateOf("") }

    // Keyed on baseUrl, so a server change cancels a running lookup and starts a new one; all four
    // flags are set from the one result.
    LaunchedEffect(baseUrl) {
        AuthClient.providers(baseUrl).let {
            googleClientId = it.googleClientId
            registrationOpen = it.registrationOpen
            inviteRequired = it.inviteRequired
            resetAvailable = it.passwordResetAvailable
        }
    }

    // Receives the result of every AuthClient call on this form. It clears busy first so each
    // branch starts idle, then updates state or hands the token to onLoggedIn.
    fun handle(result: AuthResult) {
        busy = false
        when (result) {
            is AuthResult.LoggedIn -> onLoggedIn(result.apiToken)
            is AuthResult.NeedsCode -> {
                // A non-null challengeId switches the card to the code field and makes the next
                // submit a verification of this challenge.
                challengeId = result.challengeId
                info = "E-postana 6 haneli bir kod gönderdik."
                error = null
            }
            is AuthResult.Registered -> {
                // Kayıttan sonra aynı bilgilerle otomatik giriş yapılır.
                info = "Hesap oluşturuldu, giriş yapılıyor..."
                // busy is set again right after handle cleared it, so the button stays locked
                // during the follow-up login. That login uses the username and password still held
                // in state, and its result comes back through handle.
                busy = true
                scope.launch {
                    handle(AuthClient.login(baseUrl, username, password))
                }
            }
            is AuthResult.Failed -> {
                // The server's message is shown as-is and any earlier info line is removed.
                error = result.message
                info = null
            }
        }
    }

    // Runs the Google flow and, on a token, sends it to the server through googleLogin, whose
    // result goes through handle like a normal login.
    fun googleSignIn() {
        error = null
        busy = true
        scope.launch {
            // Taken before the sign-in call so a cancellation can be timed.
            val startedAt = System.currentTimeMillis()
            when (val result = GoogleSignIn.signIn(context, googleClientId)) {
                is GoogleResult.Token -> handle(AuthClient.googleLogin(baseUrl, result.idToken))
                is GoogleResult.Cancelled -> {
                    busy = false
                    // Hemen kapanan bir Google penceresi açılamamış sayılır.
                    if (System.currentTimeMillis() - startedAt < 2500L) {
                        // Example: a cancel 800 ms after the call shows this message; one after
                        // 4000 ms is taken as the user's choice and stays silent.
                        error = "Google girişi şu an açılamadı. Kullanıcı adı ve şifreyle giriş yapabilir ya da biraz sonra tekrar deneyebilirsin."
                    }
                }
                is GoogleResult.Error -> {
                    busy = false
                    // Only the Token branch reaches handle, so this branch and Cancelled must
                    // clear busy themselves.
                    error = result.message
                }
            }
        }
    }

    // Validates locally, then sends one of three requests. Checks run in order and stop at the
    // first failure, so only one message shows at a time.
    fun submit() {
        error = null
        // Each check requires challengeId == null, so during the code step none apply and the
        // entered code goes straight to verification.
        if (registerMode && challengeId == null && email.isBlank()) {
            error = "E-posta gerekli."
            return
        }
        // Holds for both login and registration. The password is tested with isEmpty, so spaces
        // count as a password, while a username of spaces is rejected.
        if (challengeId == null && (username.isBlank() || password.isEmpty())) {
            error = "Kullanıcı adı ve şifre gerekli."
            return
        }
        // Example: with an email filled in, password "abc1234" and a matching confirm, this check
        // fails (7 < 8) before the match is compared.
        if (registerMode && challengeId == null && password.length < 8) {
            error = "Şifre en az 8 karakter olmalı."
            return
        }
        if (registerMode && challengeId == null && password != confirm) {
            error = "Şifreler eşleşmiyor."
            return
        }
        if (registerMode && challengeId == null && !acceptTerms) {
            error = "Devam etmek için Kullanım Şartları'nı ve Gizlilik Politikası'nı kabul etmelisin."
            return
        }
        busy = true
        scope.launch {
            // Read once into a local val so it smart-casts to String, which a delegated state
            // property cannot do.
            val pending = challengeId
            if (pending != null) {
                handle(AuthClient.verifyCode(baseUrl, pending, code))
            } else if (registerMode) {
                // acceptTerms is always true by this point, since the check above returns early
                // otherwise.
                handle(AuthClient.register(baseUrl, username, email, password, inviteCode, acceptTerms))
            } else {
                handle(AuthClient.login(baseUrl, username, password))
            }
        }
    }

    // Insets and keyboard padding come before verticalScroll, so the scroll area shrinks above the
    // keyboard and lower fields can be scrolled into view.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RentavelColors.background)
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
            .verticalScroll(rememberScrollState()),
    ) {
        BrandHeader("İzlediğin her şey otomatik kaydedilsin.")

        Column(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            RentavelCard {
                Text(
                    text = when {
                        // A pending challenge takes priority over registerMode, so a registration
                        // that needs a code also shows the verification title.
                        challengeId != null -> "Doğrulama"
                        registerMode -> "Hesap Oluştur"
                        else -> "Tekrar hoş geldin"
                    },
                    color = RentavelColors.text,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )

                if (challengeId == null) {
                    // In login mode the same field may hold a username or an email, and it is sent
                    // unchanged as the login name.
                    RentavelTextField(
                        value = username, onValueChange = { username = it },
                        label = if (registerMode) "Kullanıcı adı" else "Kullanıcı adı veya e-posta",
                    )
                    if (registerMode) {
                        RentavelTextField(
                            value = email, onValueChange = { email = it }, label = "E-posta",
                            keyboardType = KeyboardType.Email,
                        )
                        // Shown only when the server requires invites; otherwise inviteCode stays
                        // empty and is still passed to register.
                        if (inviteRequired) {
                            RentavelTextField(value = inviteCode, onValueChange = { inviteCode = it }, label = "Davet kodu")
                        }
                        // Only a notice; submit does not read registrationOpen.
                        if (!registrationOpen) {
                            Text("Yeni kayıtlar şu an kapalı.", color = Color(0xFFE05252), style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                    RentavelTextField(
                        value = password, onValueChange = { password = it },
                        label = if (registerMode) "Şifre (en az 8 karakter)" else "Şifre",
                        isPassword = true,
                        keyboardType = KeyboardType.Password,
                    )
                    if (registerMode) {
                        RentavelTextField(
                            value = confirm, onValueChange = { confirm = it },
                            label = "Şifre (tekrar)", isPassword = true,
                            keyboardType = KeyboardType.Password,
                        )
                        TermsConsent(
                            accepted = acceptTerms,
                            onAcceptedChange = {
                                acceptTerms = it
                                // Onay verilince onay eksikliği hatası temizlenir.
                                if (it && error?.startsWith("Devam etmek için") == true) error = null
                            },
                            baseUrl = baseUrl,
                        )
                    }
                } else {
                    // Example: pasting "12 34-567" keeps "123456", and any digits past six are
                    // dropped.
                    RentavelTextField(
                        value = code,
                        onValueChange = { code = it.filter(Char::isDigit).take(6) },
                        label = "6 haneli kod",
                        keyboardType = KeyboardType.Number,
                    )
                }

                // Info and error can both show, info first, when handle has set one without
                // clearing the other.
                info?.let { Text(it, color = RentavelColors.textDim, style = MaterialTheme.typography.bodyMedium) }
                error?.let { Text(it, color = Color(0xFFE05252), style = MaterialTheme.typography.bodyMedium) }

                AccentButton(
                    label = when {
                        // busy is checked first, so every mode shows the waiting label during a
                        // request.
                        busy -> "Lütfen bekle..."
                        challengeId != null -> "Doğrula"
                        registerMode -> "Kayıt Ol"
                        else -> "Giriş Yap"
                    },
                    enabled = !busy,
                    onClick = { submit() },
                )
            }

            // Offered only on the plain login view, not during registration or code entry.
            if (challengeId == null && !registerMode) {
                TextButton(onClick = { showForgotPassword = true }, modifier = Modifier.fillMaxWidth()) {
                    Text("Şifremi unuttum", color = RentavelColors.textDim)
                }
            }

            // Hidden while a code is pending and while the client ID is blank, which includes the
            // time before the provider lookup returns.
            if (challengeId == null && googleClientId.isNotBlank()) {
                // No enabled flag is passed here, so the click handler itself skips the call while
                // busy.
                OutlineActionButton(
                    label = "G   Google ile devam et",
                    onClick = {
                        if (!busy) googleSignIn()
                    },
                )
                Text(
                    "Google ile devam ederek Kullanım Şartları'nı ve Gizlilik Politikası'nı kabul etmiş olursun.",
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    color = RentavelColors.textDim,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            LanguageDropdown(Modifier.align(Alignment.CenterHorizontally))

            TextButton(onClick = onChangeServer, modifier = Modifier.fillMaxWidth()) {
                Text(
                    "Sunucu: " + baseUrl.substringAfter("://").trimEnd('/') + " · Değiştir",
                    color = RentavelColors.textDim,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // Flipping modes clears both messages but keeps the typed fields.
            if (challengeId == null) {
                TextButton(
                    onClick = {
                        registerMode = !registerMode; error = null; info = null
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(
                        if (registerMode) "Hesabın var mı? Giriş yap" else "Hesabın yok mu? Kayıt ol",
                        color = RentavelColors.accentBright,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            } else {
                // Leaving the code step drops the challenge and the typed code, then shows the
                // form with its earlier values.
                TextButton(
                    onClick = {
                        challengeId = null; code = ""; error = null; info = null
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("Geri", color = RentavelColors.textDim)
                }
            }
        }
    }

    // The dialog's remembered fields leave composition when it closes, so reopening starts again
    // at the email step.
    if (showForgotPassword) {
        ForgotPasswordDialog(
            baseUrl = baseUrl,
            resetAvailable = resetAvailable,
            onDismiss = { showForgotPassword = false },
        )
    }
}

/**
 * E-postaya gönderilen kodla şifre sıfırlama: önce kod istenir,
 * ardından kod ve yeni şifre girilir.
 */
@Composable
private fun ForgotPasswordDialog(
    baseUrl: String,
    resetAvailable: Boolean,
    onDismiss: () -> Unit,
) {
    var email by remember { mutableStateOf("") }
    var code by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var confirm by remember { mutableStateOf("") }
    // False for the email step; once a code has been sent it adds the code and new-password fields
    // and changes the button's action.
    var codeSent by remember { mutableStateOf(false) }
    // Set after a successful reset; it hides the confirm button and shows the success text.
    var done by remember { mutableStateOf(false) }
    var busy by remember { mutableStateOf(false) }
    var message by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            if (!done && resetAvailable) {
                // Example: after a code is sent, code "12345" (5 digits) or passwords "abcdefgh"
                // vs "abcdefgi" keep the button disabled; before that, only a blank email or busy
                // does.
                val canSubmit = !(busy || email.isBlank() ||
                    (codeSent && (code.length != 6 || newPassword.length < 8 || newPassword != confirm)))
                TextButton(
                    onClick = {
                        busy = true
                        scope.launch {
                            if (!codeSent) {
                                // A successful send switches to the second step and shows the
                                // server's message; a failure keeps the email step and shows its
                                // message.
                                when (val r = AuthClient.startPasswordReset(baseUrl, email)) {
                                    is com.rentavel.mobile.network.ResetStartResult.Sent -> { codeSent = true; message = r.message }
                                    is com.rentavel.mobile.network.ResetStartResult.Failed -> message = r.message
                                }
                            } else {
                                // Any result other than Failed counts as success and ends the
                                // dialog flow.
                                when (val r = AuthClient.confirmPasswordReset(baseUrl, email, code, newPassword)) {
                                    is AuthResult.Failed -> message = r.message
                                    else -> done = true
                                }
                            }
                            // Runs after either branch, so the button unlocks whatever the
                            // outcome.
                            busy = false
                        }
                    },
                    enabled = canSubmit,
                ) {
                    // The same button sends the code in step one and confirms the reset in step
                    // two.
                    Text(if (codeSent) "Şifreyi Sıfırla" else "Kod Gönder", color = RentavelColors.accentBright)
                }
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                // After success the only remaining button closes the dialog.
                Text(if (done) "Kapat" else "Vazgeç", color = RentavelColors.textDim)
            }
        },
        title = { Text("Şifreyi sıfırla", color = RentavelColors.text) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // Success takes priority, then the disabled-reset notice, then the form.
                if (done) {
                    Text("Şifren güncellendi. Yeni şifrenle giriş yapabilirsin.", color = Color(0xFF35C46A))
                } else if (!resetAvailable) {
                    Text(
                        "E-posta ile sıfırlama şu an kapalı. Uygulamayı sana veren yöneticiden geçici şifre iste.",
                        color = RentavelColors.textDim,
                    )
                } else {
                    // The email stays editable after the code is sent, and the confirm step sends
                    // whatever email is typed at that moment.
                    RentavelTextField(
                        value = email, onValueChange = { email = it }, label = "E-posta",
                        keyboardType = KeyboardType.Email,
                    )
                    if (codeSent) {
                        RentavelTextField(
                            value = code,
                            onValueChange = { code = it.filter(Char::isDigit).take(6) },
                            label = "6 haneli kod",
                            keyboardType = KeyboardType.Number,
                        )
                        RentavelTextField(
                            value = newPassword,
                            onValueChange = { newPassword = it },
                            label = "Yeni şifre (en az 8 karakter)",
                            isPassword = true,
                            keyboardType = KeyboardType.Password,
                        )
                        RentavelTextField(
                            value = confirm,
                            onValueChange = { confirm = it },
                            label = "Yeni şifre (tekrar)",
                            isPassword = true,
                            keyboardType = KeyboardType.Password,
                        )
                        // The inline mismatch warning waits until something is typed in the
                        // confirm field; the button stays disabled either way.
                        if (confirm.isNotEmpty() && newPassword != confirm) {
                            Text("Şifreler eşleşmiyor.", color = Color(0xFFE05252), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                    message?.let { Text(it, color = RentavelColors.textDim, style = MaterialTheme.typography.bodySmall) }
                }
            }
        },
        containerColor = RentavelColors.card,
    )
}

/** Kayıt için kullanım şartları ve gizlilik politikası onayı; metinler tarayıcıda açılır. */
@Composable
private fun TermsConsent(accepted: Boolean, onAcceptedChange: (Boolean) -> Unit, baseUrl: String) {
    val context = LocalContext.current
    // Joins the base URL, with trailing slashes removed, to the path from legalPath for the given
    // page.
    fun open(page: String, trSlug: String) {
        val url = baseUrl.trimEnd('/') + legalPath(page, trSlug)
        // Failures from startActivity, such as no app to handle the link, are swallowed, so a tap
        // may do nothing.
        runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
    Column {
        // The whole row is clickable, so tapping the sentence toggles the box as well as the box
        // itself.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().clickable { onAcceptedChange(!accepted) },
        ) {
            Checkbox(
                checked = accepted,
                onCheckedChange = onAcceptedChange,
                colors = CheckboxDefaults.colors(
                    checkedColor = RentavelColors.accent,
                    uncheckedColor = RentavelColors.textDim,
                    checkmarkColor = Color.White,
                ),
            )
            Text(
                "Kullanım Şartları'nı ve Gizlilik Politikası'nı okudum, kabul ediyorum.",
                color = RentavelColors.text,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The links sit indented under the consent text and open the pages without changing the
        // checkbox.
        Row(modifier = Modifier.padding(start = 40.dp)) {
            TextButton(onClick = { open("terms", "sartlar") }) {
                Text("Kullanım Şartları", color = RentavelColors.accentBright)
            }
            TextButton(onClick = { open("privacy", "gizlilik") }) {
                Text("Gizlilik Politikası", color = RentavelColors.accentBright)
            }
        }
    }
}
