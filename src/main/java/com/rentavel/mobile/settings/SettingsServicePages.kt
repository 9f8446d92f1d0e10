/**
 * The settings pages that reach other services and the user's data: Trakt (device-code connect,
 * import, disconnect), the other provider connections, data (history CSV, local backup, Netflix
 * import) and appearance (theme, text size, hiding anime).
 */
package com.rentavel.mobile.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Backup
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.Link
import androidx.compose.material.icons.rounded.LinkOff
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.material.icons.rounded.Restore
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.ConnectionsClient
import com.rentavel.mobile.network.NetflixImportClient
import com.rentavel.mobile.network.ProviderInfo
import com.rentavel.mobile.ui.components.AccentButton
import com.rentavel.mobile.ui.components.DangerColor
import com.rentavel.mobile.ui.components.GroupContent
import com.rentavel.mobile.ui.components.GroupDivider
import com.rentavel.mobile.ui.components.OutlineActionButton
import com.rentavel.mobile.ui.components.SegmentedControl
import com.rentavel.mobile.ui.components.SettingsGroup
import com.rentavel.mobile.ui.components.SettingsRow
import com.rentavel.mobile.ui.components.SettingsSwitchRow
import com.rentavel.mobile.ui.components.StatusMessage
import com.rentavel.mobile.ui.components.StatusPill
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.theme.AnimePrefs
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.ui.theme.ThemePrefs
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** How often a running import or a pending device code is asked about. */
private const val POLL_MS = 3_000L

/**
 * The text is translated here, so callers pass the Turkish source text.
 */
private fun toast(context: Context, text: String) =
    Toast.makeText(context, I18n.tx(context, text), Toast.LENGTH_SHORT).show()

/** Opens [url] in the browser; nothing happens when no app can open it. */
private fun openUrl(context: Context, url: String) {
    try {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity. The catch
        // covers the case where no app handles the URL.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (_: Throwable) {
    }
}

