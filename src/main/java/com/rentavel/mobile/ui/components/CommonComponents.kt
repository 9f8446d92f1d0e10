/**
 * The app's common building blocks (Java sees them as CommonComponentsKt): empty states, chips,
 * headers, poster cards and rows, the watch-date dialog, the accent palette [Tints] and a few
 * helpers. Poster cards take part in the multi-select session of [Selection]: a long press starts
 * it, taps then pick posters, and [SelectionBar] acts on them.
 */
package com.rentavel.mobile.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.HelpOutline
import androidx.compose.material.icons.rounded.Apps
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.EditCalendar
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.material.icons.rounded.Today
import androidx.compose.material.icons.rounded.Tv
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import coil3.compose.AsyncImage
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.PosterCardData
import com.rentavel.mobile.ui.theme.RentavelColors
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope

/** Accent palette for icons, badges and section dots; the same in the dark and the light theme. */
object Tints {
    /**
     * Each read builds the colour from its ARGB literal; the leading FF is full opacity.
     */
    val purple: Color @JvmName("getPurple_0d7_KjU") get() = Color(0xFF9B7BFF)
    val amber: Color @JvmName("getAmber_0d7_KjU") get() = Color(0xFFF5A524)
    val blue: Color @JvmName("getBlue_0d7_KjU") get() = Color(0xFF4C9AFF)
    val teal: Color @JvmName("getTeal_0d7_KjU") get() = Color(0xFF22C3B3)
    val green: Color @JvmName("getGreen_0d7_KjU") get() = Color(0xFF34C77B)
    val slate: Color @JvmName("getSlate_0d7_KjU") get() = Color(0xFF8A94A8)
    val orange: Color @JvmName("getOrange_0d7_KjU") get() = Color(0xFFFF8A3D)
    val red: Color @JvmName("getRed_0d7_KjU") get() = Color(0xFFF0506E)
    val pink: Color @JvmName("getPink_0d7_KjU") get() = Color(0xFFF062B8)

    // Some screens spell the names capitalised; these read the same colours.
    val Purple: Color get() = purple
    val Blue: Color get() = blue
    val Teal: Color get() = teal
    val Slate: Color get() = slate
    val Orange: Color get() = orange
    val Pink: Color get() = pink
}

/** The content-type keys of the all/shows/movies tabs, in tab order. */
val CONTENT_TYPES: List<String> = listOf("all", "show", "movie")

/** Keeps only shows or only movies, or everything for "all" (and any unknown key). */
fun ofContentType(items: List<PosterCardData>, type: String): List<PosterCardData> = when (type) {
    "show" -> items.filter { it.type == "show" }
    "movie" -> items.filter { it.type == "movie" }
    else -> items
}

/**
 * Keys are lowercase slugs; genreLabel lowercases its input before the lookup. "suspense" and
 * "thriller" share a label, so two genre rows can read the same.
 */
private val GENRE_LABELS = mapOf(
    "action" to "Aksiyon", "adventure" to "Macera", "animation" to "Animasyon", "anime" to "Anime",
    "biography" to "Biyografi", "children" to "Çocuk", "comedy" to "Komedi", "crime" to "Suç",
    "documentary" to "Belgesel", "donghua" to "Donghua", "drama" to "Dram", "family" to "Aile",
    "fantasy" to "Fantastik", "game-show" to "Yarışma", "history" to "Tarih", "holiday" to "Tatil",
    "home-and-garden" to "Ev ve Bahçe", "horror" to "Korku", "mini-series" to "Mini Dizi",
    "music" to "Müzik", "musical" to "Müzikal", "mystery" to "Gizem", "news" to "Haber",
    "reality" to "Realite", "romance" to "Romantik", "science-fiction" to "Bilim Kurgu",
    "short" to "Kısa Film", "sitcom" to "Sitcom", "soap" to "Pembe Dizi",
    "special-interest" to "Özel İlgi", "sporting-event" to "Spor Etkinliği", "sports" to "Spor",
    "superhero" to "Süper Kahraman", "suspense" to "Gerilim", "talk-show" to "Talk Şov",
    "thriller" to "Gerilim", "war" to "Savaş", "western" to "Western",
)

/**
 * The display label of a Trakt genre slug ("science-fiction" → "Bilim Kurgu"). An unknown slug
 * is shown with spaces for dashes and a capital first letter.
 */
