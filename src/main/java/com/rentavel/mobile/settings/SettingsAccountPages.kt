/**
 * The account pages of the settings screen: profile (photo, user name, password, Plus, sign out,
 * account deletion), devices (the account's API keys) and blocked sites. Their actions are the
 * helpers beside them (saveUsername, uploadPickedAvatar, savePassword, deleteAccount,
 * submitBlockedSite, deleteBlockedSite).
 */
package com.rentavel.mobile.settings

import android.graphics.Bitmap
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Logout
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.Block
import androidx.compose.material.icons.rounded.PersonRemove
import androidx.compose.material.icons.rounded.PhoneAndroid
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.AccountClient
import com.rentavel.mobile.network.AccountClient.AccountInfo
import com.rentavel.mobile.ui.components.AccentButton
import com.rentavel.mobile.ui.components.DangerColor
import com.rentavel.mobile.ui.components.GroupContent
import com.rentavel.mobile.ui.components.GroupDivider
import com.rentavel.mobile.ui.components.OutlineActionButton
import com.rentavel.mobile.ui.components.RentavelTextField
import com.rentavel.mobile.ui.components.SettingsGroup
import com.rentavel.mobile.ui.components.SettingsRow
import com.rentavel.mobile.ui.components.StatusMessage
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Profile: photo, user name, password, the Plus row, sign out and account deletion. Its requests
 * run in [scope], the settings screen's, so leaving the page does not cut the account's reload.
 */
@Composable
internal fun ProfilePage(
    me: MutableState<AccountInfo?>,
    newName: MutableState<String>,
    avatar: MutableState<Bitmap?>,
    scope: CoroutineScope,
    onLogout: () -> Unit,
    open: (SettingsPage) -> Unit,
) {
    val context = LocalContext.current
    val profileOk = remember { mutableStateOf(false) }
    val profileMsg = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val currentPassword = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val passwordOk = remember { mutableStateOf(false) }
    val passwordMsg = remember { mutableStateOf("") }
    val passwordBusy = remember { mutableStateOf(false) }
    var showSignOut by remember { mutableStateOf(false) }
    val showDelete = remember { mutableStateOf(false) }
    val pickPhoto = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch { uploadPickedAvatar(context, uri, profileOk, profileMsg, me, newName, avatar) }
    }
    val account = me.value

    SettingsGroup("Profil fotoğrafı") {
        GroupContent {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Avatar(avatar.value, account?.username ?: "", 64.dp)
                Column(Modifier.padding(start = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlineActionButton("Fotoğraf seç") { pickPhoto.launch("image/*") }
                    if (avatar.value != null) {
                        OutlineActionButton("Fotoğrafı kaldır") {
                            scope.launch {
                                val base = ServerPrefs.getBaseUrl(context)
                                val err = if (base == null) "Sunucu adresi yok." else AccountClient.deleteAvatar(base)
                                profileOk.value = err == null
                                profileMsg.value = err ?: "Profil fotoğrafı kaldırıldı."
                                if (err == null) reloadMe(context, me, newName, avatar)
                            }
                        }
                    }
                }
            }
        }
    }

    SettingsGroup("Kullanıcı adı", footer = account?.email?.takeIf { it.isNotBlank() }) {
        GroupContent {
            RentavelTextField(newName.value, { newName.value = it }, "Kullanıcı adı")
            if (profileMsg.value.isNotBlank()) StatusMessage(profileMsg.value, profileOk.value)
            AccentButton(
                label = if (busy.value) "Kaydediliyor..." else "Kaydet",
                enabled = !busy.value && newName.value.isNotBlank() && newName.value.trim() != account?.username,
            ) {
                busy.value = true
                scope.launch { saveUsername(context, newName, profileOk, profileMsg, me, avatar, busy) }
            }
        }
    }

    SettingsGroup("Şifre") {
        GroupContent {
            RentavelTextField(currentPassword.value, { currentPassword.value = it }, "Mevcut şifre", isPassword = true)
            RentavelTextField(newPassword.value, { newPassword.value = it }, "Yeni şifre", isPassword = true)
            RentavelTextField(confirmPassword.value, { confirmPassword.value = it }, "Yeni şifre (tekrar)", isPassword = true)
            if (passwordMsg.value.isNotBlank()) StatusMessage(passwordMsg.value, passwordOk.value)
            AccentButton(
                label = if (passwordBusy.value) "Kaydediliyor..." else "Şifreyi değiştir",
                enabled = !passwordBusy.value && currentPassword.value.isNotEmpty() && newPassword.value.isNotEmpty(),
            ) {
                if (newPassword.value != confirmPassword.value) {
                    passwordOk.value = false
                    passwordMsg.value = "Yeni şifreler eşleşmiyor."
                } else {
                    passwordBusy.value = true
                    scope.launch {
                        savePassword(context, currentPassword, newPassword, passwordOk, passwordMsg, confirmPassword, passwordBusy)
                    }
                }
            }
        }
    }

    SettingsGroup("Hesap") {
        val plus = PlusState.status
        if (plus?.visible == true) {
            SettingsRow(
                title = "Rentavel Plus",
                icon = Icons.Rounded.AutoAwesome,
                tint = Tints.purple,
                value = if (plus.active) "Açık" else "Kapalı",
                onClick = { open(SettingsPage.PLUS) },
            )
            GroupDivider()
        }
        SettingsRow(
            title = "Hesaptan Çık",
            icon = Icons.AutoMirrored.Rounded.Logout,
            tint = Tints.slate,
            onClick = { showSignOut = true },
        )
        GroupDivider()
        SettingsRow(
            title = "Hesabı kalıcı sil",
            icon = Icons.Rounded.PersonRemove,
            tint = Tints.red,
            labelColor = DangerColor,
            onClick = { showDelete.value = !showDelete.value },
        )
        if (showDelete.value) DeleteAccountConfirm(account?.username ?: "", showDelete, scope, onLogout)
    }

    if (showSignOut) {
        AlertDialog(
            onDismissRequest = { showSignOut = false },
            title = { Text("Hesaptan Çık", color = RentavelColors.text, fontWeight = FontWeight.Bold) },
            confirmButton = {
                TextButton(onClick = { showSignOut = false; onLogout() }) { Text("Çık", color = DangerColor) }
            },
            dismissButton = {
                TextButton(onClick = { showSignOut = false }) { Text("Vazgeç", color = RentavelColors.textDim) }
            },
            containerColor = RentavelColors.card,
        )
    }
}