/** Trakt: the connection state, connecting with a device code, importing, disconnecting. */
@Composable
internal fun TraktPage() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Holds the AppSettingsInfo (Any? as traktPageReload and disconnectTrakt take it).
    val settingsInfo = remember { mutableStateOf<Any?>(null) }
    var loaded by remember { mutableStateOf(false) }
    val connectDialog = remember { mutableStateOf<DeviceCode?>(null) }
    val importRunning = remember { mutableStateOf(false) }
    var importSummary by remember { mutableStateOf("") }
    var confirmDisconnect by remember { mutableStateOf(false) }

    // loaded turns true even when there is no address or no answer, so the page then shows
    // "Sunucuya ulaşılamadı." instead of loading forever.
    LaunchedEffect(Unit) {
        ServerPrefs.getBaseUrl(context)?.let { settingsInfo.value = SettingsClient.fetchSettings(it) }
        loaded = true
    }
    // The last import's summary; while one runs, it is asked about again until it ends.
    LaunchedEffect(importRunning.value) {
        val base = ServerPrefs.getBaseUrl(context) ?: return@LaunchedEffect
        while (true) {
            // The summary is replaced on every answer. A blank one hides the footer through
            // ifBlank below.
            val (running, summary) = SettingsClient.traktImportSummary(base)
            importSummary = summary
            if (!running) break
            delay(POLL_MS)
        }
        importRunning.value = false
    }
    // While the code is shown, wait for the user to approve it on Trakt's site.
    val code = connectDialog.value
    // Keyed on the code, so a new code cancels the old poll. The loop also stops when the dialog
    // is closed or cleared below. The first check comes one POLL_MS after the code is shown.
    LaunchedEffect(code) {
        if (code == null) return@LaunchedEffect
        val base = ServerPrefs.getBaseUrl(context) ?: return@LaunchedEffect
        while (connectDialog.value == code) {
            delay(POLL_MS)
            // A missed answer keeps waiting rather than closing the dialog.
            val status = SettingsClient.connectStatus(base) ?: continue
            if (status.connected) {
                connectDialog.value = null
                toast(context, "Trakt hesabın bağlandı.")
                traktPageReload(scope, context, settingsInfo)
            } else if (!status.pending && status.result == false) {
                connectDialog.value = null
                toast(context, "Kodun süresi doldu, yeniden dene.")
            }
        }
    }

    val info = settingsInfo.value as AppSettingsInfo?
    if (info == null) {
        SettingsGroup {
            GroupContent {
                Text(if (loaded) "Sunucuya ulaşılamadı." else "Yükleniyor...", color = RentavelColors.textDim)
            }
        }
        return
    }
    val trakt = info.trakt
    SettingsGroup("Bağlantı") {
        SettingsRow(
            title = "Durum",
            icon = Icons.Rounded.Link,
            tint = Tints.pink,
            trailing = { StatusPill(if (trakt.connected) "Bağlı" else "Bağlı değil", positive = trakt.connected) },
        )
        GroupDivider()
        SettingsRow(title = "Uygulama kimliği", value = trakt.clientIdPreview)
    }
    when {
        // Checked before connected, so a server without a Trakt app shows only this note.
        !trakt.configured -> SettingsGroup {
            GroupContent { Text("Sunucuda Trakt uygulaması tanımlı değil.", color = RentavelColors.textDim) }
        }
        !trakt.connected -> AccentButton("Trakt'a Bağlan") {
            scope.launch {
                connectTrakt(context, connectDialog)
                // connectTrakt fills connectDialog when it gets a code, so a null here means the
                // start failed.
                if (connectDialog.value == null) toast(context, "Trakt bağlantısı başlatılamadı.")
            }
        }
        else -> {
            SettingsGroup("İçe aktarma", footer = importSummary.ifBlank { null }) {
                SettingsRow(
                    title = "Trakt'tan içe aktar",
                    icon = Icons.Rounded.Download,
                    tint = Tints.teal,
                    subtitle = "İzleme geçmişi, izleme listesi, puanlar ve listeler",
                    enabled = !importRunning.value,
                    onClick = { scope.launch { startTraktImport(context, importRunning) } },
                )
            }
            SettingsGroup {
                SettingsRow(
                    title = "Bağlantıyı kaldır",
                    icon = Icons.Rounded.LinkOff,
                    tint = Tints.red,
                    labelColor = DangerColor,
                    onClick = { confirmDisconnect = true },
                )
            }
        }
    }

    if (code != null) {
        AlertDialog(
            onDismissRequest = { connectDialog.value = null },
            title = { Text("Trakt'a Bağlan", color = RentavelColors.text, fontWeight = FontWeight.Bold) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Text("Bu adresi aç ve kodu gir:", color = RentavelColors.textDim)
                    Text(
                        code.verificationUrl,
                        Modifier.clickable { openUrl(context, code.verificationUrl) },
                        color = RentavelColors.accent,
                    )
                    androidx.compose.material3.Text(
                        code.userCode,
                        color = RentavelColors.text,
                        fontWeight = FontWeight.Bold,
                        fontSize = 28.sp,
                        letterSpacing = 3.sp,
                    )
                    Text("Onaylayınca bu pencere kendiliğinden kapanır.", color = RentavelColors.textDim,
                        style = MaterialTheme.typography.bodySmall)
                }
            },
            confirmButton = {
                TextButton(onClick = { connectDialog.value = null }) { Text("Kapat", color = RentavelColors.accent) }
            },
            containerColor = RentavelColors.card,
        )
    }
    if (confirmDisconnect) {
        AlertDialog(
            onDismissRequest = { confirmDisconnect = false },
            text = {
                Text(
                    "Trakt bağlantısı kaldırılsın mı? Rentavel'daki geçmişin ve listelerin silinmez.",
                    color = RentavelColors.textDim,
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    confirmDisconnect = false
                    scope.launch { disconnectTrakt(scope, context, settingsInfo) }
                }) { Text("Kaldır", color = DangerColor) }
            },
            dismissButton = {
                TextButton(onClick = { confirmDisconnect = false }) { Text("Vazgeç", color = RentavelColors.textDim) }
            },
            containerColor = RentavelColors.card,
        )
    }
}

