/*
 * Shows the user's liked lists from the configured server, with a loading message, an empty
 * message or one tappable row per list. A coroutine fetches the lists once and writes them into
 * remembered state, which recomposes the screen. Tapping a row passes that list's info to
 * onListClick, and the header calls onBack.
 */
package com.rentavel.mobile.lists

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.network.LikedListInfo
import com.rentavel.mobile.network.ListsClient
import com.rentavel.mobile.ui.components.BackHeader
import com.rentavel.mobile.ui.components.EmptyState
import com.rentavel.mobile.ui.components.GroupDivider
import com.rentavel.mobile.ui.components.SettingsGroup
import com.rentavel.mobile.ui.components.SettingsRow
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import unnamed.EventBusyCache

/**
 * Beğenilenler — the lists the user has liked, fetched from the
 * configured server.
 */
@Composable
fun LikedListsScreen(
  onBack: () -> Unit,
  onListClick: (LikedListInfo) -> Unit,
) {
  val c = RentavelColors
  val ctx = LocalContext.current
  // Both values are remembered state. Changing them recomposes the screen and picks which branch
  // of the when below is shown.
  var lists by remember { mutableStateOf<List<LikedListInfo>>(emptyList()) }
  var loading by remember { mutableStateOf(true) }

  // Keyed on ctx, so it runs on first composition and again only if the Context changes. With no
  // base URL, no fetch happens and lists stays empty. loading is still cleared, so the empty
  // message shows.
  LaunchedEffect(ctx) {
    val base = ServerPrefs.getBaseUrl(ctx)
    if (base != null) lists = ListsClient.fetchLikedLists(base)
    loading = false
  }

  Column(
    modifier = Modifier.fillMaxSize().background(c.background),
  ) {
    BackHeader(title = "Beğenilenler", onBack = onBack)

    // loading is checked first because lists is also empty while the fetch runs. That way the
    // empty message appears only after loading ends.
    when {
      loading -> Box(Modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.Center) {
        EmptyState("Yükleniyor...")
      }
      lists.isEmpty() -> Box(Modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.Center) {
        EmptyState("Beğendiğin bir liste yok.", EventBusyCache.icon())
      }
      else -> LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
      ) {
        item {
          SettingsGroup {
            // A divider goes before every row except the first, so three lists give two dividers.
            lists.forEachIndexed { i, list ->
              if (i > 0) GroupDivider()
              SettingsRow(
                title = list.name,
                subtitle = "${list.itemCount} ${I18n.tx("öğe")} · @${list.ownerLabel}",
                icon = EventBusyCache.icon(),
                tint = Tints.pink,
                onClick = { onListClick(list) },
              )
            }
          }
        }
      }
    }
  }
}
