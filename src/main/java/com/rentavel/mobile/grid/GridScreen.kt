/*
 * Shows a screen of poster cards that the caller supplies through fetchItems, and lets the user
 * narrow, sort and act on them. A LaunchedEffect keyed on Selection.version loads the list, first
 * from cache and then from the network, and can annotate it with watched ids and pass it through
 * postEnrich before storing it in items. The visible list is derived from items by an anime
 * toggle, a type segment, the GridFilters state and the chosen SortOption comparator, and it feeds
 * a lazy grid or the month calendar. Nullable state fields (pendingRemoval, selectedItem,
 * pendingWatch) and two booleans open the dialogs and the filter sheet, and clearing them closes
 * those again. Sort key and filters are persisted per sectionKey, while the calendar mode is
 * shared through one preference.
 */
package com.rentavel.mobile.grid

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ViewList
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material.icons.rounded.FilterList
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.material.icons.rounded.SearchOff
import androidx.compose.material.icons.rounded.Tv
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.i18n.Text as I18nText
import com.rentavel.mobile.network.EpisodeActionClient
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.network.MediaActionClient
import com.rentavel.mobile.network.PosterCardData
import com.rentavel.mobile.network.WatchedStatusClient
import com.rentavel.mobile.ui.components.BackHeader
import com.rentavel.mobile.ui.components.ChoiceChip
import com.rentavel.mobile.ui.components.EmptyState
import com.rentavel.mobile.ui.components.OutlineActionButton
import com.rentavel.mobile.ui.components.PosterCard
import com.rentavel.mobile.ui.components.SegmentedControl
import com.rentavel.mobile.ui.components.Selection
import com.rentavel.mobile.ui.components.WatchDateChoiceDialog
import com.rentavel.mobile.ui.components.isWideScreen
import com.rentavel.mobile.ui.theme.AnimePrefs
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.time.Instant
import java.util.Locale

/**
 * Its key "default" matches the defaultSort parameter's default value, and it is built without a
 * comparator argument.
 */
val SORT_DEFAULT = SortOption("default", "Varsayılan")

val SORT_TITLE = SortOption("title", "Başlık", compareBy<PosterCardData> { it.title.lowercase(Locale.ROOT) })

// Yeniden eskiye; yılı olmayanlar sona düşer.
val SORT_YEAR = SortOption("year", "Yayın Yılı", compareByDescending<PosterCardData> { it.year ?: 0 })

// Yeniden eskiye; tarihi olmayanlar sona düşer.
val SORT_DATE = SortOption("date", "Tarih", compareByDescending<PosterCardData> { it.sortDate ?: 0L })

/**
 * Poster ızgarası ekranı: tür seçici, sıralama çipleri, filtre sayfası ve isteğe bağlı takvim görünümü.
 *
 * @param sectionKey verilirse sıralama ve filtreler [SectionPrefs] ile bu anahtar altında saklanır.
 * @param baseFilter [sectionKey] yoksa başlangıç filtrelerinin JSON hâli.
 * @param enableWatchedStatus izlenme durumunu sunucudan çekip kartlara işler.
 * @param onPosterLong verilirse posterden kaldırma onayı açılır.
 * @param postEnrich yüklenen liste için isteğe bağlı son işlem.
 */