/**
 * Under the delete row: asks for the user name before deleting the account (the server checks it).
 * On the page rather than in a dialog, so the keyboard and the field have the room of the page.
 */
@Composable
private fun DeleteAccountConfirm(username: String, showDelete: MutableState<Boolean>, scope: CoroutineScope, onLogout: () -> Unit) {
    val context = LocalContext.current
    val confirmName = remember { mutableStateOf("") }
    val deleteError = remember { mutableStateOf("") }
    GroupContent {
        Text(
            I18n.tx("Geçmişin, listelerin ve puanların silinir; bu geri alınamaz. Onaylamak için kullanıcı adını yaz:") +
                " $username",
            color = RentavelColors.textDim,
            style = MaterialTheme.typography.bodyMedium,
        )
        RentavelTextField(confirmName.value, { confirmName.value = it }, "Onay için kullanıcı adın")
        if (deleteError.value.isNotBlank()) StatusMessage(deleteError.value, false)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = { showDelete.value = false }) { Text("Vazgeç", color = RentavelColors.textDim) }
            TextButton(onClick = { scope.launch { deleteAccount(context, onLogout, confirmName, showDelete, deleteError) } }) {
                Text("Sil", color = DangerColor)
            }
        }
    }
}

/** The account's devices (API keys); removing one signs that device out. */
@Composable
internal fun DevicesPage(onLogout: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var tokens by remember { mutableStateOf<List<AccountClient.DeviceToken>?>(null) }
    var confirm by remember { mutableStateOf<AccountClient.DeviceToken?>(null) }
    val ownToken = ServerPrefs.getApiToken(context)

    suspend fun load() {
        val base = ServerPrefs.getBaseUrl(context) ?: return
        tokens = AccountClient.fetchTokens(base)
    }
    LaunchedEffect(Unit) { load() }

    SettingsGroup(footer = "Bir cihazı kaldırınca o cihazdaki oturum kapanır.") {
        val list = tokens
        when {
            list == null -> GroupContent { Text("Yükleniyor...", color = RentavelColors.textDim) }
            list.isEmpty() -> GroupContent { Text("Bağlı cihaz yok.", color = RentavelColors.textDim) }
            else -> list.forEachIndexed { i, token ->
                if (i > 0) GroupDivider()
                val used = token.lastUsed
                SettingsRow(
                    title = token.label.ifBlank { token.preview },
                    icon = Icons.Rounded.PhoneAndroid,
                    tint = Tints.teal,
                    subtitle = if (used != null) I18n.tx("Son kullanım:") + " " + formatEpoch(used)
                    else I18n.tx("Eklendi:") + " " + formatEpoch(token.createdAt),
                    value = if (isOwnToken(token, ownToken)) "Bu cihaz" else null,
                    onClick = { confirm = token },
                )
            }
        }
    }

    confirm?.let { token ->
        AlertDialog(
            onDismissRequest = { confirm = null },
            title = { Text("Cihazı Kaldır", color = RentavelColors.text, fontWeight = FontWeight.Bold) },
            text = { Text("${token.label} (${token.preview})", color = RentavelColors.textDim) },
            confirmButton = {
                TextButton(onClick = {
                    confirm = null
                    scope.launch {
                        val base = ServerPrefs.getBaseUrl(context) ?: return@launch
                        val ok = AccountClient.revokeToken(base, token.preview)
                        Toast.makeText(context, I18n.tx(context, if (ok) "Cihaz kaldırıldı." else "Kaldırılamadı."), Toast.LENGTH_SHORT).show()
                        // This device's own key is gone: its session ends here.
                        if (ok && isOwnToken(token, ownToken)) onLogout() else load()
                    }
                }) { Text("Kaldır", color = DangerColor) }
            },
            dismissButton = {
                TextButton(onClick = { confirm = null }) { Text("Vazgeç", color = RentavelColors.textDim) }
            },
            containerColor = RentavelColors.card,
        )
    }
}

