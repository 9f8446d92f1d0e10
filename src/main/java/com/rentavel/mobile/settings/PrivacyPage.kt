/*
 * Builds the privacy settings screen as three groups: stored-data bullets, permission rows and
 * rights actions. The permission rows open nothing themselves. They only set a flag on a shared
 * pending-explain holder. The export row launches a coroutine in the page's scope. That coroutine
 * fetches the account JSON from the stored server base URL and shares it as a file, or shows a
 * short toast on failure. The policy row opens a language-dependent web page in an external
 * activity, and account deletion is left to the caller's callback.
 */
package com.rentavel.mobile.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.Link
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.PersonRemove
import androidx.compose.material.icons.rounded.Policy
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.rentavel.mobile.detection.ChromeUrlAccessibilityService
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.setup.PendingAccessExplain
import com.rentavel.mobile.setup.PendingNotificationExplain
import com.rentavel.mobile.ui.components.GroupContent
import com.rentavel.mobile.ui.components.GroupDivider
import com.rentavel.mobile.ui.components.SettingsGroup
import com.rentavel.mobile.ui.components.SettingsRow
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.LocalTheme

/** Gizlilik sayfası: tutulan veriler, izinler ve haklar. */
@Composable
fun PrivacyPage(onDeleteAccount: () -> Unit) {
    // Reads the current Android context, which the permission check, the export and the policy
    // link all need.
    val ctx = LocalContext.current
    // rememberCoroutineScope keeps one scope across recompositions and cancels it when PrivacyPage
    // leaves composition, so an export still running then is cancelled too.
    val scope = rememberCoroutineScope()

    // ── Tutulanlar ───────────────────────────────────────────────────
    SettingsGroup(
        "Tekvio'da tutulanlar",
    ) {
        renderDataBullets(this)
    }

    // ── İzinler ───────────────────────────────────────────────────────
    SettingsGroup(
        "İzinler",
    ) {
        buildPermissionRows(ctx, this)
    }

    // ── Haklarım ─────────────────────────────────────────────────────
    SettingsGroup(
        "Haklarım",
        footer = "İndirilen dosyada şifren ve cihaz anahtarların bulunmaz.",
    ) {
        // Hands the page's scope down, which ties export work to this page's lifetime.
        buildActionRows(scope = scope, context = ctx, onDeleteAccount = onDeleteAccount, columnScope = this)
    }
}

/**
 * The notification row is shown every time, and the divider is drawn only when a second row
 * follows it.
 */
@Composable
private fun buildPermissionRows(
    context: Context,
    columnScope: ColumnScope,
) {
    val notificationIcon = Icons.Rounded.Notifications
    val notificationTint = Tints.green
    // remember without keys keeps a single lambda instance across recompositions, because the
    // lambda captures nothing that can change.
    val onNotification = remember { { showNotificationExplain() } }
    SettingsRow(
        title = "Bildirim erişimi",
        icon = notificationIcon,
        tint = notificationTint,
        subtitle = "Neden gerekli, ne okunur?",
        onClick = onNotification,
    )
    // Adres çubuğu satırı yalnızca servis bu cihazda sunuluyorsa gösterilir.
    if (ChromeUrlAccessibilityService.isOffered(context)) {
        GroupDivider()
        val accessIcon = Icons.Rounded.Link
        val accessTint = Tints.purple
        val onAccess = remember { { showAccessExplain() } }
        SettingsRow(
            title = "Adres Çubuğu Erişimi",
            icon = accessIcon,
            tint = accessTint,
            subtitle = "Neden gerekli, ne okunur?",
            onClick = onAccess,
        )
    }
}

/**
 * Lays out three rows with dividers between them: export, full policy and account deletion.
 */
