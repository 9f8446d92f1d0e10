/*
 * A Compose screen that gathers recommendation filters, asks the server for a random batch of
 * titles, and shows them as poster cards. The filters are held in remembered state: media type,
 * source, genre, decade, runtime range, minimum rating, provider, count and whether to exclude
 * watched titles. A LaunchedEffect keyed on the type reloads the genre and provider lists.
 * runSearch launches a coroutine that calls RandomClient.pickBatch and then fetches a poster
 * summary for each pick. It writes loading, errorText and results, and the closing when block
 * renders them. While the filter panel is collapsed, a summary card lists the active filters and
 * can reopen the panel or run the search again.
 */
package com.rentavel.mobile.random

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Casino
import androidx.compose.material.icons.rounded.Explore
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.material.icons.rounded.SearchOff
import androidx.compose.material.icons.rounded.Tune
import androidx.compose.material.icons.rounded.Tv
import androidx.compose.material.icons.rounded.VisibilityOff
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.PosterCardData
import com.rentavel.mobile.ui.components.AccentButton
import com.rentavel.mobile.ui.components.BackHeader
import com.rentavel.mobile.ui.components.ChoiceChip
import com.rentavel.mobile.ui.components.EmptyState
import com.rentavel.mobile.ui.components.GroupContent
import com.rentavel.mobile.ui.components.IconBadge
import com.rentavel.mobile.ui.components.OutlineActionButton
import com.rentavel.mobile.ui.components.PosterGridCard
import com.rentavel.mobile.ui.components.SegmentedControl
import com.rentavel.mobile.ui.components.SettingsGroup
import com.rentavel.mobile.ui.components.SettingsSwitchRow
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.components.genreLabel
import com.rentavel.mobile.ui.components.isWideScreen
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.launch

/**
 * Each key is shared with DECADE_YEARS and with the decade state; "all" has no DECADE_YEARS entry,
 * so a lookup for it falls back to no year bounds; labels are shown raw on the chips but passed
 * through I18n.tx in the summary line.
 */
private val DECADE_LABELS: List<Pair<String, String>> = listOf(
    "all" to "Tümü", "2020" to "2020'ler", "2010" to "2010'lar",
    "2000" to "2000'ler", "1990" to "1990'lar", "older" to "Daha Eski",
)
/**
 * Both bounds are inclusive years; "older" leaves the lower bound null and caps at 1989, and a
 * null bound is passed to pickBatch unchanged.
 */
private val DECADE_YEARS: Map<String, Pair<Int?, Int?>> = mapOf(
    "2020" to (2020 to 2029), "2010" to (2010 to 2019), "2000" to (2000 to 2009),
    "1990" to (1990 to 1999), "older" to (null to 1989),
)

/** Platform listesinde öne alınan sağlayıcılar, bu sırayla. */
private val POPULAR_PROVIDERS = listOf(
    "Netflix", "Disney Plus", "Amazon Prime Video", "HBO Max", "Max", "BluTV",
    "Exxen", "Apple TV Plus", "Apple TV+", "MUBI", "TOD", "Gain", "puhutv",
    "TV+", "Crunchyroll", "Tabii",
)

