/*
 * Builds a bottom-sheet filter editor for a poster grid and the matching predicate that applies
 * its choices. The sheet derives its option lists from the given items and edits a local copy of
 * the filter state. It recomputes the number of matching items on each recomposition by calling
 * matches, and hands the edited filters to onApply only when the show button is pressed. matches
 * checks each active criterion in turn and rejects an item at the first failure. The watchlist
 * criterion reads WatchlistIds, which the sheet asks to load when that section is enabled.
 */
package com.rentavel.mobile.grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.PosterCardData
import com.rentavel.mobile.network.WatchedBadge
import com.rentavel.mobile.network.WatchlistIds
import com.rentavel.mobile.ui.components.AccentButton
import com.rentavel.mobile.ui.components.ChoiceChip
import com.rentavel.mobile.ui.components.OutlineActionButton
import com.rentavel.mobile.ui.components.genreLabel
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs

/**
 * Pairs of filter key and chip label; numeric keys are decade start years parsed by decadeMatches,
 * and "older" is handled there as its own case.
 */
private val DECADES: List<Pair<String, String>> =
  listOf("2020" to "2020'ler", "2010" to "2010'lar", "2000" to "2000'ler",
    "1990" to "1990'lar", "older" to "Daha Eski")

/**
 * Keys are interpreted by runtimeMatches as minute ranges; the labels only describe them.
 */
private val RUNTIMES: List<Pair<String, String>> =
  listOf("short" to "Kısa (<30 dk)", "medium" to "30-60 dk", "long" to "1-2 saat", "epic" to "2 saat+")

/**
 * Lowercase status strings mapped to display labels; a status missing from this map is shown as
 * its raw value by the status section.
 */
private val STATUS_LABELS: Map<String, String> = mapOf(
  "returning series" to "Devam Ediyor", "continuing" to "Devam Ediyor",
  "ended" to "Sona Erdi", "canceled" to "İptal Edildi",
  "in production" to "Yapım Aşamasında", "post production" to "Post Prodüksiyon",
  "planned" to "Planlanıyor", "upcoming" to "Yakında",
  "released" to "Yayınlandı", "rumored" to "Söylenti",
)

