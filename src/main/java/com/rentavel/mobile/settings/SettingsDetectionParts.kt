/**
 * Two parts of the detection settings that the settings screen holds for the detection page: the
 * "İzlenecek Uygulamalar" picker (which installed apps' playback is detected, AppAllowlistPrefs)
 * and the detection tips.
 */
package com.rentavel.mobile.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.detection.AppAllowlistPrefs
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.ui.components.GroupContent
import com.rentavel.mobile.ui.components.SettingsGroup
import com.rentavel.mobile.ui.theme.RentavelColors

/**
 * "İzlenecek Uygulamalar": the installed apps, each with a check; "Kaydet" stores the checked
 * ones as the apps whose playback is detected. Starts from the apps detected now (the defaults
 * while no choice was saved).
 */
@Composable
fun WatchedAppsDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    val installedApps = remember { mutableStateOf<List<AppAllowlistPrefs.InstalledApp>>(emptyList()) }
    var loaded by remember { mutableStateOf(false) }
    // The selection starts from the apps detected now, defaults included while nothing was saved.
    // Only "Kaydet" writes it back, so closing the dialog or tapping "Vazgeç" leaves the stored
    // choice unchanged.
    val pendingSelection = remember { mutableStateOf(AppAllowlistPrefs.effectiveAllowedPackages(context)) }
    // Keyed on Unit, so the installed apps are read once for each time the dialog is shown. loaded
    // turns true only after that read returns.
    LaunchedEffect(Unit) {
        refreshInstalledApps(context, installedApps)
        loaded = true
    }
    // "Kaydet" stays disabled until loading ends, so a save never happens while the list is still
    // empty.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("İzlenecek Uygulamalar", color = RentavelColors.text, fontWeight = FontWeight.Bold) },
        text = {
            val apps = installedApps.value
            when {
                // This check must come first: installedApps is empty both before loading and when
                // no app was found, and only loaded tells the two apart.
                !loaded -> Text("Yükleniyor...", color = RentavelColors.textDim)
                apps.isEmpty() -> Text("Yüklü uygulama bulunamadı.", color = RentavelColors.textDim)
                else -> LazyColumn(Modifier.heightIn(max = 420.dp)) {
                    // When the key function gives null, orIndex uses the item's index as its key,
                    // so every row always has a key.
                    items(
                        apps.size,
                        key = ItemKeyFunction({ (it as AppAllowlistPrefs.InstalledApp).packageName }, apps).orIndex(),
                        contentType = ItemContentTypeFunction(NoKeyFunction, apps),
                    ) { index ->
                        val app = apps[index]
                        // checked is read from pendingSelection on each composition. The toggle
                        // below is built with its opposite, so a tap on the row or on the box
                        // flips only this app.
                        val checked = app.packageName in pendingSelection.value
                        val toggle = PendingToggle(!checked, app, pendingSelection)
                        Row(
                            Modifier.fillMaxWidth().clickable(onClick = ToggleCallback(toggle)).padding(vertical = 2.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Checkbox(
                                checked,
                                onCheckedChange = ToggleCheckedCallback(toggle),
                                colors = CheckboxDefaults.colors(checkedColor = RentavelColors.accent),
                            )
                            Column {
                                // Each row shows the label and, under it, the package name, so two
                                // apps with the same label can still be told apart.
                                androidx.compose.material3.Text(app.label, color = RentavelColors.text)
                                androidx.compose.material3.Text(
                                    app.packageName,
                                    color = RentavelColors.textDim,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                    }
                }
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    AppAllowlistPrefs.setAllowedPackages(context, pendingSelection.value)
                    onDismiss()
                },
                enabled = loaded,
            ) { Text("Kaydet", color = RentavelColors.accent, fontWeight = FontWeight.Bold) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Vazgeç", color = RentavelColors.textDim) } },
        containerColor = RentavelColors.card,
    )
}

/** An index key function as the lazy list takes it: an item without a key is keyed by its index. */
private fun ((Int) -> Any?).orIndex(): (Int) -> Any = { index -> this(index) ?: index }

/** The tips for the best detection, one bullet each. */
private val DETECTION_TIPS = listOf(
    "En doğru sonuç için videoyu sitenin kendi sayfasında oynat: başlığında dizi adı ve bölüm numarası yazan siteler en iyi algılanır.",
    "Bölüm anlaşılamazsa bildirimdeki Düzelt ile bir kez seç; sonraki bölümler otomatik bulunur.",
    "Yanlış eşleşmeyi Düzelt ile düzelttiğinde Rentavel o adı öğrenir ve aynı hatayı tekrarlamaz.",
    "Bir sitenin kaydedilmesini istemiyorsan algılama bildirimindeki Siteyi engelle'ye dokun.",
    "Listede olmayan bir video uygulaması kullanıyorsan yukarıdaki Uygulamaları Seç'ten ekle ya da çıkan öneri bildirimine Evet de.",
    "Algılama arada duruyorsa telefonun pil tasarrufu Rentavel'yı kapatıyor olabilir: Ayarlar > Uygulamalar > Rentavel > Pil > Kısıtlanmamış seç.",
)

/** The detection tips as a group (for the end of the detection page). */
@Composable
fun DetectionTipsGroup() {
    SettingsGroup("İpuçları") {
        GroupContent {
            // Each tip is passed to I18n.tx in its Turkish form. The list order is the order
            // shown.
            for (tip in DETECTION_TIPS) {
                // The bullet mark stays out of the translated text.
                Text("• " + I18n.tx(tip), color = RentavelColors.textDim, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