fun genreLabel(slug: String): String =
    GENRE_LABELS[slug.lowercase()]
        ?: slug.replace('-', ' ').replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

/** A centred, dimmed message (loading, empty, failed) with an optional icon above it. */
@Composable
fun EmptyState(text: String, icon: ImageVector? = null) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 28.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (icon != null) {
            // The icon is decorative; only the message is read out.
            Icon(icon, contentDescription = null, modifier = Modifier.size(36.dp), tint = RentavelColors.textDim.copy(alpha = 0.7f))
        }
        Text(
            text,
            color = RentavelColors.textDim,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/** A selectable pill: filled with the accent gradient when selected, outlined otherwise. */
@Composable
fun ChoiceChip(label: String, selected: Boolean, onClick: () -> Unit) {
    // A 999dp radius turns any chip height into a pill.
    val shape = RoundedCornerShape(999.dp)
    // The modifier order matters. Clip comes first, so the fill and ripple stay inside the pill.
    // Clickable comes before padding, so the padded area is part of the touch target.
    Text(
        label,
        modifier = Modifier
            .clip(shape)
            .then(
                if (selected) Modifier.background(Brush.linearGradient(listOf(RentavelColors.accentBright, RentavelColors.accent)))
                else Modifier.background(RentavelColors.card)
            )
            .border(BorderStroke(1.dp, if (selected) Color.Transparent else RentavelColors.border), shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        color = if (selected) Color.White else RentavelColors.text,
        fontWeight = FontWeight.SemiBold,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/** The title bar of a pushed screen: back arrow, title and an optional trailing slot (e.g. a count). */
@Composable
fun BackHeader(title: String, onBack: () -> Unit, trailing: (@Composable () -> Unit)? = null) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 4.dp, top = 6.dp, end = 16.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) {
            // The auto-mirrored arrow flips in right-to-left layouts.
            Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = I18n.tx("Geri"), tint = RentavelColors.text)
        }
        // The weighted title takes the free space, which pushes the trailing slot to the row's
        // end.
        Text(
            title,
            modifier = Modifier.weight(1f),
            color = RentavelColors.text,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleLarge,
        )
        trailing?.invoke()
    }
}

/** All / shows / movies tabs; [selected] and the value passed to [onSelect] are [CONTENT_TYPES] keys. */
@Composable
fun ContentTypeTabs(selected: String, onSelect: (String) -> Unit, modifier: Modifier = Modifier) {
    // Labels and icons are read by the index of CONTENT_TYPES, so a new type needs an entry in all
    // three lists at the same position.
    val labels = listOf("Tümü", "Diziler", "Filmler")
    val icons = listOf(Icons.Rounded.Apps, Icons.Rounded.Tv, Icons.Rounded.Movie)
    val outer = RoundedCornerShape(14.dp)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(outer)
            .background(RentavelColors.card)
            .border(BorderStroke(1.dp, RentavelColors.border.copy(alpha = 0.7f)), outer)
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        CONTENT_TYPES.forEachIndexed { i, key ->
            val on = key == selected
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .then(
                        if (on) Modifier.background(Brush.linearGradient(listOf(RentavelColors.accentBright, RentavelColors.accent)))
                        else Modifier
                    )
                    .clickable { onSelect(key) }
                    .padding(vertical = 9.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val color = if (on) Color.White else RentavelColors.textDim
                Icon(icons[i], contentDescription = null, modifier = Modifier.size(16.dp), tint = color)
                Text(labels[i], color = color, fontWeight = FontWeight.SemiBold, maxLines = 1, style = MaterialTheme.typography.labelLarge)
            }
        }
    }
}

/**
 * Fills the whole draw area with [color]: the draw-behind body of the tinted icon backdrops
 * (JVM `invokeColorFill(long, DrawScope)`, which an R8-merged Java lambda calls). Returns Unit.
 */
@JvmName("invokeColorFill")
fun invokeColorFill(color: Color, scope: DrawScope): Any {
    // drawRect with only a colour fills the scope's full size from its top-left corner.
    scope.drawRect(color)
    return Unit
}

/** A tinted round backdrop with [icon] on it. */
@Composable
private fun TintedIcon(icon: ImageVector, tint: Color, size: Dp, iconSize: Dp) {
    Box(
        modifier = Modifier.size(size).clip(CircleShape).drawBehind { invokeColorFill(tint.copy(alpha = 0.16f), this) },
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(iconSize), tint = tint)
    }
}