@Composable
fun GridScreen(
    title: String,
    sortOptions: List<SortOption>,
    showSearch: Boolean = true,
    onBack: () -> Unit,
    onItemClick: (PosterCardData) -> Unit,
    onSave: ((name: String, sortKey: String, typeFilter: String, filtersJson: String) -> Unit)? = null,
    fetchItems: suspend () -> List<PosterCardData>,
    defaultSort: String = "default",
    defaultFilter: String = "all",
    baseFilter: String? = null,
    sectionKey: String? = null,
    allowAnime: Boolean = true,
    showCalendar: Boolean = false,
    emptyText: String = "Burada gösterilecek bir şey yok.",
    enableWatchedStatus: Boolean = false,
    onPosterLong: (suspend (PosterCardData) -> Boolean)? = null,
    postEnrich: (suspend (List<PosterCardData>) -> List<PosterCardData>)? = null,
    showWatchDates: Boolean = false,
) {
    // The context is used for preferences, the server base URL and toasts, and scope runs the
    // optimistic server calls, which outlive a single click handler.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var items by remember { mutableStateOf<List<PosterCardData>>(emptyList()) }
    var loading by remember { mutableStateOf(true) }
    // Because the remember has no keys, the stored sort is read only once per composition entry,
    // and a later change of sectionKey does not reload it.
    var sortKey by remember {
        mutableStateOf(if (sectionKey != null) SectionPrefs.sort(context, sectionKey) else defaultSort)
    }
    // The type segment is never persisted, so it always starts from defaultFilter.
    var typeFilter by remember { mutableStateOf(defaultFilter) }
    var filters by remember {
        mutableStateOf(
            if (sectionKey != null) SectionPrefs.filters(context, sectionKey) else GridFilters.fromJson(baseFilter)
        )
    }

    // Bölüme ait sıralama/filtre değişince kalıcı olarak saklanır.
    LaunchedEffect(sortKey, filters) {
        // The effect also runs on first composition with values just read from SectionPrefs, so
        // the comparison skips a redundant write. A save happens only when the sort key or the
        // filter object differs by equality from what is stored.
        if (sectionKey != null) {
            if (sortKey != SectionPrefs.sort(context, sectionKey) ||
                filters != SectionPrefs.filters(context, sectionKey)
            ) {
                SectionPrefs.save(context, sectionKey, sortKey, filters)
            }
        }
    }

    // Each of these fields drives one overlay: selectedItem opens the movie date dialog,
    // pendingWatch the episode date dialog, pendingRemoval the removal confirmation, and
    // showSaveDialog the smart list dialog.
    var showFilterSheet by remember { mutableStateOf(false) }
    var selectedItem by remember { mutableStateOf<PosterCardData?>(null) }
    // The calendar view choice is stored in the "rentavel_ui" preferences, separate from the
    // per-section sort and filters.
    val preferences = remember { context.getSharedPreferences("rentavel_ui", Context.MODE_PRIVATE) }
    // Month mode needs both the showCalendar flag and a stored value of "month", and the stored
    // value is read only when the screen first composes.
    var showCalendarMode by remember {
        mutableStateOf(showCalendar && preferences.getString("calendar_view", "list") == "month")
    }
    var showSaveDialog by remember { mutableStateOf(false) }
    var pendingRemoval by remember { mutableStateOf<PosterCardData?>(null) }
    var pendingWatch by remember { mutableStateOf<PosterCardData?>(null) }

    // The movie is marked watched in items before the request. If there is no base URL or the
    // server call returns false, revertMovieWatchedLocally is applied to whatever items holds at
    // that moment and a toast is shown.
    fun quickWatch(traktId: Int, watchedAt: String) {
        items = WatchedStatusClient.markMovieWatchedLocally(items, traktId)
        scope.launch {
            val base = ServerPrefs.getBaseUrl(context)
            if (!(base != null && MediaActionClient.markMovieWatched(base, traktId, watchedAt))) {
                items = WatchedStatusClient.revertMovieWatchedLocally(items, traktId)
                I18n.showToast(context, "İzlendi olarak kaydedilemedi.")
            }
        }
    }

    // When the card has no next season or episode number the function returns before touching
    // items, so nothing is sent.
    fun markEpisodeQuickWatch(item: PosterCardData, watchedAt: String?, unknownDate: Boolean) {
        val season = item.nextEpisodeSeason ?: return
        val number = item.nextEpisodeNumber ?: return
        // İyimser güncelleme: kart hemen listeden çıkar, hata olursa geri eklenir.
        items = items.filterNot { it.traktId == item.traktId && it.type == item.type }
        scope.launch {
            val base = ServerPrefs.getBaseUrl(context) ?: return@launch
            val ok = EpisodeActionClient.markWatched(base, item.traktId, season, number, watchedAt, unknownDate)
            if (!ok) {
                // On failure the card is appended at the end of items. It goes back to its place
                // only when the active comparator re-sorts visible, so under the default sort it
                // shows up last.
                items = items + item
                I18n.showToast(context, "Bölüm işaretlenemedi.")
            }
        }
    }

    // The effect below is keyed on this value, so each new value of Selection.version reruns the
    // whole load.
    val version = Selection.version
    LaunchedEffect(version) {
        val baseUrl = ServerPrefs.getBaseUrl(context)

        // The load uses coroutineScope so that the watched-ids request runs alongside fetchItems
        // as a child and is either awaited or cancelled before load returns.
        suspend fun load(fromCache: Boolean) {
            coroutineScope {
                // Watched ids are fetched only when the feature is enabled and a base URL exists,
                // and otherwise ids stays null and annotation is skipped.
                val ids = if (enableWatchedStatus && baseUrl != null) {
                    async { WatchedStatusClient.fetchWatchedIds(baseUrl) }
                } else {
                    null
                }
                var list = fetchItems()
                // An empty cache result ends the cache pass without touching items or loading, so
                // the spinner stays until the network pass finishes.
                if (fromCache && list.isEmpty()) {
                    ids?.cancel()
                    return@coroutineScope
                }
                // The raw list is shown at once only when nothing is on screen yet. On a refresh
                // the old cards stay until the annotated and enriched list replaces them, so the
                // grid never falls back to unannotated data.
                if (items.isEmpty()) {
                    items = list
                    loading = false
                }
                if (ids != null && baseUrl != null) {
                    list = WatchedStatusClient.annotate(baseUrl, list, ids.await())
                }
                if (postEnrich != null) {
                    list = postEnrich(list)
                }
                items = list
                loading = false
            }
        }

        // Liste boşsa önce önbellekten gösterilir, ardından ağdan tazelenir.
        if (items.isEmpty()) {
            // The cache pass runs only while items is empty, so reruns triggered by a version
            // change go straight to the network.
            HttpClient.cacheOnly { load(fromCache = true) }
        }
        // The network pass always runs. After a cache hit, items is no longer empty, so the step
        // above skips the early assignment and the cached cards stay until the final list arrives.
        load(fromCache = false)
    }

    // The anime toggle is read here so that it acts as a key of the derived list below.
    val hideAnime = AnimePrefs.hide.value
    // The list is recomputed only when one of its five keys changes. Anime items are hidden first,
    // then the type, the filters and the sort are applied. For example, with an anime show A, a
    // show B and an anime movie C, "show" yields B, "anime" yields A and C, and "movie" yields C.
    val visible = remember(items, sortKey, typeFilter, hideAnime, filters) {
        val base = if (hideAnime) items.filter { !it.isAnime } else items
        val typed = when (typeFilter) {
            "all" -> base
            "anime" -> base.filter { it.isAnime }
            "show" -> base.filter { it.type == "show" && !it.isAnime }
            else -> base.filter { it.type == typeFilter }
        }
        val matched = typed.filter { matches(filters, it) }
        // When no option matches sortKey, or the matching option's comparator is null, the list
        // keeps the order it was loaded in.
        val comparator = sortOptions.firstOrNull { it.key == sortKey }?.comparator
        if (comparator != null) matched.sortedWith(comparator) else matched
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RentavelColors.background),
    ) {
        // The count badge appears only after loading and only when at least one card is visible.
        val countBadge: (@Composable () -> Unit)? = if (!loading && visible.isNotEmpty()) {
            {
                Text(
                    visible.size.toString(),
                    modifier = Modifier
                        .clip(RoundedCornerShape(999.dp))
                        .background(RentavelColors.card)
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    color = RentavelColors.textDim,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        } else {
            null
        }
        BackHeader(title = title, onBack = onBack, countBadge)

        if (showSearch) {
            // Keys and labels must keep the same order, because a tapped index is turned back into
            // keys[index]. With hideAnime set, take(keys.size) drops the "Anime" label.
            val keys = if (hideAnime) listOf("all", "show", "movie") else listOf("all", "show", "movie", "anime")
            val labels = listOf("Tümü", "Diziler", "Filmler", "Anime").take(keys.size)
            // Dört seçenek varken simge gösterilmez.
            val icons = listOf(Icons.AutoMirrored.Rounded.ViewList, Icons.Rounded.Tv, Icons.Rounded.Movie, Icons.Rounded.AutoAwesome).take(if (keys.size == 4) 0 else 3)
            // When typeFilter is not among the keys, for example "anime" while anime is hidden,
            // the control highlights the first segment and typeFilter itself is left unchanged.
            val selected = keys.indexOf(typeFilter).let { if (it < 0) 0 else it }
            SegmentedControl(
                labels,
                selected,
                { index -> typeFilter = keys[index] },
                Modifier
                    .padding(horizontal = 16.dp)
                    .border(BorderStroke(1.dp, RentavelColors.border.copy(alpha = 0.7f)), RoundedCornerShape(14.dp)),
                icons,
                RentavelColors.card,
            )
            // The empty Row with a fixed height only adds vertical space.
            Row(Modifier.height(12.dp)) {}
        }

        // Row items are indexed as follows: 0 is the filter chip, 1 is the divider when one is
        // shown, and sort option i sits at item i + 2.
        val chipsState = rememberLazyListState()
        // Seçili sıralama çipi görünür olsun diye kaydırılır (filtre çipi ve ayraç hesaba katılır).
        LaunchedEffect(Unit) {
            // The scroll runs once, keyed on Unit, and only when the selected option is not the
            // first one. Option index 3 scrolls to item 4, which is option 2, so the selected chip
            // at item 5 follows it. The coerceAtMost limit, size + 1, is the last sort chip's
            // index.
            val index = sortOptions.indexOfFirst { it.key == sortKey }
            if (index > 0) {
                chipsState.animateScrollToItem((index + 1).coerceAtMost(sortOptions.size + 1))
            }
        }
        LazyRow(
            state = chipsState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            item {
                // A positive activeCount switches the chip to the gradient with white content and
                // adds the count to its label.
                val activeCount = filters.activeCount
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(999.dp))
                        .then(
                            if (activeCount > 0) {
                                Modifier.background(
                                    Brush.linearGradient(listOf(RentavelColors.accentBright, RentavelColors.accent))
                                )
                            } else {
                                Modifier.background(RentavelColors.card)
                            }
                        )
                        .border(
                            BorderStroke(1.dp, if (activeCount > 0) Color.Transparent else RentavelColors.border),
                            RoundedCornerShape(999.dp),
                        )
                        .clickable { showFilterSheet = true }
                        .padding(horizontal = 14.dp, vertical = 9.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        Icons.Rounded.FilterList,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = if (activeCount > 0) Color.White else RentavelColors.accentBright,
                    )
                    // Only the word goes through I18n.tx and the count is appended afterwards,
                    // giving for example the translated word followed by " · 2".
                    I18nText(
                        if (activeCount > 0) I18n.tx("Filtrele") + " · " + activeCount else "Filtrele",
                        color = if (activeCount > 0) Color.White else RentavelColors.text,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            // The divider and the sort chips are shown only when there is more than one option to
            // choose from.
            if (sortOptions.size > 1) {
                item {
                    Box(
                        Modifier
                            .width(1.dp)
                            .height(20.dp)
                            .background(RentavelColors.border)
                    )
                }
                // Each key must be unique within sortOptions, because lazy lists reject duplicate
                // item keys.
                items(sortOptions, key = { it.key }) { option ->
                    ChoiceChip(option.label, option.key == sortKey, { sortKey = option.key })
                }
            }
            if (onSave != null) {
                item {
                    ChoiceChip("✦ Akıllı Liste Kaydet", false, { showSaveDialog = true })
                }
            }
        }
        Row(Modifier.height(6.dp)) {}

        if (showCalendar) {
            SegmentedControl(
                listOf("Liste", "Ay"),
                if (showCalendarMode) 1 else 0,
                { index ->
                    showCalendarMode = index == 1
                    // Every toggle writes the choice right away, so any grid that opens later with
                    // showCalendar starts in the same mode.
                    preferences.edit().putString("calendar_view", if (showCalendarMode) "month" else "list").apply()
                },
                Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 10.dp),
                listOf(Icons.AutoMirrored.Rounded.ViewList, Icons.Rounded.CalendarMonth),
                RentavelColors.card,
            )
        }

        when {
            // The order of these branches matters: loading comes first, and calendar mode comes
            // before the empty checks, so the calendar is shown even when visible is empty.
            loading -> Box(Modifier.padding(16.dp)) {
                EmptyState("Yükleniyor...")
            }
            showCalendarMode -> CalendarMonthView(visible, onItemClick)
            visible.isEmpty() && filters.activeCount > 0 -> Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                EmptyState("Bu filtrelere uyan bir şey yok.", Icons.Rounded.SearchOff)
                // Resetting to GridFilters() also triggers the persistence effect when the screen
                // has a sectionKey.
                OutlineActionButton(label = "Filtreleri sıfırla", onClick = { filters = GridFilters() })
            }
            visible.isEmpty() -> Box(Modifier.padding(16.dp)) {
                EmptyState(emptyText)
            }
            else -> {
                // The adaptive cells set a minimum card width, 150dp on wide screens and 110dp
                // otherwise, and the number of columns follows the available width.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(if (isWideScreen()) 150.dp else 110.dp),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Each key must be unique within visible. The subtitle is part of the key so
                    // that entries with the same type and ids but different subtitles can appear
                    // side by side.
                    items(visible, key = { "${it.type}:${it.traktId}:${it.tmdbId}:${it.subtitle}" }) { item ->
                        PosterCard(
                            data = item,
                            showWatchDate = showWatchDates,
                            onClick = { onItemClick(item) },
                            onLongClick = if (onPosterLong != null) ({ pendingRemoval = item }) else null,
                            onQuickWatch = if (enableWatchedStatus) ({
                                // Movies open the date dialog that ends in quickWatch, and every
                                // other type opens the episode dialog that ends in
                                // markEpisodeQuickWatch.
                                if (item.type == "movie") selectedItem = item else pendingWatch = item
                            }) else null,
                        )
                    }
                }
            }
        }
    }

    // The local copy keeps a non-null item for the confirm lambda after pendingRemoval has been
    // cleared.
    val removal = pendingRemoval
    if (removal != null && onPosterLong != null) {
        AlertDialog(
            onDismissRequest = { pendingRemoval = null },
            confirmButton = {
                TextButton(onClick = {
                    pendingRemoval = null
                    scope.launch {
                        // Cards are removed only when the callback returns true, and every entry
                        // with the same traktId and type goes with them.
                        if (onPosterLong(removal)) {
                            items = items.filterNot { it.traktId == removal.traktId && it.type == removal.type }
                        }
                    }
                }) { Text("Kaldır") }
            },
            dismissButton = {
                TextButton(onClick = { pendingRemoval = null }) { Text("Vazgeç") }
            },
            title = { Text("Listeden kaldır") },
            text = { Text("Bu öğe listeden kaldırılsın mı?") },
        )
    }

    if (showSaveDialog && onSave != null) {
        // The name is remembered inside the if block, so it is reset to the screen title each time
        // the dialog opens again. A blank name closes the dialog without saving.
        var name by remember { mutableStateOf(title) }
        AlertDialog(
            onDismissRequest = { showSaveDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    if (name.isNotBlank()) {
                        onSave(name, sortKey, typeFilter, filters.toJson())
                    }
                    showSaveDialog = false
                }) { Text("Kaydet") }
            },
            dismissButton = {
                TextButton(onClick = { showSaveDialog = false }) { Text("Vazgeç") }
            },
            title = { Text("Akıllı Liste Kaydet") },
            text = {
                OutlinedTextField(value = name, onValueChange = { name = it }, singleLine = true)
            },
        )
    }

    if (showFilterSheet) {
        // The sheet receives items, the full loaded list, and not visible. Its third argument is
        // true when either watched status or watch dates are enabled.
        com.rentavel.mobile.grid.GridFilterSheet(
            items,
            filters,
            enableWatchedStatus || showWatchDates,
            { newFilters ->
                filters = newFilters
                // Applying the sheet replaces filters, which recomputes visible, may trigger
                // persistence, and closes the sheet.
                showFilterSheet = false
            },
            { showFilterSheet = false },
            allowAnime,
        )
    }

    // Film için izleme tarihi seçimi
    selectedItem?.let { item ->
        WatchDateChoiceDialog(
            title = item.title,
            subtitle = null,
            onChoose = { watchedAt, _ ->
                selectedItem = null
                quickWatch(item.traktId, watchedAt ?: Instant.now().toString())
            },
            onDismiss = { selectedItem = null },
            null,
            false,
        )
    }

    // Sıradaki bölüm için izleme tarihi seçimi
    pendingWatch?.let { item ->
        WatchDateChoiceDialog(
            title = "${item.title} - ne zaman izledin?",
            subtitle = item.subtitle,
            onChoose = { watchedAt, unknownDate ->
                pendingWatch = null
                markEpisodeQuickWatch(item, watchedAt, unknownDate)
            },
            onDismiss = { pendingWatch = null },
        )
    }
}