@Composable
private fun buildActionRows(
    scope: CoroutineScope,
    context: Context,
    onDeleteAccount: () -> Unit,
    columnScope: ColumnScope,
) {
    val downloadIcon = Icons.Rounded.Download
    val exportTint = Tints.teal
    // Keyed on scope and context, so a new click lambda is built only when one of them changes.
    val onExport = remember(scope, context) { { startDataExport(scope, context) } }

    SettingsRow(
        title = "Verilerimin tamamını indir (JSON)",
        icon = downloadIcon,
        tint = exportTint,
        onClick = onExport,
    )
    GroupDivider()

    val policyIcon = Icons.Rounded.Policy
    val policyTint = Tints.blue
    // Keyed on columnScope and context, so the lambda is rebuilt only if either of them changes.
    val onPolicy = remember(columnScope, context) { { openPrivacyPolicy(columnScope, context) } }
    SettingsRow(
        title = "Gizlilik politikasının tamamı",
        icon = policyIcon,
        tint = policyTint,
        onClick = onPolicy,
    )

    GroupDivider()
    val deleteIcon = Icons.Rounded.PersonRemove
    val deleteTint = Tints.red
    // Deletion forwards the caller's callback unchanged, so nothing about deleting happens on this
    // page.
    SettingsRow(
        title = "Hesabımı sil",
        icon = deleteIcon,
        tint = deleteTint,
        subtitle = "Profil sayfasından, birkaç adımda.",
        onClick = onDeleteAccount,
    )
}

private fun showNotificationExplain() {
    // Only sets the shared value to true. Nothing in this file sets it back to false.
    PendingNotificationExplain.INSTANCE.value = true
}

private fun showAccessExplain() {
    PendingAccessExplain.INSTANCE.value = true
}

private fun startDataExport(
    scope: CoroutineScope,
    context: Context,
) {
    scope.launch {
        // With no stored base URL the coroutine stops here without a toast or any other feedback.
        val baseUrl = ServerPrefs.getBaseUrl(context) ?: return@launch
        val url = baseUrl + "/api/export/account.json"
        val json = HttpClient.getJson(url)
        // A null result from getJson counts as failure and falls through to the toast below.
        if (json != null) {
            BackupUtil.shareTextFile(
                context,
                "tekvio-verilerim.json",
                json,
                "application/json",
            )
            // Returning after sharing means the toast only appears for the null case.
            return@launch
        }
        // The failure message goes through I18n.tx with the context before it is shown.
        Toast.makeText(context, I18n.tx(context, "İndirilemedi."), Toast.LENGTH_SHORT).show()
    }
}

private fun openPrivacyPolicy(
    columnScope: ColumnScope,
    context: Context,
) {
    // For example, lang "de" gives "/de/privacy".
    val lang = I18n.getLang()
    val path =
        when {
            // Turkish and English have fixed paths, and every other language code is combined with
            // "/" and "/privacy".
            lang == "tr" -> "/gizlilik"
            lang == "en" -> "/privacy"
            else -> "/" + I18n.getLang() + "/privacy"
        }
    // Any Throwable from starting the activity, such as having no app to handle the intent, is
    // caught and ignored, so the tap then has no visible effect.
    try {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity.
        context.startActivity(
            Intent("android.intent.action.VIEW", Uri.parse("https://tekvio.example$path"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    } catch (_: Throwable) {
    }
}

@Composable
private fun Bullet(text: String) {
    // Puts a bullet character and a space in front of the translated text. This overload of
    // I18n.tx takes no context.
    Text(
        text = "\u2022 " + I18n.tx(text),
        color = RentavelColors.text,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * The bullets of "Tekvio'da tutulanlar": what the server keeps, then the note on where and how long.
 * (A [scope] function of its group, as PrivacyPage calls it.)
 */
@Composable
fun renderDataBullets(scope: ColumnScope) {
    // Each Bullet runs its string through I18n.tx itself, while the closing note goes straight to
    // Text with the dimmer colour and smaller style.
    GroupContent {
        Bullet("Hesabın: kullanıcı adı, e-posta ve (varsa) profil fotoğrafı.")
        Bullet("İzleme geçmişin, izleme listen, puanların ve listelerin.")
        Bullet("Bağlı cihazlarının adları (ör. \"Telefon\") ve son kullanım zamanları.")
        Bullet("Algılama sırasında: izlediğin yapımın adı, bölüm kodu, süresi ve ne kadarını izlediğin.")
        Text(
            "Sunucular Almanya'da (Oracle Cloud, Frankfurt). Yedekler 7 gün sonra kendiliğinden silinir. Reklam gösterilmez, verin satılmaz.",
            color = RentavelColors.textDim,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