/** The small "count" pill next to a heading. */
@Composable
private fun CountPill(count: Int) {
    androidx.compose.material3.Text(
        count.toString(),
        modifier = Modifier
            .clip(RoundedCornerShape(999.dp))
            .background(RentavelColors.card)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        color = RentavelColors.textDim,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelMedium,
    )
}

/**
 * A row heading on the hub screens: tinted icon, title, optional count, trailing tools
 * ([content], e.g. sort and filter) and a "Tümü" link when [onSeeAll] is given.
 */
@Composable
fun SectionHeader(
    title: String,
    onSeeAll: (() -> Unit)?,
    icon: ImageVector,
    count: Int? = null,
    accent: Color = RentavelColors.accent,
    content: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TintedIcon(icon, accent, 30.dp, 17.dp)
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                title,
                modifier = Modifier.weight(1f, fill = false),
                color = RentavelColors.text,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
            // A null or zero count shows no pill.
            if (count != null && count > 0) CountPill(count)
        }
        // Trailing tools come before the "Tümü" link and take only the width they need.
        content?.invoke()
        if (onSeeAll != null) {
            Row(
                modifier = Modifier.clip(RoundedCornerShape(999.dp)).clickable(onClick = onSeeAll).padding(start = 8.dp, top = 4.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Tümü", color = RentavelColors.accentBright, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelLarge)
                Icon(Icons.Rounded.ChevronRight, contentDescription = null, modifier = Modifier.size(18.dp), tint = RentavelColors.accentBright)
            }
        }
    }
}

/** A smaller heading (e.g. recent searches): tinted icon, title and count. */
@Composable
fun SectionTitle(title: String, icon: ImageVector, count: Int, tint: Color) {
    Row(
        modifier = Modifier.padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TintedIcon(icon, tint, 26.dp, 15.dp)
        Text(title, color = RentavelColors.text, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
        if (count > 0) CountPill(count)
    }
}

/** Width of a poster in a horizontal row; the poster keeps the 2:3 shape. */
private val ROW_POSTER_WIDTH = 112.dp

/** How far [edgeBleed] lets content run past the screen's side padding. */
private val EDGE_BLEED = 16.dp

/**
 * Lets a horizontal row run past the 16dp side padding of the screen to its edges, so scrolled
 * items are not cut off inside the padding.
 */
fun Modifier.edgeBleed(): Modifier = layout { measurable, constraints ->
    val extra = EDGE_BLEED.roundToPx()
    // With a bounded width, the child is measured 2 × 16dp wider. At 3x density and a 1000px slot,
    // that is 1096px.
    val placeable = measurable.measure(
        if (constraints.hasBoundedWidth) {
            constraints.copy(minWidth = constraints.minWidth + 2 * extra, maxWidth = constraints.maxWidth + 2 * extra)
        } else {
            constraints
        }
    )
    // The width reported to the parent stays the slot's width, so neighbours are not pushed;
    // coerceIn keeps it inside the original constraints.
    val width = if (constraints.hasBoundedWidth) (placeable.width - 2 * extra).coerceIn(constraints.minWidth, constraints.maxWidth) else placeable.width
    layout(width, placeable.height) {
        // Placed 16dp to the left, so the child overhangs the slot equally on both sides. An
        // unbounded width is passed through unchanged.
        placeable.place(if (constraints.hasBoundedWidth) -extra else 0, 0)
    }
}

/**
 * A horizontal row of [PosterCard]s, or [emptyHint] when [items] is empty. A tap opens the poster
 * ([onPosterClick] gets type and Trakt id); [onQuickWatch] adds the quick "watched" button where it
 * applies; [showProgress] draws the watch progress of shows; [ribbonOnFirst] marks the first poster
 * as number one.
 */
@Composable
fun PosterRow(
    items: List<PosterCardData>,
    emptyHint: String,
    onPosterClick: (String, Int) -> Unit,
    onQuickWatch: ((PosterCardData) -> Unit)? = null,
    showProgress: Boolean = false,
    ribbonOnFirst: Boolean = false,
) {
    if (items.isEmpty()) {
        EmptyState(emptyHint)
        return
    }
    LazyRow(
        modifier = Modifier.fillMaxWidth().edgeBleed(),
        contentPadding = PaddingValues(horizontal = EDGE_BLEED),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The index is part of the key because the same title may appear twice in a row, and lazy
        // lists do not allow duplicate keys.
        itemsIndexed(items, key = { i, item -> "${item.type}:${item.traktId}:${item.tmdbId}:$i" }) { index, item ->
            PosterTile(
                data = item,
                modifier = Modifier.width(ROW_POSTER_WIDTH),
                posterModifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f),
                showWatchDate = false,
                showProgress = showProgress,
                ribbon = if (ribbonOnFirst && index == 0) "#1" else null,
                onClick = { onPosterClick(item.type, item.traktId) },
                onLongClick = null,
                onQuickWatch = onQuickWatch?.let { quickWatch -> { quickWatch(item) } },
            )
        }
    }
}