/** The other services the server can sync the library with (ConnectionsClient). */
@Composable
internal fun ConnectionsPage() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var providers by remember { mutableStateOf<List<ProviderInfo>?>(null) }
    // loads counts finished fetches. Zero means none has returned yet, and every change reruns the
    // polling effect below.
    var loads by remember { mutableIntStateOf(0) }

    fun reloadProviders() {
        scope.launch {
            val base = ServerPrefs.getBaseUrl(context)
            // With no server address, providers becomes null, which reads as "Sunucuya
            // ulaşılamadı.". loads is still increased.
            providers = base?.let { ConnectionsClient.list(it) }
            loads++
        }
    }
    // Also on coming back from the browser, where a connection is approved.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { reloadProviders() }
    // A running import is asked about again (after each answer) until it ends.
    LaunchedEffect(loads) {
        // Each reload increases loads and reruns this effect, so polling chains every POLL_MS
        // while any provider is importing, and stops once none is.
        if (providers?.any { it.importRunning } == true) {
            delay(POLL_MS)
            reloadProviders()
        }
    }

    // Every action ends with a reload, success or not, so the card shows the server's new state.
    // Without a server address, nothing happens and no toast is shown.
    fun act(action: suspend (String) -> Boolean, done: String, failed: String) {
        scope.launch {
            val base = ServerPrefs.getBaseUrl(context) ?: return@launch
            toast(context, if (action(base)) done else failed)
            reloadProviders()
        }
    }

    val list = providers
    // loads is checked first because providers is null both before the first answer and after a
    // failed one.
    if (list == null || list.isEmpty()) {
        SettingsGroup {
            GroupContent {
                Text(
                    when {
                        loads == 0 -> "Yükleniyor..."
                        list == null -> "Sunucuya ulaşılamadı."
                        else -> "Bu sunucuda bağlanabilecek servis yok."
                    },
                    color = RentavelColors.textDim,
                )
            }
        }
        return
    }
    for (p in list) {
        SettingsGroup(footer = kindsText(p.kinds)) {
            SettingsRow(
                title = p.name,
                icon = Icons.Rounded.Link,
                tint = Tints.orange,
                trailing = {
                    StatusPill(
                        when {
                            // needsReauth comes before connected, so an account that must
                            // reconnect never shows as "Bağlı". The pill is positive only when it
                            // is connected and needs no reauth.
                            p.needsReauth -> "Yeniden bağlanmalı"
                            p.connected -> "Bağlı"
                            else -> "Bağlı değil"
                        },
                        positive = p.connected && !p.needsReauth,
                        tint = if (p.needsReauth) Tints.amber else null,
                    )
                },
            )
            GroupContent {
                if (p.connected && p.externalName.isNotBlank()) {
                    Text(I18n.tx("Hesap:") + " " + p.externalName, color = RentavelColors.text)
                }
                if (p.lastError.isNotBlank()) StatusMessage(p.lastError, false)
                if (p.importSummary.isNotBlank()) Text(p.importSummary, color = RentavelColors.textDim)
                if (p.connected && p.pending > 0) {
                    Text("${p.pending} " + I18n.tx("izleme gönderilmeyi bekliyor."), color = RentavelColors.textDim)
                }
                if (!p.configured) {
                    Text("Sunucuda bu servis ayarlı değil.", color = RentavelColors.textDim)
                } else if (!p.connected || p.needsReauth) {
                    // A reconnect uses the same start as a new connection. The ON_RESUME reload
                    // picks up the result after the browser.
                    AccentButton(if (p.needsReauth) "Yeniden bağlan" else "Bağlan") {
                        scope.launch {
                            val base = ServerPrefs.getBaseUrl(context) ?: return@launch
                            val url = ConnectionsClient.start(base, p.id)
                            if (url != null) openUrl(context, url) else toast(context, "Bağlantı başlatılamadı.")
                        }
                    }
                } else {
                    OutlineActionButton("Şimdi gönder") {
                        // == true counts a missing answer as a failure.
                        act({ ConnectionsClient.exportNow(it, p.id) == true }, "Gönderildi.", "Gönderilemedi.")
                    }
                    OutlineActionButton("İçe aktar") {
                        act({ ConnectionsClient.importNow(it, p.id) == true }, "İçe aktarma başladı.", "İçe aktarılamadı.")
                    }
                    OutlineActionButton("Bağlantıyı kaldır") {
                        act({ ConnectionsClient.disconnect(it, p.id) == true }, "Bağlantı kaldırıldı.", "Kaldırılamadı.")
                    }
                }
            }
        }
    }
}

