package com.rentavel.mobile.discover

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.grid.SectionPrefs
import com.rentavel.mobile.grid.SectionTools
import com.rentavel.mobile.grid.applySection
import com.rentavel.mobile.grid.sortOptionsFor
import com.rentavel.mobile.grid.storeKeyOf
import com.rentavel.mobile.network.GridClient
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.network.PosterCardData
import com.rentavel.mobile.network.WatchedStatusClient
import com.rentavel.mobile.ui.components.CONTENT_TYPES
import com.rentavel.mobile.ui.components.ContentTypeTabs
import com.rentavel.mobile.ui.components.PageTitle
import com.rentavel.mobile.ui.components.PosterRow
import com.rentavel.mobile.ui.components.SectionHeader
import com.rentavel.mobile.ui.components.ofContentType
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The Discover hub: one poster row per [DiscoverPage], filtered by the content-type tabs and
 * sorted/filtered per row. Watched status is annotated onto the cards via the shared client.
 * Tapping a section header opens the full page with the active type filter; tapping a poster
 * calls [onPosterClick].
 */
@Composable
fun DiscoverHubScreen(
    /** Open a full Discover page, carrying the chosen content-type filter. */
    onPageSelected: (page: DiscoverPage, type: String) -> Unit,
    onPosterClick: (PosterCardData, Int) -> Unit,
) {
    val context = LocalContext.current
    val rowsByPage = remember { mutableStateMapOf<DiscoverPage, List<PosterCardData>>() }
    var loading by remember { mutableStateOf(true) }

    // Paint cached rows first, then refresh from the live server — so a slow fetch never blanks
    // the page.
    LaunchedEffect(Unit) {
        // coroutineScope makes load return only after every row's launch has finished, so the
        // cache pass fully completes before the live pass starts.
        suspend fun load(baseUrl: String, fromCache: Boolean) = coroutineScope {
            val ids = async { WatchedStatusClient.fetchWatchedIds(baseUrl) }
            DiscoverPage.entries.map { page ->
                launch {
                    val cards = GridClient.fetch(baseUrl, page.kind)
                    // An empty cached row is left for the live fetch to fill.
                    if (fromCache && cards.isEmpty()) return@launch
                    // The watched-id request is started once and shared, so every row waits on the
                    // same result instead of fetching it again per page.
                    rowsByPage[page] = WatchedStatusClient.annotate(baseUrl, cards, ids.await())
                    // The spinner clears as soon as any cached row lands; a live pass leaves it to
                    // the final assignment after both passes finish.
                    if (fromCache) loading = false
                }
            }
        }

        // With no server configured nothing can load, so the loading state is dropped and the rows
        // show their empty message.
        val baseUrl = ServerPrefs.getBaseUrl(context) ?: run { loading = false; return@LaunchedEffect }
        HttpClient.cacheOnly { load(baseUrl, true) }
        // The live pass overwrites each cached row, including with an empty list, which replaces
        // stale cached content.
        load(baseUrl, false)
        loading = false
    }

    val uiPrefs = remember { context.getSharedPreferences("rentavel_ui", Context.MODE_PRIVATE) }
    var type by remember {
        // A stored value that is no longer one of CONTENT_TYPES falls back to "all" rather than
        // leaving the tabs with no selection.
        mutableStateOf(uiPrefs.getString("discover_type", "all")?.takeIf { it in CONTENT_TYPES } ?: "all")
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RentavelColors.Background)
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp),
    ) {
        // Read so the rows follow changes to the section preferences.
        SectionPrefs.getVersion()
        PageTitle("Keşfet")

        // The choice is persisted at once so the hub reopens on the same tab.
        ContentTypeTabs(type, { type = it; uiPrefs.edit().putString("discover_type", it).apply() })
        Spacer(Modifier.height(20.dp))

        DiscoverPage.entries.forEachIndexed { i, page ->
            if (i > 0) Spacer(Modifier.height(26.dp))
            // Per-row, client-side sort and filters.
            val k = storeKeyOf(page.kind)
            val sort = SectionPrefs.sort(context, k)
            val filters = SectionPrefs.filters(context, k)
            // The type filter runs before the per-row sort and filters, so the header tools and
            // the shown row see the same narrowed set.
            val resolvedCards = rowsByPage[page] ?: emptyList()
            val cards = ofContentType(resolvedCards, type)
            SectionHeader(page.label, { onPageSelected(page, type) }, page.icon, accent = page.tint) {
                SectionTools(page.kind, cards, true)
            }
            val displayed = applySection(cards, sort, filters, sortOptionsFor(page.kind))
            val empty = when {
                // "Loading" shows only for rows with no data yet; a row that loaded empty shows
                // the empty message even while fetching continues.
                loading && rowsByPage[page] == null -> "Yükleniyor..."
                filters.activeCount > 0 -> "Bu filtrelere uyan bir şey yok."
                else -> "Şu an gösterilecek bir şey yok."
            }
            // The ribbon only shows on Trending in its default ordering with no filter on.
            val ribbon = page == DiscoverPage.TRENDING && sort == "default" && filters.activeCount == 0
            PosterRow(displayed, empty, { mediaType, id -> onPosterClick(displayed.first { it.type == mediaType && it.traktId == id }, id) }, ribbonOnFirst = ribbon)
        }
    }
}