/**
 * Rastgele Öner: filtrelere göre sunucudan aday seçer, her aday için poster özetini çeker.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RandomScreen(onBack: () -> Unit, onPosterClick: (PosterCardData) -> Unit) {
    // Used only to read the server base URL from ServerPrefs, both when the lists load and when a
    // search runs.
    val ctx = LocalContext.current
    // This scope is tied to the composition, so a search still running when the screen leaves
    // composition is cancelled with it.
    val scope = rememberCoroutineScope()

    // Only "movie" and "show" are ever written here, by the Tür segmented control.
    var type by remember { mutableStateOf("movie") }
    // Holds "discover" or "anticipated"; only "discover" reveals the category, decade, runtime,
    // rating and platform groups.
    var source by remember { mutableStateOf("discover") }
    // Must be one of the values in the counts list further down for its segment to show as
    // selected.
    var count by remember { mutableStateOf(1) }
    var excludeWatched by remember { mutableStateOf(true) }
    // Cleared whenever type changes, because its id belongs to the previous type's genre list.
    var selectedGenre by remember { mutableStateOf<GenreOption?>(null) }
    var genres by remember { mutableStateOf<List<GenreOption>>(emptyList()) }
    var providers by remember { mutableStateOf<List<ProviderOption>>(emptyList()) }
    // Null means no provider filter; it is cleared on a type change, just like selectedGenre.
    var providerId by remember { mutableStateOf<Int?>(null) }
    // When false, only the first ten sorted providers are drawn as chips.
    var providersExpanded by remember { mutableStateOf(false) }
    var decade by remember { mutableStateOf("all") }
    // The full span 0..300 is shown as "Tümü", but it is still sent to pickBatch as 0 and 300.
    var runtimeRange by remember { mutableStateOf(0f..300f) }
    // Whole-star minimum from 0 to 9; 0 is shown as "Tümü" and leaves the summary's rating part
    // out.
    var ratingMin by remember { mutableStateOf(0) }

    // Starts true so the first view is the filter panel; runSearch sets it to false.
    var filtersOpen by remember { mutableStateOf(true) }
    var loading by remember { mutableStateOf(false) }
    var errorText by remember { mutableStateOf<String?>(null) }
    var results by remember { mutableStateOf<List<PosterCardData>>(emptyList()) }

    // Runs on first composition and again on every type change, cancelling any earlier fetch; with
    // no base URL it returns early and leaves both lists empty, which hides the Kategori and
    // Platform groups.
    LaunchedEffect(type) {
        val base = ServerPrefs.getBaseUrl(ctx) ?: return@LaunchedEffect
        selectedGenre = null
        providerId = null
        // The two fetches run one after another, so genre chips can appear before the provider
        // chips do.
        genres = RandomClient.fetchGenres(base, type)
        providers = RandomClient.fetchProviders(base, type)
    }

    // With no base URL it returns silently and sets no error; every call launches a new coroutine,
    // and both search buttons are disabled while loading is true.
    fun runSearch() {
        val baseUrl = ServerPrefs.getBaseUrl(ctx) ?: return
        scope.launch {
            loading = true
            errorText = null
            // Results and error are cleared before fetching, so the when block below shows only
            // the loading state until this search finishes.
            results = emptyList()
            // Arama başlayınca filtre paneli kapanır.
            filtersOpen = false
            // For "all", the fallback null to null sends no year limits.
            val dec = DECADE_YEARS[decade] ?: (null to null)
            // Every filter is sent whatever the source is, including a genre, decade or provider
            // still selected after switching to "anticipated" hides those groups.
            val picked = RandomClient.pickBatch(
                serverUrl = baseUrl,
                mediaType = type,
                source = source,
                genreId = selectedGenre?.id,
                excludeWatched = excludeWatched,
                count = count,
                RandomExtras(
                    dec.first, dec.second,
                    runtimeRange.start.toInt(), runtimeRange.endInclusive.toInt(),
                    ratingMin, providerId,
                ),
            )
            // An empty pick list ends the search with a message instead of results, and the
            // summary fetch is skipped.
            if (picked.isEmpty()) {
                errorText = "Bu filtrelere uyan yeni bir öneri bulunamadı, filtreleri gevşetip tekrar dene."
                loading = false
                return@launch
            }
            // Summaries are fetched one at a time in pick order, and picks whose summary comes
            // back null are dropped, so results can be shorter than count; if every summary is
            // null, results stays empty, errorText stays null and the result area draws nothing.
            results = picked.mapNotNull { pick ->
                fetchPosterSummary(baseUrl, pick.second, pick.first)
            }
            loading = false
        }
    }

    // The filter panel and the grid both use weight(1f, fill = false), so each takes the height
    // left over but shrinks to fit its content.
    Column(Modifier.fillMaxSize().background(RentavelColors.Background)) {
        BackHeader("Rastgele Öner", onBack)

        // Panel kapalıyken seçili filtrelerin özeti ve yeniden öner düğmesi.
        if (!filtersOpen) {
            // Shown only after a search has collapsed the panel, so it reflects the filters that
            // search used, unless they change later.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(RentavelColors.Card)
                    .border(BorderStroke(1.dp, RentavelColors.Border.copy(alpha = 0.7f)), RoundedCornerShape(20.dp))
                    .padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconBadge(Icons.Rounded.Tune, Tints.Orange, 32.dp)
                    // Any source other than "discover" is labelled Beklenenler.
                    val typeLabel = I18n.tx(if (type == "movie") "Film" else "Dizi")
                    val sourceLabel = I18n.tx(if (source == "discover") "Keşfet" else "Beklenenler")
                    val genrePart = selectedGenre?.let { " · " + genreLabel(it.name) } ?: ""
                    // The decade != "all" check keeps "Tümü" out of the summary; for example,
                    // decade "1990" appends " · " plus the translated "1990'lar".
                    val decadePart = DECADE_LABELS
                        .firstOrNull { it.first == decade && decade != "all" }
                        ?.let { " · " + I18n.tx(it.second) } ?: ""
                    val ratingPart = if (ratingMin > 0) " · ★ $ratingMin+" else ""
                    // The provider is looked up by id in the current list, so if the list reloads
                    // and no longer has that id, this part is empty.
                    val providerPart = providers.firstOrNull { it.id == providerId }?.let { " · " + it.name } ?: ""
                    // For example, movie, discover, decade 2010, rating 7, no genre or provider
                    // and count 3 give "Film · Keşfet · 2010'lar · ★ 7+ · 3 tane", with each piece
                    // passed through I18n.tx where shown.
                    val summary = typeLabel + " · " + sourceLabel + genrePart + decadePart + ratingPart +
                        providerPart + " · " + I18n.tx("$count tane")
                    Text(
                        summary,
                        Modifier.weight(1f),
                        color = RentavelColors.Text,
                        fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    OutlineActionButton("Filtreler", Modifier.weight(1f)) { filtersOpen = true }
                    // Reruns with the filters as they are now, without reopening the panel.
                    AccentButton("Yeniden Öner", !loading, Modifier.weight(1f)) { runSearch() }
                }
            }
        }

        if (filtersOpen) {
            // The scroll sits inside a weighted column, so a long filter list scrolls within the
            // space left instead of pushing the result area off screen.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(18.dp),
            ) {
                // A decorative banner made of a gradient card with the dice badge and the prompt
                // text.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(24.dp))
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    RentavelColors.Accent.copy(alpha = 0.22f),
                                    Tints.Purple.copy(alpha = 0.12f),
                                    RentavelColors.Card,
                                ),
                            ),
                        )
                        .border(BorderStroke(1.dp, RentavelColors.Accent.copy(alpha = 0.3f)), RoundedCornerShape(24.dp))
                        .padding(18.dp),
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconBadge(Icons.Rounded.Casino, Tints.Orange, 52.dp)
                    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Text(
                            "Ne izlesem?",
                            color = RentavelColors.Text,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge,
                        )
                        Text(
                            "Filtreleri seç, gerisini zara bırak.",
                            color = RentavelColors.TextDim,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }

                SettingsGroup("Tür") {
                    GroupContent {
                        // Selecting a segment changes type, which restarts the LaunchedEffect
                        // above and clears the genre and provider.
                        SegmentedControl(
                            listOf("Film", "Dizi"),
                            if (type == "movie") 0 else 1,
                            { type = if (it == 0) "movie" else "show" },
                            icons = listOf(Icons.Rounded.Movie, Icons.Rounded.Tv),
                        )
                    }
                }
                SettingsGroup("Kaynak") {
                    GroupContent {
                        // Switching source keeps every filter's state, so returning to "discover"
                        // restores the earlier choices.
                        SegmentedControl(
                            listOf("Keşfet", "Beklenenler"),
                            if (source == "discover") 0 else 1,
                            { source = if (it == 0) "discover" else "anticipated" },
                            icons = listOf(Icons.Rounded.Explore, Icons.Rounded.Schedule),
                        )
                    }
                }
                // Needs both the discover source and a loaded genre list; if the genre fetch gives
                // an empty list, the group is hidden.
                if (source == "discover" && genres.isNotEmpty()) {
                    SettingsGroup("Kategori") {
                        LazyRow(
                            contentPadding = PaddingValues(14.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            item {
                                ChoiceChip("Tümü", selectedGenre == null) { selectedGenre = null }
                            }
                            // Keyed by genre id, and chips are matched by id rather than by object
                            // equality.
                            items(genres, key = { it.id }) { option ->
                                ChoiceChip(genreLabel(option.name), selectedGenre?.id == option.id) {
                                    selectedGenre = option
                                }
                            }
                        }
                    }
                }
                if (source == "discover") {
                    SettingsGroup("On Yıl") {
                        LazyRow(
                            contentPadding = PaddingValues(14.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // Each Pair is destructured into its key, which is stored in decade,
                            // and its chip label.
                            items(DECADE_LABELS, key = { it.first }) { (key, label) ->
                                ChoiceChip(label, decade == key) { decade = key }
                            }
                        }
                    }
                    SettingsGroup("Süre ve Puan") {
                        GroupContent {
                            Row {
                                Text(
                                    "Süre",
                                    Modifier.weight(1f),
                                    color = RentavelColors.Text,
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                                // For example, 30..120 gives "30–120 dk", and 30..300 gives
                                // "30–300+ dk" because the top end counts as open-ended.
                                val runtimeLabel = if (runtimeRange.start <= 0f && runtimeRange.endInclusive >= 300f) {
                                    I18n.tx("Tümü")
                                } else {
                                    val max = if (runtimeRange.endInclusive >= 300f) "300+"
                                    else runtimeRange.endInclusive.toInt().toString()
                                    "${runtimeRange.start.toInt()}–$max ${I18n.tx("dk")}"
                                }
                                androidx.compose.material3.Text(
                                    runtimeLabel,
                                    color = RentavelColors.AccentBright,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.labelLarge,
                                )
                            }
                            // With 19 steps there are 21 stops at 15-minute intervals (300 / 20)
                            // between 0 and 300.
                            RangeSlider(
                                value = runtimeRange,
                                onValueChange = { runtimeRange = it },
                                valueRange = 0f..300f,
                                steps = 19,
                                colors = sliderColors(),
                            )
                            Row {
                                Text(
                                    "En düşük puan",
                                    Modifier.weight(1f),
                                    color = RentavelColors.Text,
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                                androidx.compose.material3.Text(
                                    if (ratingMin == 0) I18n.tx("Tümü") else "★ $ratingMin+",
                                    color = RentavelColors.AccentBright,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.labelLarge,
                                )
                            }
                            // With 8 steps over 0..9, the slider stops on the ten whole numbers,
                            // and toInt stores each one as an integer.
                            Slider(
                                value = ratingMin.toFloat(),
                                onValueChange = { ratingMin = it.toInt() },
                                valueRange = 0f..9f,
                                steps = 8,
                                colors = sliderColors(),
                            )
                        }
                    }
                    if (providers.isNotEmpty()) {
                        // Popüler platformlar listenin başına alınır.
                        val sortedProviders = remember(providers) {
                            // Recomputed only when providers changes; popular names sort by their
                            // index in POPULAR_PROVIDERS, ignoring case, and all others get
                            // Int.MAX_VALUE. Because the sort is stable, those others keep their
                            // server order. For example, [MUBI, Foo, Netflix] becomes [Netflix
                            // (0), MUBI (9), Foo].
                            providers.sortedBy { option ->
                                POPULAR_PROVIDERS.indexOfFirst { option.name.equals(it, ignoreCase = true) }
                                    .let { if (it < 0) Int.MAX_VALUE else it }
                            }
                        }
                        SettingsGroup(
                            "Platform",
                            "Sadece seçtiğin platformda (Türkiye) izlenebilenler önerilir.",
                        ) {
                            FlowRow(
                                Modifier.padding(14.dp),
                                horizontalArrangement = Arrangement.spacedBy(8.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                            ) {
                                // Clears the provider filter; a provider selected past the first
                                // ten stays selected even when collapsing hides its chip.
                                ChoiceChip("Tümü", providerId == null) { providerId = null }
                                (if (providersExpanded) sortedProviders else sortedProviders.take(10)).forEach { option ->
                                    ChoiceChip(option.name, providerId == option.id) { providerId = option.id }
                                }
                                // The toggle chip appears only when there are more than ten
                                // providers; with 14, the collapsed view shows ten chips plus
                                // "+4".
                                if (sortedProviders.size > 10) {
                                    ChoiceChip(
                                        if (providersExpanded) "Daha az" else "+${sortedProviders.size - 10}",
                                        false,
                                    ) { providersExpanded = !providersExpanded }
                                }
                            }
                        }
                    }
                }
                SettingsGroup("Kaç tane önereyim?") {
                    GroupContent {
                        // If count were not in this list, indexOf would return -1, which is
                        // clamped to 0, so the first segment would appear selected.
                        val counts = listOf(1, 3, 5, 10)
                        SegmentedControl(
                            counts.map { it.toString() },
                            counts.indexOf(count).coerceAtLeast(0),
                            { count = counts[it] },
                        )
                    }
                }
                SettingsGroup {
                    GroupContent {
                        // Only the flag is stored here; it is passed to pickBatch when a search
                        // runs.
                        SettingsSwitchRow(
                            "İzlediklerini Hariç Tut",
                            excludeWatched,
                            { excludeWatched = it },
                            Icons.Rounded.VisibilityOff,
                            Tints.Slate,
                        )
                    }
                }
                // Runs the same search as Yeniden Öner; since runSearch sets filtersOpen to false,
                // the panel collapses once a search starts.
                AccentButton("Öner", enabled = !loading, onClick = { runSearch() })
                Row(Modifier.height(8.dp)) {}
            }
        }

        // Fixed gap between the header or panels and the result area.
        Row(Modifier.height(12.dp)) {}
        when {
            // Branch order matters: loading wins over everything, and an error wins over results,
            // although runSearch already clears both before fetching.
            loading -> Box(Modifier.padding(horizontal = 16.dp)) {
                EmptyState("Öneriler getiriliyor...", Icons.Rounded.Casino)
            }
            errorText != null -> Box(Modifier.padding(horizontal = 16.dp)) {
                // errorText is a delegated state property, so it cannot be smart-cast after the
                // check above, and !! is used instead.
                EmptyState(errorText!!, Icons.Rounded.SearchOff)
            }
            // A single result is shown as one centered card at a fixed 210 dp height rather than
            // as a one-item grid.
            results.size == 1 -> {
                val poster = results.first()
                Box(
                    Modifier.fillMaxWidth().padding(top = 8.dp),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    PosterGridCard(poster, height = 210.dp, onClick = { onPosterClick(poster) })
                }
            }
            // The minimum column width is 150 dp on wide screens and 110 dp otherwise, and the
            // grid fits as many columns as that allows.
            results.isNotEmpty() -> LazyVerticalGrid(
                columns = GridCells.Adaptive(if (isWideScreen()) 150.dp else 110.dp),
                modifier = Modifier.fillMaxWidth().weight(1f, fill = false),
                contentPadding = PaddingValues(16.dp, 4.dp, 16.dp, 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Lazy grid keys must be unique, so two results with the same type and traktId
                // would clash.
                items(results, key = { "${it.type}:${it.traktId}" }) { poster ->
                    PosterGridCard(poster, onClick = { onPosterClick(poster) })
                }
            }
        }
    }
}

/**
 * Shared by both sliders so they use the same palette; it is composable because
 * SliderDefaults.colors must be called from composition.
 */
@Composable
private fun sliderColors() = SliderDefaults.colors(
    thumbColor = RentavelColors.Accent,
    activeTrackColor = RentavelColors.Accent,
    activeTickColor = RentavelColors.AccentBright,
    inactiveTrackColor = RentavelColors.Border,
    inactiveTickColor = RentavelColors.TextDim.copy(alpha = 0.4f),
)
