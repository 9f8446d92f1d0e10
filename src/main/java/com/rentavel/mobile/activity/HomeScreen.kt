/*
 * Builds the home feed screen: a Compose layout of poster rows, the daily pick cards and a
 * show/movie type filter, fed by network loaders that run in parallel. `HomeScreen` keeps each row
 * as a plain list in remembered state and reloads the rows from several triggers: first
 * composition, a selection version bump, a dashboard poll and a successful episode mark. Each
 * reload passes setter lambdas to the list-based `loadAll`, which runs the `MutableState`-based
 * `loadAll` and copies back only rows that settled as `Loaded`. Because of that, a failed row
 * keeps what it already showed. The watched dialogs update a row at once and then call the server,
 * undoing the change or reloading depending on the result.
 */
package com.rentavel.mobile.activity

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.supervisorScope
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Apps
import androidx.compose.material.icons.rounded.AutoAwesome
import androidx.compose.material.icons.rounded.BookmarkBorder
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Shuffle
import androidx.compose.material.icons.rounded.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.rentavel.mobile.grid.SectionPrefs
import com.rentavel.mobile.grid.SectionTools
import com.rentavel.mobile.grid.applySection
import com.rentavel.mobile.grid.sortOptionsFor
import com.rentavel.mobile.grid.storeKeyOf
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.DashboardClient
import com.rentavel.mobile.network.EpisodeActionClient
import com.rentavel.mobile.network.GridClient
import com.rentavel.mobile.network.HomeClient
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.network.MediaActionClient
import com.rentavel.mobile.network.PosterCardData
import com.rentavel.mobile.network.WatchedStatusClient
import com.rentavel.mobile.network.applyHistoryProgress
import com.rentavel.mobile.ui.components.EmptyState
import com.rentavel.mobile.ui.components.HeroCard
import com.rentavel.mobile.ui.components.LaunchedWhileVisible
import com.rentavel.mobile.ui.components.PageTitle
import com.rentavel.mobile.ui.components.PosterRow
import com.rentavel.mobile.ui.components.SectionHeader
import com.rentavel.mobile.ui.components.SegmentedControl
import com.rentavel.mobile.ui.components.Selection
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.components.WatchDateChoiceDialog
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs

// State of a home section. Unconfigured is kept apart from Error so the screen can tell a
// missing Seerr configuration from a failed load.
sealed interface SectionState<out T> {
    /**
     * An empty server result still lands here as `Loaded` with an empty list, so the row shows its
     * empty text rather than being treated as a failure.
     */
    data class Loaded<T>(val items: List<T>) : SectionState<T>
    /**
     * Starting value of every row slot in the list-based `loadAll`; a slot still `Loading` when
     * that caller reads it back is skipped like a failure.
     */
    data object Loading : SectionState<Nothing>
    data object Error : SectionState<Nothing>
    data object Unconfigured : SectionState<Nothing>
}

/** A home row item: the poster card the clients return. */
private typealias ContentItem = PosterCardData

/** A recommendations item, the same card. */
private typealias GridItem = PosterCardData

/** A settled section: its items, [SectionState.Unconfigured] when [isUnconfigured] holds for the failure, otherwise [SectionState.Error]. */
private fun <T> settledState(result: Result<List<T>>, isUnconfigured: (Throwable) -> Boolean): SectionState<T> =
    result.fold({ SectionState.Loaded(it) }, { if (isUnconfigured(it)) SectionState.Unconfigured else SectionState.Error })

