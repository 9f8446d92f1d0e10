/*
 * Shows the saved smart lists from SmartListStore, or an empty-state message when there are none.
 * The lists are held in remembered state, loaded once when the screen enters composition, and
 * reloaded from the store after each delete so the rows match what was persisted. Tapping a row
 * hands that SmartList to onSelect, while the round trailing button removes that entry at once,
 * with no confirmation step.
 */
package com.rentavel.mobile.lists

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.List
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.ui.components.BackHeader
import com.rentavel.mobile.ui.components.DangerColor
import com.rentavel.mobile.ui.components.EmptyState
import com.rentavel.mobile.ui.components.GroupDivider
import com.rentavel.mobile.ui.components.SettingsGroup
import com.rentavel.mobile.ui.components.SettingsRow
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.theme.RentavelColors

// Saved Smart Lists: locally stored sort/filter presets, each row with a delete action.
@Composable
fun SmartListsScreen(onBack: () -> Unit, onSelect: (SmartList) -> Unit) {
    val context = LocalContext.current
    // State starts empty, so the first frame shows the empty state until the effect below has
    // loaded the stored lists.
    var lists by remember { mutableStateOf(emptyList<SmartList>()) }
    // The Unit key runs this load once each time the screen enters composition, so coming back to
    // the screen picks up lists that were added elsewhere.
    LaunchedEffect(Unit) { lists = SmartListStore.list(context) }

    Column(Modifier.fillMaxSize().background(RentavelColors.background)) {
        BackHeader("Akıllı Listeler", onBack)
        // This branch also covers stored data that could not be parsed, because list returns an
        // empty list in that case.
        if (lists.isEmpty()) {
            androidx.compose.foundation.layout.Box(
                Modifier.padding(horizontal = 16.dp),
                contentAlignment = androidx.compose.ui.Alignment.Center,
            ) { EmptyState("Henüz akıllı listen yok. Herhangi bir Keşfet/Liste sayfasında \"✦ Akıllı Liste Kaydet\" ile bir tane oluşturabilirsin.", Icons.AutoMirrored.Outlined.List) }
        } else {
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                item {
                    SettingsGroup {
                        // A divider goes only between rows, so three lists get two dividers.
                        lists.forEachIndexed { i, it ->
                            if (i > 0) GroupDivider()
                            SettingsRow(
                                title = it.name,
                                icon = Icons.AutoMirrored.Outlined.List,
                                tint = Tints.teal,
                                subtitle = I18n.tx(kindLabel(it.kind)),
                                onClick = { onSelect(it) },
                                trailing = {
                                    androidx.compose.foundation.layout.Box(
                                        Modifier.size(38.dp).clip(CircleShape).background(DangerColor.copy(0.12f)).clickable {
                                            // Removal matches by id, so every stored entry sharing
                                            // this id is dropped.
                                            SmartListStore.remove(context, it.id)
                                            // The store is read again instead of the local list
                                            // being filtered, so the rows reflect exactly what was
                                            // saved; SharedPreferences updates its in-memory copy
                                            // on apply, so the new read already leaves out the
                                            // removed entry.
                                            lists = SmartListStore.list(context)
                                        },
                                        contentAlignment = androidx.compose.ui.Alignment.Center,
                                    ) {
                                        Icon(
                                            Icons.Outlined.Delete,
                                            contentDescription = I18n.tx("Sil"),
                                            modifier = Modifier.size(20.dp),
                                            tint = DangerColor,
                                        )
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Maps known kind keys to display strings; any other value, such as "custom", is returned as it
 * is.
 */
private fun kindLabel(k: String): String = when (k) {
    "trending" -> "Trendler"
    "anticipated" -> "Beklenenler"
    "popular" -> "Popüler"
    "history" -> "Geçmiş"
    "watchlist" -> "İzleme Listesi"
    "recommendations" -> "Önerilenler"
    "calendar" -> "Takvim"
    "newReleases" -> "Yayınlar"
    else -> k
}
