/*
 * Shows a dialog that asks the user what is playing and reports the chosen movie or series through
 * onSelect. When it opens, it fetches suggestions for rawTitle from the saved server base URL and
 * lists them. Text of two or more characters typed into the search field is searched after a 350
 * ms pause, and those rows appear below the suggestions. Picking a series row that lacks a season
 * or an episode, both on the row and in the fetched info, stores it in option and switches to a
 * season and episode form. There, confirming sends the typed numbers, and going back clears option
 * to return to the list.
 */
package com.rentavel.mobile.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.PosterCardData
import com.rentavel.mobile.search.SearchClient
import com.rentavel.mobile.ui.components.RentavelTextField
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.delay

/**
 * The three callbacks are only invoked, never followed by closing anything here, so the caller
 * decides when the dialog leaves the composition.
 */
@Composable
fun IdentifyDialog(
    appLabel: String?,
    rawTitle: String,
    mediaTitle: String?,
    alts: List<String>,
    durationSeconds: Double?,
    app: String? = null,
    onDismiss: () -> Unit,
    onLibraryOpen: () -> Unit,
    onSelect: (
        type: String,
        tmdbId: Int?,
        title: String,
        year: Int?,
        season: Int?,
        episode: Int?,
    ) -> Unit,
) {
    val context = LocalContext.current

    // info is null both while the first fetch runs and when no base URL is saved; loading tells
    // these two cases apart.
    var info by remember { mutableStateOf<IdentifyInfo?>(null) }
    var loading by remember { mutableStateOf(true) }
    // query drives the debounced search effect below, and results always holds only the options
    // from the latest search that finished.
    var query by remember { mutableStateOf("") }
    var results by remember { mutableStateOf<List<IdentifyOption>>(emptyList()) }
    // A non-null option means the dialog is in the season and episode step; every branch below
    // reads it through selected.
    var option by remember { mutableStateOf<IdentifyOption?>(null) }
    // Season and episode are kept as text so a field can be empty while typing. They start at "1"
    // and are not reset when another series is picked.
    var season by remember { mutableStateOf("1") }
    var episode by remember { mutableStateOf("1") }

    // Dizi seçildi ama sezon/bölüm bilinmiyorsa önce bölüm sorulur.
    fun choose(picked: IdentifyOption) {
        // Example: a series row with no numbers, while info has season 2 and episode 5, resolves
        // to s=2 and e=5 and calls onSelect directly. If info has season 2 but no episode, the row
        // goes to the form instead.
        val current = info
        val s = picked.season ?: current?.season
        val e = picked.episode ?: current?.episode
        // Any type other than "movie" counts as a series. A movie always passes null season and
        // episode, even when the row carries numbers.
        if (picked.type != "movie" && (s == null || e == null)) {
            option = picked
            return
        }
        onSelect(
            picked.type,
            picked.tmdbId,
            picked.title,
            picked.year,
            if (picked.type == "movie") null else s,
            if (picked.type == "movie") null else e,
        )
    }

    // Keyed on rawTitle, so the fetch runs again only when that changes. loading is only ever set
    // to false here and is never raised again.
    LaunchedEffect(rawTitle) {
        val base = ServerPrefs.getBaseUrl(context)
        info = if (base != null) {
            IdentifyClient.suggestions(base, rawTitle, mediaTitle, alts, durationSeconds, app)
        } else {
            null
        }
        loading = false
    }

    // A new query cancels the running block, including its delay. Only text left unchanged for 350
    // ms reaches SearchClient: typing "ab" and then "abc" within that time searches only "abc". A
    // trimmed length under 2 clears the results at once.
    LaunchedEffect(query) {
        if (query.trim().length < 2) {
            results = emptyList()
            return@LaunchedEffect
        }
        delay(350)
        // Without a saved base URL the search is skipped and the previous results stay on screen.
        val base = ServerPrefs.getBaseUrl(context) ?: return@LaunchedEffect
        results = searchOptions(SearchClient.search(base, query))
    }

    // option is copied into a local val so the lambdas below see one stable value and can
    // smart-cast it.
    val selected = option

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            if (selected != null) {
                // An empty field falls back to 1 through toIntOrNull: "" gives 1, and "012" gives
                // 12.
                TextButton(onClick = {
                    onSelect(
                        selected.type,
                        selected.tmdbId,
                        selected.title,
                        selected.year,
                        season.toIntOrNull() ?: 1,
                        episode.toIntOrNull() ?: 1,
                    )
                }) {
                    Text("Tamam")
                }
            } else {
                // In the list step the confirm slot opens the library instead of confirming a
                // choice.
                TextButton(onClick = onLibraryOpen) {
                    Text("Kütüphane")
                }
            }
        },
        dismissButton = {
            TextButton(onClick = {
                if (selected != null) {
                    // Going back keeps whatever season and episode text was typed.
                    option = null
                } else {
                    onDismiss()
                }
            }) {
                Text(if (selected != null) "Geri" else "Vazgeç")
            }
        },
        title = {
            Text(
                text = if (selected != null) "Hangi bölüm?" else "Ne izliyorsun?",
                fontWeight = FontWeight.SemiBold,
            )
        },
        text = {
            Column(
                modifier = Modifier
                    .heightIn(max = 520.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // The body shows either the numeric form for the pending series or the suggestion
                // list with search.
                if (selected != null) {
                    // ─── SEZON / BÖLÜM seçimi ───
                    Text(
                        text = selected.title,
                        color = RentavelColors.text,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Input keeps digits only, capped at 3 characters for the season and 4 for
                        // the episode, so "1a2" becomes "12" and the values stay within 999 and
                        // 9999.
                        RentavelTextField(
                            season,
                            { value -> season = value.filter { it.isDigit() }.take(3) },
                            "Sezon",
                            Modifier.weight(1f),
                            keyboardType = KeyboardType.Number,
                        )
                        RentavelTextField(
                            episode,
                            { value -> episode = value.filter { it.isDigit() }.take(4) },
                            "Bölüm",
                            Modifier.weight(1f),
                            keyboardType = KeyboardType.Number,
                        )
                    }
                } else {
                    // ─── TIER-1 ÖNERİ LİSTESİ ───
                    val current = info
                    // The episode tag is formatted before I18n.tx: season 1 and episode 3 give
                    // "S01·B03". listOfNotNull drops absent parts, so with no info the line is
                    // just appLabel and rawTitle.
                    val epPart = if (current?.season != null && current.episode != null) {
                        I18n.tx("S%02d·B%02d".format(current.season, current.episode))
                    } else {
                        null
                    }
                    val displayTitle = current?.name ?: rawTitle
                    // Minutes are truncated, not rounded: 42.7 shows as 42.
                    val durPart = current?.minutes?.let { "${it.toInt()} ${I18n.tx("dk")}" }
                    val line = listOfNotNull(appLabel, epPart, displayTitle, durPart)
                        .joinToString(" · ")

                    Text(
                        text = line,
                        color = RentavelColors.textDim,
                        style = MaterialTheme.typography.bodySmall,
                    )

                    // This is the same as a known season paired with either no episode or an empty
                    // option list.
                    if ((current?.season != null && current.episode == null) ||
                        (current?.season != null && current.options.isEmpty())
                    ) {
                        Text(
                            text = "Uygulama dizinin adını vermiyor. Diziyi bir kez seç; sonraki bölümler kendiliğinden tanınır.",
                            color = RentavelColors.textDim,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }

                    // The spinner covers only the first suggestions fetch, not the typed search.
                    if (loading) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(12.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            CircularProgressIndicator()
                        }
                    }

                    // Null info gives no suggestion rows, leaving only the search field and its
                    // results.
                    val options = current?.options ?: emptyList()
                    for (o in options) {
                        OptionRow(o) { choose(o) }
                    }

                    RentavelTextField(
                        query,
                        { value -> query = value },
                        "Listede yoksa ara",
                    )

                    // Search rows follow the suggestions without deduplication, and both lists go
                    // through choose.
                    for (o in results) {
                        OptionRow(o) { choose(o) }
                    }
                }
            }
        },
        containerColor = RentavelColors.card,
    )
}