/**
 * Bottom sheet with filter sections built from the given items and a
 * "Vazgeç" / "Göster (N)" footer; "Sıfırla" appears when any filter is active.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GridFilterSheet(
  items: List<PosterCardData>,
  initial: GridFilters,
  showWatched: Boolean,
  onApply: (GridFilters) -> Unit,
  onDismiss: () -> Unit,
  showWatchlist: Boolean = true,
) {
  // Edits stay in this local state until onApply. Dismissing discards them. Because remember has
  // no key, initial is read only on first composition.
  var filters by remember { mutableStateOf(initial) }

  val context = LocalContext.current
  // Keyed on showWatchlist, so the load reruns if the flag changes; when no base URL is
  // configured, nothing is loaded.
  LaunchedEffect(showWatchlist) {
    if (showWatchlist) ServerPrefs.getBaseUrl(context)?.let { bu -> WatchlistIds.ensureLoaded(bu) }
  }
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

  // Genres ordered by how many items carry them, most frequent first. For example, items with [a,
  // b] and [b] give b (2) then a (1). The stable sort keeps ties in first-seen order.
  val genres = remember(items) {
    items.flatMap { it.genres }.groupingBy { it }.eachCount().entries
      .sortedByDescending { it.value }.map { it.key }
  }
  // Statuses keep first-seen order. Certifications are sorted as strings, so "18" sorts before
  // "7".
  val availableStatuses = remember(items) { items.mapNotNull { it.status }.distinct() }
  val availableCerts = remember(items) { items.mapNotNull { it.certification }.distinct().sorted() }
  // Only a positive runtime counts, which matches runtimeMatches treating null or non-positive
  // runtimes as unknown.
  val hasRuntime = remember(items) { items.any { (it.runtime ?: 0) > 0 } }
  val hasRating = remember(items) { items.any { it.rating != null } }

  ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState, containerColor = RentavelColors.card) {
    Column(
      modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())
        .padding(horizontal = 20.dp).navigationBarsPadding(),
      verticalArrangement = Arrangement.spacedBy(18.dp),
    ) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
          "Filtrele",
          modifier = Modifier.weight(1f),
          color = RentavelColors.text,
          fontWeight = FontWeight.Bold,
          style = MaterialTheme.typography.titleLarge,
        )
        // The reset link appears only while activeCount is positive. It replaces the draft with a
        // freshly constructed GridFilters without applying it.
        if (filters.activeCount > 0) {
          Text(
            "Sıfırla",
            modifier = Modifier.clickable { filters = GridFilters() }.padding(8.dp),
            color = RentavelColors.accentBright,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelLarge,
          )
        }
      }

      // Sections whose data is absent from every item are hidden, except decade, which is always
      // shown.
      if (genres.isNotEmpty()) FilterSection("Tür") {
        ChoiceChip("Tümü", filters.genre == "all") { filters = filters.copy(genre = "all") }
        for (g in genres) ChoiceChip(genreLabel(g), filters.genre == g) { filters = filters.copy(genre = g) }
      }
      FilterSection("On Yıl") {
        ChoiceChip("Tümü", filters.decade == "all") { filters = filters.copy(decade = "all") }
        for ((v, l) in DECADES) ChoiceChip(l, filters.decade == v) { filters = filters.copy(decade = v) }
      }
      if (hasRuntime) FilterSection("Süre") {
        ChoiceChip("Tümü", filters.runtime == "all") { filters = filters.copy(runtime = "all") }
        for ((v, l) in RUNTIMES) ChoiceChip(l, filters.runtime == v) { filters = filters.copy(runtime = v) }
      }
      if (availableStatuses.isNotEmpty()) FilterSection("Durum") {
        ChoiceChip("Tümü", filters.status == "all") { filters = filters.copy(status = "all") }
        for (s in availableStatuses) {
          ChoiceChip(STATUS_LABELS[s] ?: s, filters.status == s) { filters = filters.copy(status = s) }
        }
      }
      if (availableCerts.isNotEmpty()) FilterSection("Yaş Sınırı") {
        ChoiceChip("Tümü", filters.certification == "all") { filters = filters.copy(certification = "all") }
        for (c in availableCerts) {
          ChoiceChip(c, filters.certification == c) { filters = filters.copy(certification = c) }
        }
      }
      if (hasRating) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
          Row {
            SectionLabel("Puan", Modifier.weight(1f))
            // Stored ratings are on a 0–100 scale and displayed divided by ten, so ratingMin 75
            // shows as 7.5.
            MaterialText(
              "%.1f – %.1f".format(filters.ratingMin / 10f, filters.ratingMax / 10f),
              color = RentavelColors.accentBright,
              fontWeight = FontWeight.SemiBold,
              style = MaterialTheme.typography.labelLarge,
            )
          }
          // With a 0–100 range and 19 steps, the slider snaps to 21 positions 5 apart. The toInt
          // calls therefore yield exact multiples of 5.
          RangeSlider(
            value = filters.ratingMin.toFloat()..filters.ratingMax.toFloat(),
            onValueChange = { r -> filters = filters.copy(ratingMin = r.start.toInt(), ratingMax = r.endInclusive.toInt()) },
            valueRange = 0f..100f,
            steps = 19,
            colors = SliderDefaults.colors(
              thumbColor = RentavelColors.accent,
              activeTrackColor = RentavelColors.accent,
              activeTickColor = RentavelColors.accentBright,
              inactiveTrackColor = RentavelColors.border,
              inactiveTickColor = RentavelColors.textDim.copy(alpha = 0.4f),
            ),
          )
        }
      }
      if (showWatched) {
        FilterSection("İzlenme") {
          ChoiceChip("Tümü", filters.watched == "all") { filters = filters.copy(watched = "all") }
          ChoiceChip("İzlediklerim", filters.watched == "yes") { filters = filters.copy(watched = "yes") }
          ChoiceChip("İzlemediklerim", filters.watched == "no") { filters = filters.copy(watched = "no") }
        }
      }
      if (showWatchlist) {
        FilterSection("İzleme Listesinde") {
          ChoiceChip("Tümü", filters.inWatchlist == "all") { filters = filters.copy(inWatchlist = "all") }
          ChoiceChip("Listede olanlar", filters.inWatchlist == "yes") { filters = filters.copy(inWatchlist = "yes") }
          ChoiceChip("Listede olmayanlar", filters.inWatchlist == "no") { filters = filters.copy(inWatchlist = "no") }
        }
      }

      // State read; the count below depends on the loaded watchlist
      WatchlistIds.getIds()
      // Counting uses the draft filters, so the button label updates as chips change, before
      // anything is applied.
      val count = items.count { matches(filters, it) }
      Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        OutlineActionButton("Vazgeç", Modifier.weight(1f)) { onDismiss() }
        // The label is translated separately from the count, so the number is appended after
        // translation.
        AccentButton(I18n.tx("Göster") + " ($count)", modifier = Modifier.weight(1.4f)) { onApply(filters) }
      }
      Spacer(Modifier.height(12.dp))
    }
  }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FilterSection(title: String, content: @Composable () -> Unit) {
  // FlowRow wraps the chips onto new lines when they exceed the sheet width.
  Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
    SectionLabel(title)
    FlowRow(
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
    ) { content() }
  }
}

@Composable
private fun SectionLabel(text: String, modifier: Modifier = Modifier) {
  // The label is translated first, then uppercased with the current language's locale. Under
  // Turkish, for example, "i" becomes "İ" rather than "I".
  MaterialText(
    I18n.tx(text).uppercase(java.util.Locale.forLanguageTag(I18n.getLang())),
    modifier = modifier,
    color = RentavelColors.textDim,
    fontWeight = FontWeight.SemiBold,
    style = MaterialTheme.typography.labelMedium,
  )
}

/**
 * An item without a year never matches a chosen decade. A numeric key covers ten years: "2010"
 * accepts 2010 through 2019 and rejects 2020. A key that is neither "older" nor numeric accepts
 * any year.
 */
