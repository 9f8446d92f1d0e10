/*
 * Shows the user's lists from the server and lets the user open one, create a new one, or delete
 * one after a confirmation dialog. The list, the loading flag and the two dialog states live in
 * remembered Compose state. All network work runs on the remembered coroutine scope through
 * reload, deleteAndReload and createAndReload. Each of these fetches the whole list again and
 * hands it to a callback that replaces lists. If ServerPrefs has no base URL, the helpers return
 * without calling the callback, so the screen keeps whatever it last showed.
 */
package com.rentavel.mobile.lists

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.List
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.ListsClient
import com.rentavel.mobile.network.TraktListInfo
import com.rentavel.mobile.ui.components.AccentButton
import com.rentavel.mobile.ui.components.BackHeader
import com.rentavel.mobile.ui.components.DangerColor
import com.rentavel.mobile.ui.components.EmptyState
import com.rentavel.mobile.ui.components.GroupDivider
import com.rentavel.mobile.ui.components.SettingsGroup
import com.rentavel.mobile.ui.components.SettingsRow
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.launch

@Composable
fun MyListsScreen(
    onBack: () -> Unit,
    onSelect: (TraktListInfo) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Always replaced as a whole by a reload callback and never edited in place, so after a delete
    // or create the rows come only from the server's answer.
    var lists by remember { mutableStateOf<List<TraktListInfo>>(emptyList()) }
    // Cleared only after the first reload returns. With no base URL, reload returns at once and
    // the screen falls through to the empty-state message.
    var loading by remember { mutableStateOf(true) }
    var showCreate by remember { mutableStateOf(false) }
    // Silinmesi onay bekleyen liste
    var pendingDelete by remember { mutableStateOf<TraktListInfo?>(null) }

    // Only records the target. The confirmation dialog below appears because pendingDelete becomes
    // non-null.
    val askDelete: (TraktListInfo) -> Unit = { item -> pendingDelete = item }

    // Copies the target and clears pendingDelete before launching, which closes the dialog at
    // once. A second tap then reads null and launches nothing.
    val doDelete: () -> Unit = {
        val target = pendingDelete
        pendingDelete = null
        if (target != null) scope.launch { deleteAndReload(context, target) { lists = it } }
    }

    // Keyed on Unit, so it runs once when the screen enters composition and not on every
    // recomposition.
    LaunchedEffect(Unit) {
        reload(context) { lists = it }
        loading = false
    }

    // Branches are checked in order, so during the first fetch the empty list shows the loading
    // text instead of the no-lists message.
    Column(Modifier.fillMaxSize().background(RentavelColors.Background)) {
        BackHeader(title = "Listelerim", onBack = onBack)
        Box(Modifier.padding(horizontal = 16.dp)) {
            AccentButton(
                label = "＋ Yeni Liste",
                onClick = { showCreate = true },
            )
        }
        // An empty row used only as a 16dp vertical gap between the button and the content.
        Row(Modifier.height(16.dp)) {}
        when {
            loading -> Box(Modifier.padding(horizontal = 16.dp)) { EmptyState("Yükleniyor...") }
            lists.isEmpty() -> Box(Modifier.padding(horizontal = 16.dp)) {
                EmptyState("Henüz bir listen yok.", Icons.AutoMirrored.Rounded.List)
            }
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            ) {
                item {
                    SettingsGroup(
                        footer = "Bir listeyi açıp postere uzun basarak içinden öge çıkarabilirsin.",
                    ) {
                        // All rows sit in one group inside a single lazy item. Dividers go only
                        // between rows, so three lists give two dividers.
                        lists.forEachIndexed { index, list ->
                            if (index > 0) GroupDivider()
                            // The subtitle is the item count and the privacy label, each passed
                            // through I18n.tx. For example, privacy "friends" first maps to
                            // "Arkadaşlar". The delete circle has its own click handler, separate
                            // from the row's onSelect.
                            SettingsRow(
                                title = list.name,
                                icon = Icons.AutoMirrored.Rounded.List,
                                tint = Tints.purple,
                                subtitle = "${list.itemCount} ${I18n.tx("öğe")} · ${I18n.tx(privacyLabel(list.privacy))}",
                                trailing = {
                                    Box(
                                        Modifier.size(38.dp)
                                            .clip(CircleShape)
                                            .background(DangerColor.copy(alpha = 0.12f))
                                            .clickable { askDelete(list) },
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Icon(
                                            Icons.Rounded.Delete,
                                            contentDescription = I18n.tx("Sil"),
                                            modifier = Modifier.size(20.dp),
                                            tint = DangerColor,
                                        )
                                    }
                                },
                                onClick = { onSelect(list) },
                            )
                        }
                    }
                }
            }
        }
    }

    // Silme onayı
    pendingDelete?.let { target ->
        AlertDialog(
            onDismissRequest = { pendingDelete = null },
            confirmButton = {
                TextButton(onClick = doDelete) { Text("Sil") }
            },
            dismissButton = {
                TextButton(onClick = { pendingDelete = null }) { Text("Vazgeç") }
            },
            title = { Text("Listeyi sil") },
            text = {
                Text("'${target.name}' listesi Trakt'tan kalıcı olarak silinsin mi?")
            },
        )
    }

    if (showCreate) {
        // Remembered inside the if block, so the text is dropped when the dialog closes and each
        // opening starts empty.
        var name by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { showCreate = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        val chosen = name
                        showCreate = false
                        // Boş isimle liste oluşturulmaz
                        if (chosen.isNotBlank()) {
                            // Launches with the name captured before showCreate was cleared. The
                            // blank check only guards the launch, and the name is sent untrimmed.
                            scope.launch { createAndReload(context, chosen) { lists = it } }
                        }
                    },
                ) { Text("Oluştur") }
            },
            dismissButton = {
                TextButton(onClick = { showCreate = false }) { Text("Vazgeç") }
            },
            title = { Text("Yeni liste oluştur") },
            text = {
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    singleLine = true,
                    label = { Text("İsim") },
                )
            },
        )
    }
}