/**
 * The whole rounded row is the click target, and the clip comes before the background so the
 * ripple stays inside the rounded corners.
 */
@Composable
private fun OptionRow(option: IdentifyOption, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(RentavelColors.background)
            .clickable { onClick() }
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The border-coloured box keeps a fixed 44 by 64 dp slot, so rows stay aligned when a
        // poster is missing or still loading.
        Box(
            modifier = Modifier
                .width(44.dp)
                .height(64.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(RentavelColors.border),
        ) {
            if (option.posterUrl != null) {
                AsyncImage(
                    model = option.posterUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .width(44.dp)
                        .height(64.dp),
                )
            }
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // A missing year adds no suffix, so the title shows alone instead of ending in empty
            // brackets.
            val y = option.year?.let { " ($it)" } ?: ""
            Text(
                text = option.title + y,
                color = RentavelColors.text,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // The episode tag appears only when the row has both a season and an episode.
            val seasonPart =
                if (option.season != null && option.episode != null) {
                    " · " + I18n.tx("S%02d·B%02d".format(option.season, option.episode))
                } else {
                    ""
                }
            Text(
                text = I18n.tx(if (option.type == "movie") "Film" else "Dizi") + seasonPart,
                color = RentavelColors.textDim,
                style = MaterialTheme.typography.labelMedium,
            )

            // A note, when present, is shown as a third line in the accent colour.
            option.note?.let {
                Text(
                    text = it,
                    color = RentavelColors.accentBright,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}

/** Search rows as options: a fix is sent with the TMDB id, so rows without one are left out. */
internal fun searchOptions(rows: List<PosterCardData>): List<IdentifyOption> = rows.mapNotNull { p ->
    p.tmdbId?.let { IdentifyOption(p.type, it, p.title, p.year, p.posterUrl, null, null, null) }
}