/** The provider's "kinds" ("history,ratings,watchlist") as the list of what it syncs. */
private fun kindsText(kinds: String): String? {
    // Example: " history, ratings,,x" gives "izleme geçmişi, puanlar, x" before translation.
    // Unknown kinds are passed through as they are; an empty or blank value gives null, so no
    // footer is shown.
    val names = kinds.split(",").map { it.trim() }.filter { it.isNotEmpty() }.map {
        I18n.tx(
            when (it) {
                "history" -> "izleme geçmişi"
                "ratings" -> "puanlar"
                "watchlist" -> "izleme listesi"
                "lists" -> "listeler"
                else -> it
            },
        )
    }
    return if (names.isEmpty()) null else names.joinToString(", ")
}

/** Data: the history as CSV, the on-device backup (out and back in), the Netflix import. */
@Composable
internal fun DataPage() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val showNetflix = remember { mutableStateOf(false) }
    val netflixStatus = remember { mutableStateOf<NetflixImportClient.Status?>(null) }
    // A cancelled pick gives a null uri and does nothing.
    val pickBackup = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) importLocalBackup(context, uri)
    }

    SettingsGroup("Dışa aktar") {
        SettingsRow(
            title = "İzleme geçmişini indir (CSV)",
            icon = Icons.Rounded.Download,
            tint = Tints.teal,
            onClick = { scope.launch { exportHistoryCsv(context) } },
        )
    }
    SettingsGroup("Yedek", footer = "Yedek bu cihazdaki akıllı listeleri ve arama geçmişini içerir.") {
        SettingsRow(
            title = "Yedeği dışa aktar",
            icon = Icons.Rounded.Backup,
            tint = Tints.blue,
            onClick = {
                BackupUtil.shareTextFile(context, "rentavel-yedek.json", BackupUtil.INSTANCE.exportLocalBackupJson(context), "application/json")
            },
        )
        GroupDivider()
        SettingsRow(
            title = "Yedeği içe aktar",
            icon = Icons.Rounded.Restore,
            tint = Tints.amber,
            onClick = { pickBackup.launch(arrayOf("application/json", "text/plain", "*/*")) },
        )
    }
    SettingsGroup("İçe aktar") {
        // The tap clears the last status first, so the dialog opens at the file step rather than
        // on the previous result.
        SettingsRow(
            title = "Netflix geçmişini içe aktar",
            icon = Icons.Rounded.Movie,
            tint = Tints.red,
            subtitle = "Netflix'in izleme etkinliği dosyası (CSV)",
            onClick = {
                netflixStatus.value = null
                showNetflix.value = true
            },
        )
    }
    // The dialog leaves the composition when closed, so its picked file and read error are
    // forgotten; reopening starts from the file step.
    if (showNetflix.value) {
        netflixImportDialog(showNetflix, netflixStatus) { csv, profile ->
            scope.launch {
                val base = ServerPrefs.getBaseUrl(context) ?: return@launch
                // A missing answer becomes a "failed" status, so the dialog leaves "İçe
                // aktarılıyor..." and shows the failure.
                netflixStatus.value = NetflixImportClient.start(base, csv, profile) ?: NetflixImportClient.Status("failed")
                // A running import is asked about until it ends.
                while (netflixStatus.value?.running == true && showNetflix.value) {
                    // A missed status answer keeps the last status and asks again. Closing the
                    // dialog also ends the loop.
                    delay(POLL_MS)
                    NetflixImportClient.status(base)?.let { netflixStatus.value = it }
                }
            }
        }
    }
}

/**
 * The Netflix import: pick the viewing-activity CSV, choose the profile when the file holds several,
 * then the result. [start] sends the file's text (with the chosen profile, or null) and puts the
 * server's answer in [status] ("failed" when there was none).
 */
