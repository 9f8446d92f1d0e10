/*
 * Builds the Lists tab screen: a watchlist poster row, horizontal card rows for the user's own
 * lists and liked lists, and a tools group, all on one vertically scrolling column. Four
 * remembered state values hold the three lists and a loading flag. A one-time effect runs the
 * private load function twice, first answering from the HTTP cache only and then from the network.
 * Each pass pushes its results into that state through setter lambdas, and the screen recomposes.
 * The loading flag only chooses between a "loading" hint and an "empty" hint for sections that
 * have no items, while every tap is passed to the caller's callbacks.
 */
package com.rentavel.mobile.lists

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.FormatListBulleted
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.network.GridClient
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.network.LikedListInfo
import com.rentavel.mobile.network.ListsClient
import com.rentavel.mobile.network.PosterCardData
import com.rentavel.mobile.network.TraktListInfo
import com.rentavel.mobile.network.WatchedStatusClient
import com.rentavel.mobile.ui.components.ListInfoCard
import com.rentavel.mobile.ui.components.PageTitle
import com.rentavel.mobile.ui.components.PosterRow
import com.rentavel.mobile.ui.components.EmptyState
import com.rentavel.mobile.ui.components.SectionHeader
import com.rentavel.mobile.ui.components.edgeBleed
import com.rentavel.mobile.ui.components.SettingsGroup
import com.rentavel.mobile.ui.components.SettingsRow
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/** Lists tab root: the watchlist poster row on top, followed by card rows of
 *  “Listelerim” and “Beğenilenler”, each with a see-all link, and a tools group.
 *  Cached data is shown first, then refreshed from the network. */