// Loads the watched ids, continue watching, history, calendar and recommendations in parallel
// (each on its own coroutine). Recommendations waits for the watched ids to annotate its items.
private suspend fun loadAll(
    context: android.content.Context,
    baseUrlMissing: MutableState<Boolean>,
    continueWatching: MutableState<SectionState<ContentItem>>,
    watchlist: MutableState<SectionState<ContentItem>>,
    history: MutableState<SectionState<ContentItem>>,
    calendar: MutableState<SectionState<ContentItem>>,
    recommendations: MutableState<SectionState<GridItem>>,
) {
    // `supervisorScope` keeps a failing `async` child from cancelling its siblings or this scope;
    // the exception only surfaces when that child is awaited, where `runCatching` below catches
    // it.
    supervisorScope {
        // When no address is stored, the early return leaves every state untouched, so rows that
        // were `Loading` stay `Loading`.
        val baseUrl = ServerPrefs.getBaseUrl(context)
        if (baseUrl == null) {
            // Defensive guard in case no server address is set.
            baseUrlMissing.value = true
            return@supervisorScope
        }
        // Shared by the watchlist and recommendations children: if this fetch throws, both of
        // their `await()` calls rethrow and those two rows fail, while continue watching, history
        // and calendar are unaffected.
        val ids = async { WatchedStatusClient.fetchWatchedIds(baseUrl) }
        val cw = async { HomeClient.fetchContinueWatching(baseUrl) }
        val hi = async { HomeClient.fetchHistory(baseUrl) }
        // The watchlist is annotated with the same watched ids as the recommendations.
        val wl = async { WatchlistLoader(baseUrl) { ids.await() }.load() }
        val ca = async { GridClient.fetch(baseUrl, GridClient.Kind.CALENDAR) }
        // The recommendations are fetched first; the watched ids are awaited only afterwards.
        val re = async {
            // The recommendations fetch runs inside this child before `ids.await()` is evaluated
            // as the third argument, so it overlaps with the watched-id request instead of waiting
            // on it.
            WatchedStatusClient.annotate(
                baseUrl,
                GridClient.fetch(baseUrl, GridClient.Kind.RECOMMENDATIONS),
                ids.await(),
            )
        }
        // `runCatching` turns a failed section (including `GridClient.NotConfigured`) into a
        // Failure, so one section failing does not take down the others.
        val cwResult = runCatching { cw.await() }
        val histResult = runCatching { hi.await() }
        val wlResult = runCatching { wl.await() }
        val calResult = runCatching { ca.await() }
        val recResult = runCatching { re.await() }
        // A failure counts as unconfigured only when it equals this value; any other exception is
        // handed to settledState as a plain failure.
        // This server has no separate configuration a section could lack, so no failure is one.
        val unconfigured = null
        // `it == unconfigured` compares a Throwable with null, which is false for every failure,
        // so each failed row settles as `SectionState.Error`.
        continueWatching.value = settledState(cwResult, isUnconfigured = { it == unconfigured })
        watchlist.value = settledState(wlResult, isUnconfigured = { it == unconfigured })
        history.value = settledState(histResult, isUnconfigured = { it == unconfigured })
        calendar.value = settledState(calResult, isUnconfigured = { it == unconfigured })
        recommendations.value = settledState(recResult, isUnconfigured = { it == unconfigured })
    }
}

// Loads today's show and movie picks in parallel and publishes each one as it arrives;
// a side that fails to load is published as null.
private suspend fun loadDailyPicks(
    context: android.content.Context,
    baseUrl: String,
    dailyShow: MutableState<DailyPick?>,
    dailyMovie: MutableState<DailyPick?>,
) = coroutineScope {
    // Each side is wrapped on its own, so a failed show load yields null without cancelling the
    // movie load in the same `coroutineScope`.
    val show = async {
        runCatching { DailyPickStore.load(context, baseUrl, "show") }.getOrNull()
    }
    val movie = async {
        runCatching { DailyPickStore.load(context, baseUrl, "movie") }.getOrNull()
    }
    // The show is awaited first, so the movie value is written only after the show result has been
    // published, even if the movie finished earlier.
    dailyShow.value = show.await()
    dailyMovie.value = movie.await()
}


/** How often the dashboard is polled for new events (5s). */
private const val DASHBOARD_POLL_INTERVAL_MS = 5_000L

/** Vertical gap between home sections, in dp. */
private const val SECTION_GAP = 26f

/**
 * Home screen: Continue Watching, Watchlist, History, Calendar, the daily show/movie picks
 * and Recommendations, with an all/shows/movies filter and a dashboard poller that reloads
 * the feed when a new accepted, Trakt-synced event appears.
 */
