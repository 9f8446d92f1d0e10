/**
 * The stats screen (Java sees it as StatsScreenKt), pushed from the top bar: the account's totals,
 * rating distribution, badges, genres and five-year chart from [InsightsClient], and below them the
 * review of the year picked on the year chips. A year without plays shows the empty state.
 */
package com.rentavel.mobile.stats

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BarChart
import androidx.compose.material.icons.rounded.CalendarMonth
import androidx.compose.material.icons.rounded.Category
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.CloudOff
import androidx.compose.material.icons.rounded.EmojiEvents
import androidx.compose.material.icons.rounded.EventBusy
import androidx.compose.material.icons.rounded.Insights
import androidx.compose.material.icons.rounded.LocalFireDepartment
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.material.icons.rounded.PlayCircle
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.ui.components.BackHeader
import com.rentavel.mobile.ui.components.EmptyState
import com.rentavel.mobile.ui.components.SectionHeader
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.components.genreLabel
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import java.time.LocalDate
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

/** The achievement badges: each tier reached is a level. */
private val BADGES = listOf(
    BadgeCategory(Icons.Rounded.Movie, Tints.amber, "Sinefil", "film", listOf(10, 50, 100, 250, 500)) { it.moviesWatched },
    BadgeCategory(Icons.Rounded.Tv, Tints.blue, "Dizi Tutkunu", "bölüm", listOf(50, 250, 1000, 2500, 5000)) { it.episodesWatched },
    BadgeCategory(Icons.Rounded.Schedule, Tints.teal, "Maratoncu", "saat", listOf(10, 100, 500, 1000, 2500)) { it.totalMinutes / 60 },
    BadgeCategory(Icons.Rounded.CheckCircle, Tints.green, "Finalci", "dizi", listOf(1, 5, 10, 25, 50)) { it.progressFinished ?: 0 },
    BadgeCategory(Icons.Rounded.Star, Tints.pink, "Eleştirmen", "puan", listOf(10, 50, 100, 250, 500)) { it.ratingsTotal },
)

/**
 * Loads the totals, genres and yearly series in parallel and applies them together. A pass
 * [fromCache] (run under [HttpClient.cacheOnly]) that finds no cached totals changes nothing, so
 * the loading state stays until the server answers. Afterwards [loading] is false when there are
 * totals to show, or null when none could be had.
 */
internal suspend fun load(
    baseUrl: String,
    stats: MutableState<UserStats?>,
    genres: MutableState<List<GenreCount>>,
    yearly: MutableState<List<YearStats?>>,
    loading: MutableState<Boolean?>,
    fromCache: Boolean,
) = supervisorScope {
    // The three fetches run at once inside supervisorScope, so one failing child does not cancel
    // the other two.
    val statsJob = async(block = StatsFetch(baseUrl))
    val genresJob = async(block = GenresFetch(baseUrl))
    val yearlyJob = async(block = YearlyFetch(baseUrl))
    // Unlike the two lists, a throwing totals fetch is not caught here: load ends with that
    // exception and writes no state.
    val s = statsJob.await()
    // A malformed entry makes its list fetch throw; that section then keeps what it had.
    val g = runCatching { genresJob.await() }.getOrNull()
    val y = runCatching { yearlyJob.await() }.getOrNull()
    // This return comes before any write, so a cache pass without totals also drops any cached
    // genres or years. The loading flag stays true, and the screen keeps showing the spinner until
    // the server pass.
    if (fromCache && s == null) return@supervisorScope
    // Each section is written only when its fetch gave a value, so a failed server pass keeps
    // whatever the cache pass put there.
    if (s != null) stats.value = s
    if (g != null) genres.value = g
    if (y != null) yearly.value = y
    // This reads the state, not s. After a cache hit, a failed server pass still ends with loading
    // false and the cached totals on screen. Null only means that neither pass produced totals.
    loading.value = if (stats.value != null) false else null
}