@Composable
fun ListsHubScreen(
    onOpenWatchlist: () -> Unit,
    onOpenSmartLists: () -> Unit,
    onSeeAllMine: () -> Unit,
    onSeeAllLiked: () -> Unit,
    onPosterClick: (String, String) -> Unit,
    onOpenListView: (Int, String, String) -> Unit,
) {
    // The context is needed only to read the saved server base URL inside the effect.
    val context = LocalContext.current
    var watchlist by remember { mutableStateOf<List<PosterCardData>>(emptyList()) }
    var myLists by remember { mutableStateOf<List<TraktListInfo>>(emptyList()) }
    var likedLists by remember { mutableStateOf<List<LikedListInfo>>(emptyList()) }
    // The flag starts true, so empty sections show "Yükleniyor..." until a pass delivers data or
    // both passes finish.
    var loading by remember { mutableStateOf(true) }

    // Keyed on Unit, the effect starts once when the screen enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        val baseUrl = ServerPrefs.getBaseUrl(context)
        // With no server configured nothing is fetched, and clearing the flag makes the sections
        // show their final empty texts.
        if (baseUrl == null) { loading = false; return@LaunchedEffect }
        // Show cached data first, then refresh from the network.
        HttpClient.cacheOnly { load(baseUrl, { watchlist = it }, { myLists = it }, { likedLists = it }, { loading = it }, true) }
        // The network pass overwrites whatever the cache pass set, including replacing non-empty
        // cached lists with empty ones.
        load(baseUrl, { watchlist = it }, { myLists = it }, { likedLists = it }, { loading = it }, false)
        // On the network pass load already clears the flag when it returns normally, and if load
        // throws, this line is not reached.
        loading = false
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RentavelColors.Background)
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp),
    ) {
        PageTitle("Listeler")

        // İzleme Listesi — poster row under its header.
        SectionHeader(
            title = "İzleme Listesi",
            count = watchlist.size,
            accent = Tints.Blue,
            onSeeAll = onOpenWatchlist,
            icon = Icons.Filled.Bookmark,
        )
        // The hint is shown only while the watchlist is empty, and its text depends on whether
        // loading is still in progress.
        PosterRow(
            items = watchlist,
            emptyHint = if (loading) "Yükleniyor..." else "İzleme listen boş.",
            onPosterClick = { type, id -> onPosterClick(type, id.toString()) },
        )

        Spacer(Modifier.height(26.dp))

        // Listelerim — horizontal row of list cards under its header.
        SectionHeader(
            title = "Listelerim",
            count = myLists.size,
            accent = Tints.Purple,
            onSeeAll = onSeeAllMine,
            icon = Icons.AutoMirrored.Outlined.FormatListBulleted,
        )
        // An empty list is ambiguous during loading, so the loading flag decides whether it reads
        // as pending or truly empty.
        if (myLists.isEmpty()) {
            EmptyState(if (loading) "Yükleniyor..." else "Henüz bir listen yok.")
        } else {
            LazyRow(
                modifier = Modifier.fillMaxWidth().edgeBleed(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Keying by list id keeps each card's identity across the swap from cached to
                // network data, and each card opens its list with the owner argument "me".
                items(
                    myLists,
                    key = { it.id },
                ) { list ->
                    ListInfoCard(
                        name = list.name,
                        countLabel = "${list.itemCount} ${I18n.tx("öğe")}",
                        icon = Icons.AutoMirrored.Outlined.FormatListBulleted,
                        tint = Tints.Purple,
                        onClick = remember(onOpenListView, list) { { onOpenListView(list.id, list.name, "me") } },
                    )
                }
            }
        }

        Spacer(Modifier.height(26.dp))

        // Beğenilenler — horizontal row of list cards under its header.
        SectionHeader(
            title = "Beğenilenler",
            count = likedLists.size,
            accent = Tints.Pink,
            onSeeAll = onSeeAllLiked,
            icon = Icons.Outlined.Favorite,
        )
        // The empty-hint logic matches the own-lists section above.
        if (likedLists.isEmpty()) {
            EmptyState(if (loading) "Yükleniyor..." else "Henüz beğendiğin bir liste yok.")
        } else {
            LazyRow(
                modifier = Modifier.fillMaxWidth().edgeBleed(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // LazyRow needs unique keys, and liked lists come from different owners, so the
                // owner slug is prefixed to the id. For example, "a:7" and "b:7" stay distinct
                // even though both ids are 7. Each card opens its list with that owner's slug.
                items(
                    likedLists,
                    key = { "${it.ownerSlug}:${it.id}" },
                ) { list ->
                    ListInfoCard(
                        name = list.name,
                        countLabel = "${list.ownerLabel} · ${list.itemCount} ${I18n.tx("öğe")}",
                        icon = Icons.Outlined.Favorite,
                        tint = Tints.Pink,
                        onClick = remember(onOpenListView, list) { { onOpenListView(list.id, list.name, list.ownerSlug) } },
                    )
                }
            }
        }

        Spacer(Modifier.height(26.dp))

        // This group holds only the entry to the smart lists screen.
        SettingsGroup(title = "Araçlar") {
            SettingsRow(
                icon = Icons.Outlined.AutoAwesome,
                title = "Akıllı Listeler",
                subtitle = "Kaydettiğin sıralama ve filtre kombinasyonları",
                tint = Tints.Teal,
                onClick = onOpenSmartLists,
            )
        }
    }
}

/** Fetches the watchlist, the user's own lists and the liked lists in parallel and applies them together.
 *  A cache-only pass bails if all three are empty so it doesn't end the loading state with empty sections
 *  before the network answers. */
private suspend fun load(
    baseUrl: String,
    setWL: (List<PosterCardData>) -> Unit, setMine: (List<TraktListInfo>) -> Unit, setLiked: (List<LikedListInfo>) -> Unit,
    setLoading: (Boolean) -> Unit, fromCache: Boolean,
) = coroutineScope {
    // Inside this job the watched-status annotation runs only after the watchlist fetch returns,
    // while the other two fetches run alongside it.
    val wlJob = async { WatchedStatusClient.annotate(baseUrl, GridClient.fetch(baseUrl, GridClient.Kind.WATCHLIST)) }
    val mineJob = async { ListsClient.fetchMyLists(baseUrl) }
    val likedJob = async { ListsClient.fetchLikedLists(baseUrl) }
    // Because the jobs are awaited inside coroutineScope, a failure in any one of them cancels the
    // others and is rethrown to the caller.
    val wl = wlJob.await(); val mine = mineJob.await(); val liked = likedJob.await()
    // If the cache holds nothing for all three, the pass returns without touching state, so
    // loading stays true and the sections keep showing "Yükleniyor...". If even one list is
    // cached, all three are applied, and the empty ones then show their final empty text until the
    // network pass arrives.
    if (fromCache && wl.isEmpty() && mine.isEmpty() && liked.isEmpty()) return@coroutineScope
    // All three setters run in one step, followed by clearing the flag, so the sections update
    // together rather than one by one.
    setWL(wl); setMine(mine); setLiked(liked); setLoading(false)
}