@Composable
fun HomeScreen(
    onOpenDetail: (String, Int) -> Unit,
    onOpenSection: (GridClient.Kind, String) -> Unit,
    onRandom: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The rows are held as plain lists here, not `SectionState`; loading and error are not shown
    // separately, and a row stays as it was until a load returns `Loaded` data for it.
    var continueWatching by remember { mutableStateOf<List<PosterCardData>>(emptyList()) }
    var watchlist by remember { mutableStateOf<List<PosterCardData>>(emptyList()) }
    var history by remember { mutableStateOf<List<PosterCardData>>(emptyList()) }
    var calendar by remember { mutableStateOf<List<PosterCardData>>(emptyList()) }
    var recommendations by remember { mutableStateOf<List<PosterCardData>>(emptyList()) }
    // Drives the whole screen: while true, only the empty state is drawn instead of any row.
    var baseUrlMissing by remember { mutableStateOf(false) }
    // -1.0 marks "no event seen yet"; the poller's first successful poll only records the newest
    // timestamp. Because it lives in `remember`, it resets whenever the screen leaves composition.
    var lastSeenEventTimestamp by remember { mutableStateOf(-1.0) }
    // Non-null while the continue-watching episode dialog is open; cleared on choose or dismiss.
    var pendingEpisode by remember { mutableStateOf<PosterCardData?>(null) }
    // Non-null while the quick-watch dialog for a movie is open; the flag below says which row it
    // came from.
    var pendingWatch by remember { mutableStateOf<PosterCardData?>(null) }
    // True when the pending quick watch came from the watchlist row, false for recommendations.
    var pendingWatchFromWatchlist by remember { mutableStateOf(true) }
    // Private preferences file that persists the chosen type filter across launches.
    val prefs = remember { context.getSharedPreferences("rentavel_ui", Context.MODE_PRIVATE) }
    // A stored value outside `HOME_TYPES` (or none) falls back to "all", so `homeType` always
    // holds one of the three known values.
    var homeType by remember {
        mutableStateOf(prefs.getString(PREF_HOME_TYPE, "all")?.takeIf { it in HOME_TYPES } ?: "all")
    }
    // Seeded from the cache so a pick from an earlier fetch shows immediately; it may be null when
    // nothing is cached.
    var dailyShow by remember { mutableStateOf(DailyPickStore.cached(context, "show")) }
    var dailyMovie by remember { mutableStateOf(DailyPickStore.cached(context, "movie")) }
    // Starts true only when at least one pick is missing from the cache; the daily-picks effect
    // clears it.
    var dailyLoading by remember { mutableStateOf(dailyShow == null || dailyMovie == null) }

    // Cache-only pass first so cached data shows at once, then a normal load.
    LaunchedEffect(Unit) {
        // Both passes use the setter overload of `loadAll`, so the network pass replaces only rows
        // that load; a row that fails on the network keeps the cached content from this first
        // pass.
        HttpClient.cacheOnly {
            loadAll(
                context,
                { baseUrlMissing = it },
                { continueWatching = it },
                { watchlist = it },
                { history = it },
                { calendar = it },
                { recommendations = it },
            )
        }
        loadAll(
            context,
            { baseUrlMissing = it },
            { continueWatching = it },
            { watchlist = it },
            { history = it },
            { calendar = it },
            { recommendations = it },
        )
    }

    // Fetch the daily picks when either one is missing from the cache.
    LaunchedEffect(Unit) {
        // With no server address, the effect exits here and the picks stay as loaded from the
        // cache.
        val baseUrl = ServerPrefs.getBaseUrl(context) ?: return@LaunchedEffect
        if (dailyShow == null || dailyMovie == null) {
            // Local state copies are handed to `loadDailyPicks`, which overwrites them with null
            // on failure. Only non-null results are copied back below, so a failed fetch never
            // erases a cached pick.
            val show = mutableStateOf(dailyShow)
            val movie = mutableStateOf(dailyMovie)
            loadDailyPicks(context, baseUrl, show, movie)
            show.value?.let { dailyShow = it }
            movie.value?.let { dailyMovie = it }
        }
        // Cleared whether or not a fetch was needed, so the cards stop showing their loading state
        // once the cache check is done.
        dailyLoading = false
    }

    // Reload after a finished selection action.
    val refreshTick = Selection.version
    // Keyed on the version value, so each bump restarts the effect; a version of 0 does nothing
    // because the first-composition effect already loads the feed.
    LaunchedEffect(refreshTick) {
        if (refreshTick > 0) loadAll(
            context,
            { baseUrlMissing = it },
            { continueWatching = it },
            { watchlist = it },
            { history = it },
            { calendar = it },
            { recommendations = it },
        )
    }

    // Fill in the watch progress of the shows in the history row.
    LaunchedEffect(history.map { it.traktId to it.type }) {
        // Only show entries get progress; if there are none, no request is made.
        val showIds = history.filter { it.type == "show" }.map { it.traktId }
        if (showIds.isEmpty()) return@LaunchedEffect
        val baseUrl = ServerPrefs.getBaseUrl(context) ?: return@LaunchedEffect
        val progress = HomeClient.fetchHistoryProgress(baseUrl, showIds)
        // An empty response leaves `history` as is, avoiding a needless state write.
        if (progress.isNotEmpty()) history = history.applyHistoryProgress(progress)
    }

    // Dashboard poller: reload the whole feed only when a new accepted + Trakt-synced event appears.
    LaunchedWhileVisible {
        while (true) {
            // The delay comes before the request, so the first poll happens one interval after the
            // loop starts and only seeds the timestamp.
            delay(DASHBOARD_POLL_INTERVAL_MS)
            try {
                val baseUrl = ServerPrefs.getBaseUrl(context) ?: continue
                val dashboard = DashboardClient.fetchDashboard(baseUrl) ?: continue
                // The first event is taken as the newest, so the comparison below relies on the
                // dashboard listing events newest first.
                val newest = dashboard.events.firstOrNull()?.timestamp ?: continue
                if (lastSeenEventTimestamp < 0) {
                    lastSeenEventTimestamp = newest
                    continue
                }
                // Nothing newer than the last seen timestamp means no reload and no change to the
                // marker.
                if (newest <= lastSeenEventTimestamp) continue
                // Example: last seen 100.0, events at 130 (accepted, not synced) and 120
                // (accepted, synced). Newest is 130 > 100, and the 120 event matches, so the feed
                // reloads and the marker moves to 130.
                val shouldReload = dashboard.events.any { event ->
                    event.timestamp > lastSeenEventTimestamp && event.status == "accepted" && event.traktSynced
                }
                // Advanced even when no event qualifies, so the same non-qualifying events are not
                // checked again on the next poll.
                lastSeenEventTimestamp = newest
                if (shouldReload) {
                    loadAll(
                        context,
                        { baseUrlMissing = it },
                        { continueWatching = it },
                        { watchlist = it },
                        { history = it },
                        { calendar = it },
                        { recommendations = it },
                    )
                }
            } catch (_: Exception) {
                // Swallow unexpected failures; the loop must keep polling.
            }
        }
    }

    // Read once per composition; the booleans below hide the continue-watching row and the daily
    // show pick for movies, and the daily movie pick for shows.
    val currentType = homeType
    val moviesOnly = currentType == "movie"
    val showsOnly = currentType == "show"
    // Read so the screen recomposes when section sort/filter settings change.
    SectionPrefs.getVersion()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RentavelColors.background)
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp),
    ) {
        if (baseUrlMissing) {
            EmptyState("Önce Ayarlar'dan bir sunucu adresi ayarlamalısın.")
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                PageTitle("Ana Sayfa")
                // A corner radius far larger than the pill's height makes both ends fully round;
                // the whole pill is the click target for `onRandom`.
                Row(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .clip(RoundedCornerShape(999.dp))
                        .background(RentavelColors.card)
                        .border(
                            BorderStroke(1.dp, RentavelColors.accent.copy(alpha = 0.45f)),
                            RoundedCornerShape(999.dp),
                        )
                        .clickable { onRandom() }
                        .padding(start = 12.dp, top = 8.dp, end = 14.dp, bottom = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        Icons.Rounded.Shuffle,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = RentavelColors.accentBright,
                    )
                    Text(
                        "Rastgele",
                        color = RentavelColors.text,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }

            // `homeType` is validated on load, so `indexOf` should not miss; `coerceAtLeast(0)`
            // maps a miss (-1) to the first segment instead of an invalid index.
            val homeTypeIndex = HOME_TYPES.indexOf(currentType).coerceAtLeast(0)
            SegmentedControl(
                listOf("Tümü", "Diziler", "Filmler"),
                homeTypeIndex,
                {
                    // The segment index maps back through `HOME_TYPES`, so labels, icons and that
                    // list must stay in the same order.
                    homeType = HOME_TYPES[it]
                    // `apply()` writes the preference asynchronously; the in-memory `homeType`
                    // change drives the recomposition.
                    prefs.edit().putString(PREF_HOME_TYPE, homeType).apply()
                },
                Modifier.border(
                    BorderStroke(1.dp, RentavelColors.border.copy(alpha = 0.7f)),
                    RoundedCornerShape(14.dp),
                ),
                listOf(Icons.Rounded.Apps, Icons.Rounded.Tv, Icons.Rounded.Movie),
                RentavelColors.card,
            )

            Spacer(Modifier.height(20.dp))

            // Continue Watching: the first entry as a hero card, the rest in a sortable row.
            if (!moviesOnly) {
                // Continue watching is not narrowed by `byType`; under the show filter it still
                // lists every type, and it is hidden only under the movie filter.
                val first = continueWatching.firstOrNull()
                if (first != null) {
                    // The hero always shows the first item as the server returned it, before any
                    // per-section sort or filter.
                    HeroCard(first.title, first.subtitle, first.posterUrl, "DEVAM ET") {
                        onOpenDetail(first.type, first.traktId)
                    }
                    Spacer(Modifier.height(SECTION_GAP.dp))
                    // More than one entry is needed because the first is already the hero; with
                    // exactly one, only the hero card is drawn.
                    if (continueWatching.size > 1) {
                        val sectionKind = GridClient.Kind.CONTINUE_WATCHING
                        // The count passed here is the full list size, hero included, not the
                        // number of posters left after filtering.
                        SectionHeader(
                            "İzlemeye Devam Et",
                            { onOpenSection(GridClient.Kind.CONTINUE_WATCHING, "all") },
                            Icons.Rounded.PlayArrow,
                            continueWatching.size,
                            content = tools(sectionKind, continueWatching, false),
                        )
                        // Sort and filter apply only to the entries after the hero; the empty text
                        // is always the filter message, since only filtering can empty a list that
                        // has at least two entries.
                        PosterRow(
                            section(continueWatching.drop(1), context, sectionKind),
                            "Bu filtrelere uyan bir şey yok.",
                            onOpenDetail,
                            { pendingEpisode = it },
                        )
                        Spacer(Modifier.height(SECTION_GAP.dp))
                    }
                } else {
                    // Reached when the list is empty; the header gets no click action and the row
                    // shows the plain empty text.
                    SectionHeader("İzlemeye Devam Et", null, Icons.Rounded.PlayArrow)
                    PosterRow(
                        continueWatching,
                        "Devam eden bir şey yok.",
                        onOpenDetail,
                        { pendingEpisode = it },
                    )
                    Spacer(Modifier.height(SECTION_GAP.dp))
                }
            }

            val watchlistKind = GridClient.Kind.WATCHLIST
            // Type filter first, then the section's saved sort and filter; the header count below
            // is the size of this final list.
            val watchlistItems = section(byType(watchlist, currentType), context, watchlistKind)
            SectionHeader(
                "İzlemeye Başla",
                { onOpenSection(GridClient.Kind.WATCHLIST, currentType) },
                Icons.Rounded.BookmarkBorder,
                watchlistItems.size,
                accent = Tints.blue,
                content = tools(watchlistKind, byType(watchlist, currentType)),
            )
            PosterRow(
                watchlistItems,
                emptyFor(context, watchlistKind, "İzleme listen boş."),
                onOpenDetail,
                {
                    // Opens the quick-watch dialog; the flag records that the optimistic update
                    // must target the watchlist.
                    pendingWatch = it
                    pendingWatchFromWatchlist = true
                },
            )
            Spacer(Modifier.height(SECTION_GAP.dp))

            val historyKind = GridClient.Kind.HISTORY
            val historyItems = section(byType(history, currentType), context, historyKind)
            SectionHeader(
                "Geçmiş",
                { onOpenSection(GridClient.Kind.HISTORY, currentType) },
                Icons.Rounded.History,
                historyItems.size,
                accent = Tints.teal,
                content = tools(historyKind, byType(history, currentType)),
            )
            // No item callback is passed, so history posters only open details.
            PosterRow(
                historyItems,
                emptyFor(context, historyKind, "Henüz bir şey izlemedin."),
                onOpenDetail,
                showProgress = true,
            )
            Spacer(Modifier.height(SECTION_GAP.dp))

            val calendarKind = GridClient.Kind.CALENDAR
            // Unlike the other sections, no count is passed to this header.
            SectionHeader(
                "Takvim",
                { onOpenSection(GridClient.Kind.CALENDAR, currentType) },
                Icons.Rounded.CalendarMonth,
                accent = Tints.purple,
                content = tools(calendarKind, byType(calendar, currentType), false),
            )
            PosterRow(
                section(byType(calendar, currentType), context, calendarKind),
                emptyFor(context, calendarKind, "Yaklaşan bir tarih yok."),
                onOpenDetail,
            )
            Spacer(Modifier.height(SECTION_GAP.dp))

            // One daily pick per media type; the type filter hides the other one.
            if (!moviesOnly) {
                SectionHeader("Günün Dizi Önerisi", null, Icons.Rounded.Tv, accent = Tints.teal)
                // The callback ignores the pick's own type and opens it as a show, matching this
                // card's slot.
                DailyPickCard(dailyShow, dailyLoading, "show") { onOpenDetail("show", it.traktId) }
                Spacer(Modifier.height(SECTION_GAP.dp))
            }
            if (!showsOnly) {
                SectionHeader("Günün Film Önerisi", null, Icons.Rounded.Movie, accent = Tints.purple)
                DailyPickCard(dailyMovie, dailyLoading, "movie") { onOpenDetail("movie", it.traktId) }
                Spacer(Modifier.height(SECTION_GAP.dp))
            }

            val recommendationsKind = GridClient.Kind.RECOMMENDATIONS
            SectionHeader(
                "Önerilenler",
                { onOpenSection(GridClient.Kind.RECOMMENDATIONS, currentType) },
                Icons.Rounded.AutoAwesome,
                accent = Tints.amber,
                content = tools(recommendationsKind, byType(recommendations, currentType)),
            )
            PosterRow(
                section(byType(recommendations, currentType), context, recommendationsKind),
                emptyFor(context, recommendationsKind, "Henüz bir öneri yok."),
                onOpenDetail,
                {
                    pendingWatch = it
                    // Routes the dialog's update to the recommendations list instead of the
                    // watchlist.
                    pendingWatchFromWatchlist = false
                },
            )
            Text(
                "İpucu: Bir postere uzun basarak çoklu seçim yapabilirsin.",
                modifier = Modifier.fillMaxWidth().padding(top = 14.dp),
                color = RentavelColors.textDim.copy(alpha = 0.75f),
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }

    // Quick "watched" for a movie from the watchlist or recommendations row.
    pendingWatch?.let { item ->
        WatchDateChoiceDialog(
            title = item.title,
            onChoose = { selectedIso, _ ->
                pendingWatch = null
                val watchedAt = selectedIso ?: Instant.now().toString()
                if (pendingWatchFromWatchlist) {
                    // The current list is passed as a snapshot; `quickWatch` builds both the
                    // optimistic and the reverted list from it.
                    quickWatch(scope, context, item.traktId, { watchlist = it }, watchlist, watchedAt)
                } else {
                    quickWatch(scope, context, item.traktId, { recommendations = it }, recommendations, watchedAt)
                }
            },
            onDismiss = { pendingWatch = null },
            allowUnknown = false,
        )
    }

    // Marks the next episode of a Continue Watching entry.
    pendingEpisode?.let { item ->
        WatchDateChoiceDialog(
            title = item.title + " - ne zaman izledin?",
            subtitle = item.subtitle,
            onChoose = { selectedIso, unknown ->
                pendingEpisode = null
                markContinueWatchingEpisode(
                    scope,
                    context,
                    item,
                    selectedIso,
                    unknown,
                    { continueWatching },
                    { baseUrlMissing = it },
                    { continueWatching = it },
                    { watchlist = it },
                    { history = it },
                    { calendar = it },
                    { recommendations = it },
                )
            },
            onDismiss = { pendingEpisode = null },
        )
    }
}

/** Keeps only shows or only movies, or everything for "all". */
private fun byType(list: List<PosterCardData>, type: String): List<PosterCardData> = when (type) {
    "show" -> list.filter { it.type == "show" }
    "movie" -> list.filter { it.type == "movie" }
    else -> list
}

/** The empty-state text under a row that sort & filter has emptied out. */
private fun emptyFor(context: Context, kind: GridClient.Kind, ifUnfiltered: String): String =
    if (SectionPrefs.filters(context, storeKeyOf(kind)).activeCount > 0) {
        "Bu filtrelere uyan bir şey yok."
    } else {
        // Used only when the section has no active filters, so an empty row is reported as truly
        // empty rather than filtered out.
        ifUnfiltered
    }

/** One section's posters, sorted and filtered by its own persisted [SectionPrefs] state. */
private fun section(
    posters: List<PosterCardData>,
    context: Context,
    kind: GridClient.Kind,
): List<PosterCardData> {
    // The same store key picks both the saved sort and the saved filters, so each section keeps
    // its own settings.
    val key = storeKeyOf(kind)
    return applySection(
        posters,
        SectionPrefs.sort(context, key),
        SectionPrefs.filters(context, key),
        sortOptionsFor(kind),
    )
}

/** [SectionTools] for the section header's trailing content slot. */
private fun tools(
    kind: GridClient.Kind,
    posters: List<PosterCardData>,
    airingOnly: Boolean = true,
): @Composable () -> Unit = { SectionTools(kind, posters, airingOnly) }

/** Loads all home rows in parallel and applies them in order. */
private suspend fun loadAll(
    context: Context,
    setBaseUrlMissing: (Boolean) -> Unit,
    setContinueWatching: (List<PosterCardData>) -> Unit,
    setWatchlist: (List<PosterCardData>) -> Unit,
    setHistory: (List<PosterCardData>) -> Unit,
    setCalendar: (List<PosterCardData>) -> Unit,
    setRecommendations: (List<PosterCardData>) -> Unit,
) {
    // Checked here before the inner loader runs, so the screen's missing-address flag is set
    // through the caller's setter, not the dummy state passed below.
    val baseUrl = ServerPrefs.getBaseUrl(context) ?: run {
        setBaseUrlMissing(true)
        return
    }
    // Cleared on every load with an address, so setting an address later removes the empty state
    // on the next reload.
    setBaseUrlMissing(false)

    // Each row settles on its own through the section loader above, so a failed row keeps what it
    // shows while the others update.
    val rows = List(5) { mutableStateOf<SectionState<PosterCardData>>(SectionState.Loading) }
    // The inner loader's missing-address flag goes to a throwaway state, since that case was
    // handled above.
    loadAll(context, mutableStateOf(false), rows[0], rows[1], rows[2], rows[3], rows[4])
    val setters = listOf(setContinueWatching, setWatchlist, setHistory, setCalendar, setRecommendations)
    // Only `Loaded` slots reach their setter; `Error`, `Unconfigured` and any slot left `Loading`
    // are skipped, so those rows keep their previous lists. The `setters` order must match the
    // slot order above.
    rows.forEachIndexed { i, row -> (row.value as? SectionState.Loaded)?.let { setters[i](it.items) } }
}

/**
 * Marks the next episode of [item] as watched: the entry leaves Continue Watching at once and
 * comes back if the server call fails; on success the whole feed is reloaded.
 */
private fun markContinueWatchingEpisode(
    scope: CoroutineScope,
    context: Context,
    item: PosterCardData,
    watchedAt: String?,
    unknown: Boolean,
    getContinueWatching: () -> List<PosterCardData>,
    setBaseUrlMissing: (Boolean) -> Unit,
    setContinueWatching: (List<PosterCardData>) -> Unit,
    setWatchlist: (List<PosterCardData>) -> Unit,
    setHistory: (List<PosterCardData>) -> Unit,
    setCalendar: (List<PosterCardData>) -> Unit,
    setRecommendations: (List<PosterCardData>) -> Unit,
) {
    // An entry without a known next season and number is ignored entirely: no optimistic removal
    // and no request.
    val season = item.nextEpisodeSeason ?: return
    val number = item.nextEpisodeNumber ?: return
    // Removes every entry with this id, not just the tapped one, before the request is sent.
    setContinueWatching(getContinueWatching().filter { it.traktId != item.traktId })
    scope.launch {
        val baseUrl = ServerPrefs.getBaseUrl(context) ?: return@launch
        // `unknown` is passed straight from the dialog, along with the optional chosen time.
        val watched = EpisodeActionClient.markWatched(baseUrl, item.traktId, season, number, watchedAt, unknown)
        if (!watched) {
            // Reads the current list through the getter, so changes made while the request ran are
            // kept; the restored entry goes to the end, not its old position.
            setContinueWatching(getContinueWatching() + item)
            Toast.makeText(context, I18n.tx(context, "Bölüm işaretlenemedi."), Toast.LENGTH_SHORT).show()
            return@launch
        }
        // A successful mark reloads every row, so continue watching gets the server's next episode
        // and history picks up the change.
        loadAll(
            context,
            setBaseUrlMissing,
            setContinueWatching,
            setWatchlist,
            setHistory,
            setCalendar,
            setRecommendations,
        )
    }
}

/** Marks a movie watched locally right away and reverts it if the server call fails. */
private fun quickWatch(
    scope: CoroutineScope,
    context: Context,
    traktId: Int,
    updateList: (List<PosterCardData>) -> Unit,
    currentList: List<PosterCardData>,
    watchedAt: String,
) {
    // Applied before any network work, so the row reflects the watched state at once.
    updateList(WatchedStatusClient.markMovieWatchedLocally(currentList, traktId))
    scope.launch {
        val baseUrl = ServerPrefs.getBaseUrl(context)
        if (baseUrl == null) {
            // Both failure paths rebuild from the list captured at call time, not from the row's
            // current state.
            updateList(WatchedStatusClient.revertMovieWatchedLocally(currentList, traktId))
            Toast.makeText(context, I18n.tx(context, "İzlendi olarak kaydedilemedi."), Toast.LENGTH_SHORT).show()
            return@launch
        }
        // The time comes from the dialog or defaults to the current instant as an ISO-8601 string;
        // the dialog does not offer "unknown" here.
        val ok = MediaActionClient.markMovieWatched(baseUrl, traktId, watchedAt)
        if (!ok) {
            updateList(WatchedStatusClient.revertMovieWatchedLocally(currentList, traktId))
            Toast.makeText(context, I18n.tx(context, "İzlendi olarak kaydedilemedi."), Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * Order matters: index i matches the i-th segment label and icon of the type filter.
 */
private val HOME_TYPES = listOf("all", "show", "movie")
/**
 * Key under which the chosen filter is stored in the private preferences file.
 */
private const val PREF_HOME_TYPE = "home_type"