/** Whether [token] (listed by its preview, "abcdefghij...") is the key this app signs in with. */
private fun isOwnToken(token: AccountClient.DeviceToken, ownToken: String?): Boolean =
    ownToken != null && token.preview.removeSuffix("...").let { it.isNotEmpty() && ownToken.startsWith(it) }

/** An epoch-seconds time as a local date and time. */
internal fun formatEpoch(seconds: Double): String =
    DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, I18n.locale())
        .format(Date((seconds * 1000).toLong()))

/** Sites whose watches are not recorded: add one by its address, remove one from the list. */
@Composable
internal fun BlockedSitesPage() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val input = remember { mutableStateOf("") }
    val domains = remember { mutableStateOf<List<String>>(emptyList()) }
    var loaded by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        val base = ServerPrefs.getBaseUrl(context)
        if (base != null) domains.value = AccountClient.fetchBlockedSites(base)
        loaded = true
    }

    SettingsGroup(footer = "Algılama bildirimindeki Siteyi engelle de bu listeye ekler.") {
        GroupContent {
            RentavelTextField(input.value, { input.value = it }, "Site adresi (ör. ornek.com)", keyboardType = KeyboardType.Uri)
            AccentButton("Engelle", enabled = input.value.isNotBlank()) {
                submitBlockedSite(context, input.value.trim(), input, scope, domains)
            }
        }
    }
    SettingsGroup("Engellenen siteler") {
        when {
            !loaded -> GroupContent { Text("Yükleniyor...", color = RentavelColors.textDim) }
            domains.value.isEmpty() -> GroupContent { Text("Engellenen site yok.", color = RentavelColors.textDim) }
            else -> domains.value.forEachIndexed { i, domain ->
                if (i > 0) GroupDivider()
                SettingsRow(
                    title = domain,
                    icon = Icons.Rounded.Block,
                    tint = Tints.red,
                    trailing = {
                        TextButton(onClick = { deleteBlockedSite(context, domain, scope, domains) }) {
                            Text("Kaldır", color = DangerColor)
                        }
                    },
                )
            }
        }
    }
}