/**
 * Maps a privacy value to a display label. Any value not listed is returned unchanged, so "custom"
 * is shown as "custom".
 */
private fun privacyLabel(p: String): String = when (p) {
    "public" -> "Herkese açık"
    "friends" -> "Arkadaşlar"
    "private" -> "Gizli"
    "link" -> "Bağlantıya sahip olanlar"
    else -> p
}

/** Kullanıcının listelerini sunucudan yükler; sunucu adresi yoksa hiçbir şey yapmaz. */
private suspend fun reload(context: android.content.Context, onLoaded: (List<TraktListInfo>) -> Unit) {
    // Without a base URL nothing is fetched and onLoaded is never called, so the current lists
    // stay as they are.
    val baseUrl = ServerPrefs.getBaseUrl(context) ?: return
    onLoaded(ListsClient.fetchMyLists(baseUrl))
}

private suspend fun deleteAndReload(
    context: android.content.Context,
    target: TraktListInfo,
    onLoaded: (List<TraktListInfo>) -> Unit,
) {
    val baseUrl = ServerPrefs.getBaseUrl(context) ?: return
    // The row is not removed locally. The reload that follows makes the screen show whatever the
    // server returns after the delete.
    ListsClient.deleteList(baseUrl, target.id)
    reload(context, onLoaded)
}

private suspend fun createAndReload(
    context: android.content.Context,
    chosen: String,
    onLoaded: (List<TraktListInfo>) -> Unit,
) {
    // Same order as deleteAndReload: the server call first, then a full reload, so the new list
    // appears only if the server returns it.
    val baseUrl = ServerPrefs.getBaseUrl(context) ?: return
    ListsClient.createList(baseUrl, chosen)
    reload(context, onLoaded)
}
