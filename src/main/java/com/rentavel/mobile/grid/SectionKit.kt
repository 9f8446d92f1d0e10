package com.rentavel.mobile.grid

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import com.rentavel.mobile.PushedScreen
import com.rentavel.mobile.lists.SmartListStore
import com.rentavel.mobile.network.GridClient
import com.rentavel.mobile.network.PosterCardData
import com.rentavel.mobile.webapp.ServerPrefs

/**
 * Kotlin names of the section tools of the decompiled [SectionPrefsKt] and [CalendarMonthKt]
 * (sort and filter buttons of a row, the per-section sort options and store keys, the month
 * view), and [GridFor]: the grid screen a pushed [PushedScreen.Grid] opens.
 */

/** The sort and filter buttons of a row's header; [showWatched] offers the watched filter. */
@Composable
fun SectionTools(kind: GridClient.Kind, posters: List<PosterCardData>, showWatched: Boolean) {
    // The composer and 0 are the extra arguments SectionPrefsKt.SectionTools takes beyond the
    // three shown.
    SectionPrefsKt.SectionTools(kind, posters, showWatched, currentComposer, 0)
}

/** [src] filtered by [filters] and sorted by the option of [options] whose key is [sort]. */
fun applySection(src: List<PosterCardData>, sort: String, filters: GridFilters, options: List<SortOption>): List<PosterCardData> =
    SectionPrefsKt.applySection(src, sort, filters, options)

/** The sort options a section of [kind] offers. */
fun sortOptionsFor(kind: GridClient.Kind): List<SortOption> = SectionPrefsKt.sortOptionsFor(kind)

/** The key [SectionPrefs] (and a smart list) stores a section of [kind] under. */
fun storeKeyOf(kind: GridClient.Kind): String = SectionPrefsKt.storeKeyOf(kind)

/** The kind whose [storeKeyOf] is [key] (a smart list's kind), or null. */
fun kindOfStoreKey(key: String): GridClient.Kind? = GridClient.Kind.entries.firstOrNull { storeKeyOf(it) == key }

/** The month calendar of [items] by air date; a tap on a poster calls [onPosterClick]. */
@Composable
fun CalendarMonthView(items: List<PosterCardData>, onPosterClick: (PosterCardData) -> Unit) {
    CalendarMonthKt.CalendarMonthView(items, onPosterClick, currentComposer, 0)
}

/** The heading of a section of [kind], as the Home and Discover rows show it. */
fun sectionTitleOf(kind: GridClient.Kind): String = when (kind) {
    // The Discover labels repeat these headings for TRENDING through NEW_RELEASES, so change them
    // together.
    GridClient.Kind.CONTINUE_WATCHING -> "İzlemeye Devam Et"
    GridClient.Kind.WATCHLIST -> "İzlemeye Başla"
    GridClient.Kind.HISTORY -> "Geçmiş"
    GridClient.Kind.CALENDAR -> "Takvim"
    GridClient.Kind.RECOMMENDATIONS -> "Önerilenler"
    GridClient.Kind.TRENDING -> "Trendler"
    GridClient.Kind.POPULAR -> "Popüler"
    GridClient.Kind.ANTICIPATED -> "Beklenenler"
    GridClient.Kind.NEW_RELEASES -> "Yayınlar"
}

/**
 * The "see all" grid of [screen]: the server feed of its kind with that kind's sort options. A
 * section push keeps its sort and filters per section ([SectionPrefs]) and offers "save as smart
 * list"; a smart list ([PushedScreen.Grid.fromSmartList]) opens with its own sort, type filter and
 * filters. The calendar gets the month view; history shows watch dates; the other feeds carry the
 * watched status and the quick "watched" button.
 */
@Composable
fun GridFor(screen: PushedScreen.Grid, onBack: () -> Unit, onItemClick: (PosterCardData) -> Unit) {
    val context = LocalContext.current
    val kind = screen.kind
    GridScreen(
        title = screen.title,
        sortOptions = sortOptionsFor(kind),
        onBack = onBack,
        onItemClick = onItemClick,
        onSave = if (screen.fromSmartList) null else { name, sortKey, typeFilter, filtersJson ->
            SmartListStore.add(context, name, storeKeyOf(kind), sortKey, typeFilter, filtersJson)
        },
        fetchItems = { ServerPrefs.getBaseUrl(context)?.let { GridClient.fetch(it, kind) } ?: emptyList() },
        defaultSort = screen.sortKey,
        defaultFilter = screen.typeFilter,
        baseFilter = screen.filters,
        sectionKey = if (screen.fromSmartList) null else storeKeyOf(kind),
        showCalendar = kind == GridClient.Kind.CALENDAR,
        enableWatchedStatus = kind != GridClient.Kind.HISTORY,
        showWatchDates = kind == GridClient.Kind.HISTORY,
    )
}