/** The stats page: a back header, then the sections, or a loading / failed state. */
@Composable
fun StatsScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val stats = remember { mutableStateOf<UserStats?>(null) }
    val genres = remember { mutableStateOf<List<GenreCount>>(emptyList()) }
    val yearly = remember { mutableStateOf<List<YearStats?>>(emptyList()) }
    // Three states: true while loading, false once totals are shown, null when none could be had.
    val loading = remember { mutableStateOf<Boolean?>(true) }
    // Read once per screen visit, so the default pick and the fallback chips stay on the same year
    // while the screen is open.
    val thisYear = remember { LocalDate.now().year }
    val selectedYear = remember { mutableStateOf(thisYear) }

    LaunchedEffect(Unit) {
        // Without a base URL neither pass runs, and loading stays true.
        val baseUrl = ServerPrefs.getBaseUrl(context) ?: return@LaunchedEffect
        // Cached answers first (no request goes out), then the server's.
        HttpClient.cacheOnly(StatsLoadCoroutine(baseUrl, stats, genres, yearly, loading))
        // Runs only after the cache pass has returned, so cached values are shown first and then
        // replaced by the server's.
        load(baseUrl, stats, genres, yearly, loading, false)
    }

    Column(Modifier.fillMaxSize().background(RentavelColors.background).verticalScroll(rememberScrollState())) {
        BackHeader("İstatistikler", onBack)
        Column(
            Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
        ) {
            val s = stats.value
            when {
                // Loading only counts while there are no totals; once totals exist the sections
                // show, even during the server pass.
                s == null && loading.value == true -> EmptyState("Yükleniyor...")
                s == null -> EmptyState("İstatistikler yüklenemedi.", Icons.Rounded.CloudOff)
                else -> {
                    // With no plays the empty state is shown above the sections, which still
                    // render with their zero values.
                    if (s.totalPlays == 0) {
                        EmptyState("Henüz izleme kaydın yok. İzlediklerin burada sayılır.", Icons.Rounded.Insights)
                    }
                    userStatsCard(s)
                    Column {
                        SectionHeader("Puan Dağılımı", null, Icons.Rounded.Star, count = s.ratingsTotal, accent = Tints.amber)
                        statsMapCard(s.ratingsDistribution)
                    }
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        SectionHeader("Rozetler", null, Icons.Rounded.EmojiEvents, accent = Tints.purple)
                        BADGES.forEach { BadgeRow(it, s) }
                    }
                    GenresSection(genres.value)
                    // Entries missing from the yearly list are dropped; the lit bar follows the
                    // picked chip.
                    YearlyChart(yearly.value.filterNotNull(), selectedYear.value)
                    // Chips are the years that have data, newest first. With no yearly data they
                    // fall back to this year and the four before it, so a pick is still possible.
                    val years = yearly.value.mapNotNull { it?.year }.sortedDescending()
                        .ifEmpty { (0 until 5).map { thisYear - it } }
                    YearReviewSection(years, selectedYear)
                }
            }
        }
    }
}

/** "8 sa 16 dk" from minutes. */
private fun formatMinutes(minutes: Int): String {
    // Integer division and remainder: 496 gives "8 sa 16 dk", 45 gives "45 dk", 120 gives "2 sa"
    // and 0 gives "0 dk".
    val h = minutes / 60
    val m = minutes % 60
    return when {
        h == 0 -> "$m dk"
        m == 0 -> "$h sa"
        else -> "$h sa $m dk"
    }
}

/** A rounded card on the page. */
@Composable
private fun StatsCard(content: @Composable ColumnScope.() -> Unit) {
    val shape = RoundedCornerShape(18.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(RentavelColors.card)
            .border(BorderStroke(1.dp, RentavelColors.border.copy(alpha = 0.7f)), shape)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )
}