@Composable
fun netflixImportDialog(
    show: MutableState<Boolean>,
    status: MutableState<NetflixImportClient.Status?>,
    start: (csv: String, profile: String?) -> Unit,
) {
    val context = LocalContext.current
    var csv by remember { mutableStateOf<String?>(null) }
    var unreadable by remember { mutableStateOf(false) }
    val pickCsv = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            // Any read error becomes null. Null or blank text only sets the error and stays on the
            // file step.
            val text = runCatching {
                context.contentResolver.openInputStream(uri)?.bufferedReader()?.use { it.readText() }
            }.getOrNull()
            unreadable = text.isNullOrBlank()
            if (!text.isNullOrBlank()) {
                csv = text
                // The first send carries no profile. If the server answers needsProfile, the same
                // text kept in csv is sent again with the chosen profile.
                start(text, null)
            }
        }
    }
    val s = status.value
    AlertDialog(
        onDismissRequest = { show.value = false },
        title = { Text("Netflix geçmişini içe aktar", color = RentavelColors.text, fontWeight = FontWeight.Bold) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                when {
                    // Nothing picked shows the instructions. A picked file with no status yet,
                    // which is also the case right after a profile is chosen, shows "İçe
                    // aktarılıyor...".
                    s == null && csv == null -> {
                        Text(
                            "Netflix'te Hesap > Profil > İzleme etkinliği sayfasında Tümünü indir'e dokun, sonra indirilen CSV dosyasını burada seç.",
                            color = RentavelColors.textDim,
                        )
                        if (unreadable) StatusMessage("Dosya okunamadı.", false)
                    }
                    s == null -> Text("İçe aktarılıyor...", color = RentavelColors.textDim)
                    s.needsProfile -> {
                        Text("Dosyada birden çok profil var. Hangisi senin?", color = RentavelColors.textDim)
                        for (profile in s.profiles) {
                            OutlineActionButton(profile) {
                                status.value = null
                                csv?.let { start(it, profile) }
                            }
                        }
                    }
                    // Shown as, for example, "İçe aktarılıyor... 120/800", the processed and total
                    // counts from the server.
                    s.running -> Text(
                        I18n.tx("İçe aktarılıyor...") + " ${s.processed}/${s.total}",
                        color = RentavelColors.textDim,
                    )
                    s.state == "failed" -> StatusMessage("İçe aktarılamadı.", false)
                    else -> {
                        StatusMessage(
                            "${s.movies} ${I18n.tx("film")}, ${s.episodes} ${I18n.tx("bölüm eklendi.")}",
                            true,
                        )
                        if (s.already > 0) Text("${s.already} ${I18n.tx("kayıt zaten vardı.")}", color = RentavelColors.textDim)
                        if (s.unmatchedCount > 0) {
                            Text("${s.unmatchedCount} ${I18n.tx("kayıt eşleşmedi.")}", color = RentavelColors.textDim)
                        }
                    }
                }
            }
        },
        confirmButton = {
            if (s == null && csv == null) {
                // Several types are offered because CSV files are stored under different types.
                TextButton(onClick = { pickCsv.launch(arrayOf("text/csv", "text/comma-separated-values", "text/plain", "*/*")) }) {
                    Text("Dosya seç", color = RentavelColors.accent)
                }
            } else {
                TextButton(onClick = { show.value = false }) { Text("Kapat", color = RentavelColors.accent) }
            }
        },
        dismissButton = if (s == null && csv == null) {
            { TextButton(onClick = { show.value = false }) { Text("Vazgeç", color = RentavelColors.textDim) } }
        } else null,
        containerColor = RentavelColors.card,
    )
}

/** The text size factors offered, in the order of their labels. */
private val FONT_SCALES = listOf(0.9f, 1f, 1.15f, 1.3f)

/** Appearance: dark or light theme, text size, hiding anime from the grids. */
@Composable
internal fun AppearancePage() {
    val context = LocalContext.current
    SettingsGroup("Tema") {
        GroupContent {
            SegmentedControl(
                labels = listOf("Koyu", "Açık"),
                selected = if (RentavelColors.isDark()) 0 else 1,
                onSelect = { ThemePrefs.setDark(context, it == 0) },
            )
        }
    }
    SettingsGroup("Yazı boyutu") {
        GroupContent {
            val scale = ThemePrefs.fontScale.floatValue
            SegmentedControl(
                labels = listOf("Küçük", "Normal", "Büyük", "En büyük"),
                selected = FONT_SCALES.indices.minBy { kotlin.math.abs(FONT_SCALES[it] - scale) },
                onSelect = { ThemePrefs.setFontScale(context, FONT_SCALES[it]) },
            )
        }
    }
    SettingsGroup {
        SettingsSwitchRow(
            title = "Animeleri gizle",
            checked = AnimePrefs.hide.value,
            onCheckedChange = { AnimePrefs.setHide(context, it) },
            icon = Icons.Rounded.VisibilityOff,
            iconColor = Tints.pink,
            description = "Keşfet ve listelerde anime yapımlar gösterilmez.",
        )
    }
}