/**
 * A poster that fills its grid cell: title, year or subtitle, watched badge, an optional quick
 * "watched" button and, with [showWatchDate], the date it was last watched. [onLongClick] replaces
 * the default long press, which starts a multi-select session.
 */
@Composable
fun PosterCard(
    data: PosterCardData,
    showWatchDate: Boolean = false,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    onQuickWatch: (() -> Unit)? = null,
) {
    PosterTile(
        data = data,
        modifier = Modifier.fillMaxWidth(),
        posterModifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f),
        showWatchDate = showWatchDate,
        showProgress = false,
        ribbon = null,
        onClick = onClick,
        onLongClick = onLongClick,
        onQuickWatch = onQuickWatch,
    )
}

/**
 * A poster card for result grids. Without [height] it fills the cell width in the 2:3 shape;
 * with it (e.g. a single large pick) the poster has that height and the matching width.
 */
@Composable
fun PosterGridCard(
    item: PosterCardData,
    height: Dp = Dp.Unspecified,
    onQuickWatch: (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    // Sized cards keep 2:3 from the height: a 180dp height gives a 120dp-wide card.
    val sized = height != Dp.Unspecified
    PosterTile(
        data = item,
        modifier = if (sized) Modifier.width(height * 2f / 3f) else Modifier.fillMaxWidth(),
        posterModifier = if (sized) Modifier.fillMaxWidth().height(height) else Modifier.fillMaxWidth().aspectRatio(2f / 3f),
        showWatchDate = false,
        showProgress = false,
        ribbon = null,
        onClick = onClick,
        onLongClick = null,
        onQuickWatch = onQuickWatch,
    )
}

/** Whether the quick "watched" button applies: an unwatched movie, or a show with a known next episode. */
private fun canQuickWatch(data: PosterCardData): Boolean =
    if (data.type == "movie") data.canMarkWatched else data.nextEpisodeSeason != null && data.nextEpisodeNumber != null

/** The colour of a watched badge by its style key. */
private fun badgeColor(variant: String): Color = when (variant) {
    "caught-up" -> Tints.teal
    "in-progress" -> Tints.blue
    else -> Tints.green
}

/** "12 Mar 2024" from an ISO date/time, in the device's zone; null when it does not parse. */
private fun watchDateLabel(iso: String): String? {
    // A full instant is turned into a date in the device's zone, so a late-night watch can fall on
    // the neighbouring day compared with the UTC date. Otherwise the first ten characters are read
    // as a plain date.
    val date = runCatching { Instant.parse(iso).atZone(ZoneId.systemDefault()).toLocalDate() }.getOrNull()
        ?: runCatching { LocalDate.parse(iso.take(10)) }.getOrNull()
        ?: return null
    // Month names follow the app's locale, not the device's.
    return date.format(DateTimeFormatter.ofPattern("d MMM yyyy", I18n.locale()))
}

/** A small label on the poster. */
@Composable
private fun PosterPill(text: String, color: Color, modifier: Modifier) {
    Text(
        text,
        modifier = modifier
            .clip(RoundedCornerShape(999.dp))
            .background(Color.Black.copy(alpha = 0.62f))
            .padding(horizontal = 7.dp, vertical = 3.dp),
        color = color,
        fontWeight = FontWeight.Bold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.labelSmall,
    )
}

/**
 * The one poster tile behind [PosterCard], [PosterGridCard] and [PosterRow]. While a selection
 * session runs, a tap picks or drops the poster instead of opening it, and a check mark shows the
 * state; a long press starts the session (unless the caller has its own long press).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PosterTile(
    data: PosterCardData,
    modifier: Modifier,
    posterModifier: Modifier,
    showWatchDate: Boolean,
    showProgress: Boolean,
    ribbon: String?,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    onQuickWatch: (() -> Unit)?,
) {
    // These values only drive the drawing. The click lambdas below read Selection.active again at
    // tap time, so a session started since the last composition already applies.
    val selecting = Selection.active
    val selected = selecting && Selection.isSelected(data)
    val shape = RoundedCornerShape(16.dp)
    Column(
        modifier = modifier.combinedClickable(
            onClick = { if (Selection.active) Selection.toggle(data) else onClick() },
            onLongClick = { if (onLongClick != null && !Selection.active) onLongClick() else Selection.start(data) },
        ),
        verticalArrangement = Arrangement.spacedBy(3.dp),
    ) {
        Box(
            modifier = posterModifier
                .clip(shape)
                .background(RentavelColors.card)
                .border(
                    if (selected) BorderStroke(2.dp, RentavelColors.accentBright)
                    else BorderStroke(1.dp, RentavelColors.border.copy(alpha = 0.8f)),
                    shape,
                ),
        ) {
            if (data.posterUrl != null) {
                AsyncImage(
                    model = data.posterUrl,
                    contentDescription = data.title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Icon(
                    if (data.type == "movie") Icons.Rounded.Movie else Icons.Rounded.Tv,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center).size(30.dp),
                    tint = RentavelColors.textDim.copy(alpha = 0.5f),
                )
            }
            if (ribbon != null) PosterPill(ribbon, Tints.amber, Modifier.align(Alignment.TopStart).padding(6.dp))
            data.watchedBadge?.let { badge ->
                PosterPill(badge.label, badgeColor(badge.variant), Modifier.align(Alignment.BottomStart).padding(6.dp))
            }
            // During a session the check circle takes the corner, and the quick-watch button is
            // not drawn.
            if (selecting) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(6.dp)
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(if (selected) RentavelColors.accent else Color.Black.copy(alpha = 0.45f))
                        .border(BorderStroke(1.5.dp, Color.White.copy(alpha = 0.85f)), CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    if (selected) Icon(Icons.Rounded.Check, contentDescription = I18n.tx("Seçili"), modifier = Modifier.size(16.dp), tint = Color.White)
                }
            } else if (onQuickWatch != null && canQuickWatch(data)) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(6.dp)
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(RentavelColors.accent)
                        .clickable(onClick = onQuickWatch),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(Icons.Rounded.Check, contentDescription = I18n.tx("İzlendi olarak işaretle"), modifier = Modifier.size(18.dp), tint = Color.White)
                }
            }
        }
        val aired = data.historyAired
        // Needs a positive aired count to divide by. A missing completed count counts as 0, and
        // the result is capped at full: 6 of 10 is 0.6.
        if (showProgress && aired != null && aired > 0) {
            LinearProgressIndicator(
                progress = { ((data.historyCompleted ?: 0).toFloat() / aired).coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth().height(3.dp).clip(RoundedCornerShape(2.dp)),
                color = Tints.green,
                trackColor = RentavelColors.border,
                drawStopIndicator = {},
            )
        }
        androidx.compose.material3.Text(
            data.title,
            modifier = Modifier.padding(top = 3.dp),
            color = RentavelColors.text,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.labelLarge,
        )
        // The line below prefers the parsed watch date, then the subtitle, then the year. An
        // unparseable date falls back to the subtitle.
        val watchDate = if (showWatchDate) data.lastWatchedAtIso?.let { watchDateLabel(it) } else null
        val line = watchDate ?: data.subtitle
        if (line != null) {
            Text(line, color = RentavelColors.textDim, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.labelSmall)
        } else if (data.year != null) {
            androidx.compose.material3.Text(data.year.toString(), color = RentavelColors.textDim, maxLines = 1, style = MaterialTheme.typography.labelSmall)
        }
    }
}

/** A card for one list in a horizontal row: tinted icon, name and an item-count line. */
@Composable
fun ListInfoCard(name: String, countLabel: String, icon: ImageVector, tint: Color, onClick: () -> Unit) {
    val shape = RoundedCornerShape(18.dp)
    Column(
        modifier = Modifier
            .width(168.dp)
            .clip(shape)
            .background(RentavelColors.card)
            .border(BorderStroke(1.dp, RentavelColors.border.copy(alpha = 0.7f)), shape)
            .clickable(onClick = onClick)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        TintedIcon(icon, tint, 36.dp, 20.dp)
        androidx.compose.material3.Text(
            name,
            color = RentavelColors.text,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style = MaterialTheme.typography.bodyMedium,
        )
        androidx.compose.material3.Text(
            countLabel,
            color = RentavelColors.textDim,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/** One choice line of [WatchDateChoiceDialog]. */
@Composable
private fun WatchDateOption(icon: ImageVector, label: String, tint: Color, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(tint.copy(alpha = 0.12f))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
        Text(label, color = RentavelColors.text, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * "When did you watch it?": today, a picked date, or (with [allowUnknown]) an unknown date.
 * [onChoose] gets the moment as an ISO instant (now for today, noon of the picked day in the
 * device's zone) and false, or null and true for unknown. [airedAtIso], when given, is the first
 * date that can be picked (nothing is watched before it aired); later than today is never offered.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WatchDateChoiceDialog(
    title: String,
    subtitle: String? = null,
    onChoose: (iso: String?, unknown: Boolean) -> Unit,
    onDismiss: () -> Unit,
    airedAtIso: String? = null,
    allowUnknown: Boolean = true,
) {
    var picking by remember { mutableStateOf(false) }
    if (picking) {
        // Parsed the same way as the watch date label; an unparseable date leaves no lower bound.
        val earliest = airedAtIso?.let { iso ->
            runCatching { Instant.parse(iso).atZone(ZoneId.systemDefault()).toLocalDate() }.getOrNull()
                ?: runCatching { LocalDate.parse(iso.take(10)) }.getOrNull()
        }
        val today = LocalDate.now()
        val state = rememberDatePickerState(
            initialSelectedDateMillis = today.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
            selectableDates = object : SelectableDates {
                override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                    // Read back in UTC to get the calendar day the picker shows.
                    val day = Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate()
                    // Both bounds are inclusive: today and the airing day can be picked.
                    return !day.isAfter(today) && (earliest == null || !day.isBefore(earliest))
                }

                // Years after this one are left out of the year list.
                override fun isSelectableYear(year: Int): Boolean = year <= today.year
            },
        )
        DatePickerDialog(
            onDismissRequest = { picking = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        val millis = state.selectedDateMillis ?: return@TextButton
                        val day = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
                        picking = false
                        onChoose(day.atTime(LocalTime.NOON).atZone(ZoneId.systemDefault()).toInstant().toString(), false)
                    },
                    enabled = state.selectedDateMillis != null,
                ) { Text("Tamam") }
            },
            dismissButton = { TextButton(onClick = { picking = false }) { Text("Vazgeç") } },
        ) {
            DatePicker(state = state)
        }
        // While the picker is open, the choice dialog is not composed; dismissing the picker
        // brings it back.
        return
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = RentavelColors.card,
        title = {
            androidx.compose.material3.Text(
                title,
                color = RentavelColors.text,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium,
            )
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (subtitle != null) {
                    Text(subtitle, color = RentavelColors.textDim, style = MaterialTheme.typography.bodyMedium)
                }
                // Today sends the current instant, not today's noon.
                WatchDateOption(Icons.Rounded.Today, "Bugün", Tints.green) { onChoose(Instant.now().toString(), false) }
                WatchDateOption(Icons.Rounded.EditCalendar, "Tarih seç", Tints.blue) { picking = true }
                if (allowUnknown) {
                    WatchDateOption(Icons.AutoMirrored.Rounded.HelpOutline, "Tarihi bilmiyorum", Tints.slate) { onChoose(null, true) }
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text("Vazgeç", color = RentavelColors.textDim) } },
    )
}

/**
 * Runs [block] while the screen is visible: it starts when the lifecycle reaches STARTED, is
 * cancelled when it drops below, and starts again on the way back (e.g. a poller).
 */
@Composable
fun LaunchedWhileVisible(block: suspend CoroutineScope.() -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The effect keeps running across recompositions and always calls the latest block.
    val currentBlock by rememberUpdatedState(block)
    // Keyed on the lifecycle, so a new owner restarts the effect.
    LaunchedEffect(lifecycle) {
        // Suspends until the lifecycle is destroyed. The block is cancelled below STARTED and
        // launched again when the lifecycle returns to it.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { currentBlock() }
    }
}