/** One number with its label (read out together), an icon and an optional detail line. */
@Composable
private fun StatTile(icon: ImageVector, tint: Color, value: String, label: String, modifier: Modifier, detail: String? = null) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .background(tint.copy(alpha = 0.10f))
            .padding(12.dp)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative; the merged number and label carry the meaning.
        Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = tint)
        Column {
            // The number goes to material3.Text directly, not through the app's Text used for the
            // labels.
            androidx.compose.material3.Text(
                value, color = RentavelColors.text, fontWeight = FontWeight.Bold, maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(label, color = RentavelColors.textDim, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelMedium)
            if (detail != null) {
                Text(detail, color = RentavelColors.textDim, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/** The totals: titles, episodes, time, plays and show progress, two tiles a row. */
@Composable
private fun userStatsCard(stats: UserStats) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Equal weights split each row into two tiles of the same width.
            StatTile(Icons.Rounded.Movie, Tints.amber, stats.moviesWatched.toString(), "İzlenen film", Modifier.weight(1f))
            StatTile(Icons.Rounded.Tv, Tints.blue, stats.showsWatched.toString(), "İzlenen dizi", Modifier.weight(1f))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            StatTile(Icons.Rounded.PlayCircle, Tints.purple, stats.episodesWatched.toString(), "İzlenen bölüm", Modifier.weight(1f))
            StatTile(Icons.Rounded.Schedule, Tints.teal, formatMinutes(stats.totalMinutes), "İzleme süresi", Modifier.weight(1f))
        }
        StatTile(
            Icons.Rounded.BarChart, Tints.orange, stats.totalPlays.toString(), "Toplam izleme", Modifier.fillMaxWidth(),
            detail = "${stats.moviesPlays} film · ${stats.episodesPlays} bölüm",
        )
        // The progress row appears only when the server sent at least one of the two counts; a
        // missing one shows 0.
        if (stats.progressFinished != null || stats.progressStarted != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                StatTile(Icons.Rounded.CheckCircle, Tints.green, (stats.progressFinished ?: 0).toString(), "Bitirilen dizi", Modifier.weight(1f))
                StatTile(Icons.Rounded.LocalFireDepartment, Tints.red, (stats.progressStarted ?: 0).toString(), "Devam eden dizi", Modifier.weight(1f))
            }
        }
    }
}