private fun decadeMatches(year: Int?, key: String): Boolean {
  if (year == null) return false
  return when (key) {
    "older" -> year < 1990
    else -> {
      val start = key.toIntOrNull() ?: return true
      year in start until start + 10
    }
  }
}

/**
 * Unknown runtimes pass every runtime filter. The bounds are inclusive: 60 minutes is medium, 61
 * and 120 are long, and 121 is epic.
 */
private fun runtimeMatches(runtime: Int?, key: String): Boolean {
  if (runtime == null || runtime <= 0) return true
  return when (key) {
    "short" -> runtime < 30
    "medium" -> runtime in 30..60
    "long" -> runtime in 61..120
    "epic" -> runtime > 120
    else -> true
  }
}

/**
 * Any recorded last-watched time counts as watched. Among the badges, a show still in progress
 * also counts as watched, alongside finished or caught-up shows and watched movies.
 */
private fun isWatched(data: PosterCardData): Boolean? {
  if (data.lastWatchedAtIso != null) return true
  return when (data.watchedBadge) {
    WatchedBadge.MOVIE_WATCHED, WatchedBadge.SHOW_FINISHED, WatchedBadge.SHOW_CAUGHT_UP -> true
    WatchedBadge.SHOW_IN_PROGRESS -> true
    else -> false
  }
}

/**
 * Each criterion is skipped while its value is "all", and the first failing criterion returns
 * false. For genre, an item with no genres fails.
 */
fun matches(filters: GridFilters, data: PosterCardData): Boolean {
  if (filters.genre != "all") {
    if (data.genres.isEmpty()) return false
    if (filters.genre !in data.genres) return false
  }
  if (filters.decade != "all" && !decadeMatches(data.year, filters.decade)) return false
  if (filters.runtime != "all" && !runtimeMatches(data.runtime, filters.runtime)) return false
  // Items with no status or no certification pass these filters, so missing metadata does not hide
  // them.
  if (filters.status != "all" && data.status != null && data.status != filters.status) return false
  if (filters.certification != "all" && data.certification != null && data.certification != filters.certification) return false
  val r = data.rating
  // The rating check runs only when the range is narrowed from 0–100. It scales the item rating by
  // ten. For example, a 7.3 rating becomes 73 and passes a 70–80 range. Items without a rating
  // always pass.
  if ((filters.ratingMin > 0 || filters.ratingMax < 100) && r != null) {
    val pct = r * 10.0
    if (pct < filters.ratingMin || pct > filters.ratingMax) return false
  }
  if (filters.watched != "all") {
    val w = isWatched(data) ?: return true
    if (filters.watched == "yes" && !w) return false
    if (filters.watched == "no" && w) return false
  }
  if (filters.inWatchlist != "all") {
    // When WatchlistIds cannot answer for the item, for instance because the list is not loaded,
    // the item passes.
    val inList = WatchlistIds.contains(data) ?: return true
    if (filters.inWatchlist == "yes" && !inList) return false
    if (filters.inWatchlist == "no" && inList) return false
  }
  return true
}