/** The rating distribution: a bar per score from 1 to 10 with its count above it. */
@Composable
private fun statsMapCard(distribution: Map<Int, Int>) {
    // An empty map and one with all zero counts both end here, which also keeps max from being 0
    // in the bar height below.
    val max = distribution.values.maxOrNull() ?: 0
    if (max == 0) {
        EmptyState("Henüz puan vermedin.")
        return
    }
    StatsCard {
        Row(Modifier.fillMaxWidth().height(130.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // All ten scores always get a column; a missing score counts 0 and keys outside 1 to
            // 10 are not drawn.
            for (score in 1..10) {
                val count = distribution[score] ?: 0
                Column(
                    Modifier.weight(1f).fillMaxHeight().semantics(mergeDescendants = true) {},
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Bottom),
                ) {
                    androidx.compose.material3.Text(count.toString(), color = RentavelColors.textDim, style = MaterialTheme.typography.labelSmall)
                    Box(
                        Modifier.fillMaxWidth()
                            .height((80f * count / max).dp.coerceAtLeast(3.dp))
                            .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                            .background(if (count > 0) Tints.amber else RentavelColors.border),
                    )
                    androidx.compose.material3.Text(
                        score.toString(), color = RentavelColors.text, fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
    }
}

/** One badge: its level (tiers reached) and the way to the next tier. */
@Composable
private fun BadgeRow(badge: BadgeCategory, stats: UserStats) {
    val value = badge.getValue(stats)
    // Counts the tiers reached, so the tiers must be ascending. A value of 60 against 10, 50, 100,
    // 250, 500 gives level 2.
    val level = badge.tiers.count { value >= it }
    // The tier after the last one reached. It is null once every tier is reached (level equals the
    // tier count), and that null marks the badge as complete.
    val next = badge.tiers.getOrNull(level)
    StatsCard {
        Row(
            Modifier.semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier.size(40.dp).clip(CircleShape).background(badge.tint.copy(alpha = if (level > 0) 0.22f else 0.08f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(badge.icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = if (level > 0) badge.tint else RentavelColors.textDim)
            }
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(badge.title, Modifier.weight(1f), color = RentavelColors.text, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyLarge)
                    Text("Seviye $level/${badge.tiers.size}", color = badge.tint, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium)
                }
                LinearProgressIndicator(
                    progress = { if (next == null) 1f else (value.toFloat() / next).coerceIn(0f, 1f) },
                    modifier = Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)),
                    color = badge.tint,
                    trackColor = RentavelColors.border,
                    drawStopIndicator = {},
                )
                Text(
                    if (next == null) "$value ${badge.unit} · tüm seviyeler tamam" else "$value / $next ${badge.unit}",
                    color = RentavelColors.textDim, style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/** The genres of the titles watched, most watched first, with a bar each. */
@Composable
private fun GenresSection(genres: List<GenreCount>) {
    // Re-sorted only when the list changes. Only the top eight are drawn, while the header count
    // below is the size of the full list.
    val sorted = remember(genres) { genres.sortedWith(GenreCountDescending()).take(8) }
    Column {
        SectionHeader("Türler", null, Icons.Rounded.Category, count = genres.size, accent = Tints.pink)
        if (sorted.isEmpty()) {
            EmptyState("Henüz tür bilgisi yok.")
            return@Column
        }
        // The first entry sets the full-width bar. The floor of 1 keeps an all-zero list from
        // dividing by zero.
        val max = sorted.first().count.coerceAtLeast(1)
        StatsCard {
            sorted.forEach { g ->
                Row(
                    Modifier.fillMaxWidth().semantics(mergeDescendants = true) {},
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(genreLabel(g.genre), Modifier.width(104.dp), color = RentavelColors.text, maxLines = 1,
                        overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium)
                    Box(Modifier.weight(1f).height(10.dp).clip(RoundedCornerShape(5.dp)).background(RentavelColors.border)) {
                        // The fill is a share of that top count: 3 against 12 fills a quarter of
                        // the track.
                        Box(Modifier.fillMaxWidth(g.count.toFloat() / max).fillMaxHeight().clip(RoundedCornerShape(5.dp)).background(Tints.pink))
                    }
                    androidx.compose.material3.Text(g.count.toString(), color = RentavelColors.textDim, style = MaterialTheme.typography.labelMedium)
                }
            }
        }
    }
}

/** Plays per year for the last five years; the picked year's bar is lit. */
@Composable
private fun YearlyChart(years: List<YearStats>, selectedYear: Int) {
    Column {
        SectionHeader("Yıllara Göre", null, Icons.Rounded.BarChart, accent = Tints.blue)
        if (years.isEmpty()) {
            EmptyState("Yıllık veri yok.")
            return@Column
        }
        // The floor of 1 keeps years with no plays at the 3dp minimum bar instead of dividing by
        // zero.
        val max = years.maxOf { it.plays }.coerceAtLeast(1)
        StatsCard {
            Row(Modifier.fillMaxWidth().height(150.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // Drawn oldest to newest from left to right, whatever order the server sent.
                years.sortedBy { it.year }.forEach { y ->
                    Column(
                        Modifier.weight(1f).fillMaxHeight().semantics(mergeDescendants = true) {},
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Bottom),
                    ) {
                        androidx.compose.material3.Text(y.plays.toString(), color = RentavelColors.text, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium)
                        androidx.compose.material3.Text(formatMinutes(y.minutes), color = RentavelColors.textDim, maxLines = 1, style = MaterialTheme.typography.labelSmall)
                        Box(
                            Modifier.fillMaxWidth()
                                .height((80f * y.plays / max).dp.coerceAtLeast(3.dp))
                                .clip(RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp))
                                .background(if (y.year == selectedYear) Tints.blue else Tints.blue.copy(alpha = 0.35f)),
                        )
                        androidx.compose.material3.Text(y.year.toString(), color = RentavelColors.textDim, style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        }
    }
}

/** The year chips and the picked year's review, fetched when the pick changes. */
@Composable
private fun YearReviewSection(years: List<Int>, selectedYear: MutableState<Int>) {
    val context = LocalContext.current
    var review by remember { mutableStateOf<YearReview?>(null) }
    var loadingReview by remember { mutableStateOf(true) }
    // Keyed on the pick, so each new year restarts the effect and Compose cancels the previous
    // run.
    LaunchedEffect(selectedYear.value) {
        val year = selectedYear.value
        loadingReview = true
        // A missing base URL and a failed fetch both leave review null, which shows the failure
        // message.
        review = ServerPrefs.getBaseUrl(context)?.let { InsightsClient.fetchYearReview(it, year) }
        loadingReview = false
    }
    // Called directly, not handed over as the item content: the class has no erased
    // Function4.invoke bridge that the lazy list would call.
    val chip = remember(years) { StatsYearChipItem(years, selectedYear) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionHeader("Yıl Özeti", null, Icons.Rounded.CalendarMonth, accent = Tints.teal)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(
                years.size,
                key = ItemKeyByIndex({ it }, years),
                contentType = ItemTypeByIndex(NullItemKey, years),
            ) { index -> chip(this, index) }
        }
        // The delegated review property cannot be smart-cast, so it is copied to a local first.
        val r = review
        when {
            // Checked first, so during a refetch the previous year's review is hidden rather than
            // shown under the new chip.
            loadingReview -> EmptyState("Yükleniyor...")
            r == null -> EmptyState("Yıl özeti yüklenemedi.", Icons.Rounded.CloudOff)
            else -> YearReviewPanel(r)
        }
    }
}

/** A year's review, or the empty state when the year has no plays. */
@Composable
private fun YearReviewPanel(review: YearReview) {
    // A year with no plays gets the message instead of a card full of zeros.
    if (review.totalPlays == 0) {
        EmptyState("Bu yıl için izleme kaydı yok.", Icons.Rounded.EventBusy)
        return
    }
    StatsCard {
        YearReviewSummary(review)
        YearReviewDetails(review)
    }
}

/** The year's headline numbers. */
@Composable
private fun YearReviewSummary(review: YearReview) {
    androidx.compose.material3.Text(
        review.year.toString(), color = Tints.teal, fontWeight = FontWeight.Black,
        style = MaterialTheme.typography.headlineMedium,
    )
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        StatTile(Icons.Rounded.BarChart, Tints.orange, review.totalPlays.toString(), "izleme", Modifier.weight(1f))
        StatTile(Icons.Rounded.Schedule, Tints.teal, formatMinutes(review.totalMinutes), "süre", Modifier.weight(1f))
    }
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        StatTile(Icons.Rounded.Movie, Tints.amber, review.moviesWatched.toString(), "film", Modifier.weight(1f))
        StatTile(Icons.Rounded.Tv, Tints.blue, review.showsWatched.toString(), "dizi", Modifier.weight(1f))
        StatTile(Icons.Rounded.PlayCircle, Tints.purple, review.episodesWatched.toString(), "bölüm", Modifier.weight(1f))
    }
}

/** One labelled line of the review. */
@Composable
private fun ReviewLine(icon: ImageVector, tint: Color, label: String, value: String) {
    Row(
        Modifier.fillMaxWidth().semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
        Column(Modifier.weight(1f)) {
            Text(label, color = RentavelColors.textDim, style = MaterialTheme.typography.labelMedium)
            androidx.compose.material3.Text(
                value, color = RentavelColors.text, fontWeight = FontWeight.SemiBold, maxLines = 2,
                overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/** The year's highlights: top show (with its poster), busiest month, first and last watch, top rated. */
@Composable
private fun YearReviewDetails(review: YearReview) {
    // The highlight needs a title. The poster is optional, and the text column takes the rest of
    // the row either way.
    if (review.topShowTitle != null) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            if (review.topShowPoster != null) {
                AsyncImage(
                    model = review.topShowPoster,
                    contentDescription = review.topShowTitle,
                    modifier = Modifier.width(56.dp).height(84.dp).clip(RoundedCornerShape(10.dp)).background(RentavelColors.border),
                    contentScale = ContentScale.Crop,
                )
            }
            Column(Modifier.weight(1f).semantics(mergeDescendants = true) {}) {
                Text("En çok izlediğin dizi", color = RentavelColors.textDim, style = MaterialTheme.typography.labelMedium)
                androidx.compose.material3.Text(
                    review.topShowTitle, color = RentavelColors.text, fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
                review.topShowEpisodeCount?.let {
                    Text("$it bölüm", color = RentavelColors.textDim, style = MaterialTheme.typography.labelMedium)
                }
            }
        }
    }
    review.busiestMonthName?.let { month ->
        val count = review.busiestMonthCount
        // The count is appended only when present: "<month> · 12 izleme", otherwise just the
        // month.
        ReviewLine(Icons.Rounded.LocalFireDepartment, Tints.orange, "En yoğun ay", if (count != null) "$month · $count izleme" else month)
    }
    review.firstWatchedTitle?.let { ReviewLine(Icons.Rounded.PlayCircle, Tints.green, "Yıl içinde ilk izlediğin", it) }
    review.lastWatchedTitle?.let { ReviewLine(Icons.Rounded.CheckCircle, Tints.blue, "Yıl içinde son izlediğin", it) }
    review.topRatedTitle?.let { title ->
        val rating = review.topRatedRating
        // The rating is appended only when present, as "<title> · 9/10".
        ReviewLine(Icons.Rounded.Star, Tints.amber, "En yüksek puanın", if (rating != null) "$title · $rating/10" else title)
    }
}
