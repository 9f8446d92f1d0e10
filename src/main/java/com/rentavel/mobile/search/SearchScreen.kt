/*
 * Runs the search screen: one debounced server search per query, a client-side type filter, and a
 * locally stored history of opened results. Each change of query restarts an effect that waits 300
 * ms, reads the base URL from ServerPrefs and stores SearchClient.search output in results, with
 * searching marking the wait. Below two trimmed characters the body lists SearchHistoryStore
 * entries; otherwise it shows ContentTypeTabs over the filtered results. Tapping any row, history
 * or result, goes through the same steps: add to the store, call onOpenDetail, reread history.
 * SearchResultRow draws each row.
 */
package com.rentavel.mobile.search

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.SearchOff
import androidx.compose.material.icons.rounded.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.PosterCardData
import com.rentavel.mobile.ui.components.BackHeader
import com.rentavel.mobile.ui.components.ContentTypeTabs
import com.rentavel.mobile.ui.components.EmptyState
import com.rentavel.mobile.ui.components.SectionTitle
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.delay

// Arama — üst başlık + arama alanı, sorgu kısayken son aramalar, yazarken
// canlı sonuçlar (Film / Dizi rozetli). Sonuca basınca geçmişe eklenir ve detay açılır.
@Composable
fun SearchScreen(onBack: () -> Unit, onOpenDetail: (PosterCardData) -> Unit) {
    val colors = RentavelColors
    val context = LocalContext.current
    // query is the key of the search effect below, so every keystroke cancels the running search
    // and starts a new wait.
    var query by remember { mutableStateOf("") }
    var results by remember { mutableStateOf<List<PosterCardData>>(emptyList()) }
    // The store is read only here and after an add or clear; this state is not updated on its own
    // when the store changes elsewhere.
    var history by remember { mutableStateOf(SearchHistoryStore.list(context)) }
    // Read only in the results branch, so the short-query path of the effect leaves it untouched
    // without any visible effect.
    var searching by remember { mutableStateOf(false) }
    // Only "movie" and "show" filter the results; "all" or any other value shows the full list.
    var contentType by remember { mutableStateOf("all") }
    // Attached to the BasicTextField, so requesting it places the cursor in the search box.
    val focus = remember { FocusRequester() }

    // Sorgu değiştikçe 300 ms bekleyip sunucuda ara; yeni sorgu öncekini iptal eder.
    LaunchedEffect(query) {
        // Uses the trimmed length, the same test as the body below, so the effect and the layout
        // agree on which branch is active; for example " a " trims to "a" with length 1, so no
        // search runs and results are emptied.
        if (query.trim().length < 2) {
            results = emptyList()
            return@LaunchedEffect
        }
        // Set before the delay so the "searching" state shows during the 300 ms wait, not just
        // during the network call.
        searching = true
        delay(300)
        // With no stored base URL the results are simply empty, which the body shows as "no
        // results".
        val base = ServerPrefs.getBaseUrl(context)
        // The query is passed untrimmed; only the length check uses the trimmed form.
        results = if (base != null) SearchClient.search(base, query) else emptyList()
        // Reached only when this run is not cancelled; if a newer query cancels it during the
        // delay or the call, the newer run sets both values.
        searching = false
    }

    // Açılışta imleci arama kutusuna al; odak isteği başarısız olursa hata sessizce yutulur.
    LaunchedEffect(Unit) { try { focus.requestFocus() } catch (_: Throwable) {} }

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(colors.background),
    ) {
        // The title is a literal string handed to BackHeader along with the back callback.
        BackHeader("Ara", onBack)

        // Arama alanı — yazı varken vurgulu çerçeve.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(54.dp)
                    .clip(RoundedCornerShape(18.dp))
                    .background(colors.card)
                    .border(
                        BorderStroke(
                            1.5.dp,
                            if (query.isNotEmpty()) colors.accent.copy(alpha = 0.70f) else colors.border,
                        ),
                        RoundedCornerShape(18.dp),
                    )
                    .padding(start = 14.dp, end = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Rounded.Search,
                contentDescription = null,
                tint = if (query.isNotEmpty()) colors.accentBright else colors.textDim,
            )
            // The placeholder and the text field share this Box, so the hint sits at the field's
            // position until the first character is typed.
            Box(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
                if (query.isEmpty()) {
                    Text(
                        "Dizi, film veya anime ara...",
                        color = colors.textDim,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                // The search itself is started by the query effect; no keyboardActions are set, so
                // the IME Search key only sets the keyboard's button.
                BasicTextField(
                    value = query,
                    onValueChange = { query = it },
                    modifier = Modifier.fillMaxWidth().focusRequester(focus),
                    textStyle = MaterialTheme.typography.bodyLarge.copy(color = colors.text),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    singleLine = true,
                    cursorBrush = SolidColor(colors.accent),
                )
            }
            // Clearing sets query to "", which also restarts the effect and empties results
            // through its short-query branch.
            if (query.isNotEmpty()) {
                Box(
                    modifier = Modifier.size(38.dp).clip(CircleShape).clickable { query = "" },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = I18n.tx("Temizle"),
                        tint = colors.textDim,
                        modifier = Modifier.size(20.dp),
                    )
                }
            }
        }

        // Arama alanı ile içerik arasındaki boşluk.
        Row(modifier = Modifier.padding(top = 14.dp)) {}

        // Example: "ab" (length 2) switches to the results branch, while "a" or blanks keep the
        // history branch.
        if (query.trim().length < 2) {
            // Sorgu 2 karakterden kısayken son aramalar gösterilir.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The count passed to the title is the current size of the local history list.
                SectionTitle("Son Aramalar", Icons.Rounded.History, history.size, Tints.slate)
                if (history.isNotEmpty()) {
                    // Both the store and the local state are cleared, because history does not
                    // follow the store on its own.
                    TextButton(
                        onClick = {
                            SearchHistoryStore.clear(context)
                            history = emptyList()
                        },
                        modifier = Modifier.padding(bottom = 12.dp),
                    ) {
                        Text("Temizle", color = RentavelColors.accent)
                    }
                }
            }
            if (history.isEmpty()) {
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    EmptyState("Henüz bir arama geçmişin yok.", Icons.Rounded.Search)
                }
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                    // LazyColumn keys must be unique within the list, and type plus traktId allows
                    // the same id once as a movie and once as a show.
                    items(history, key = { it.type + ":" + it.traktId }) { entry ->
                        SearchResultRow(entry) {
                            // After the store is updated, the list is read again so the local
                            // history matches what the store now holds.
                            SearchHistoryStore.add(context, entry)
                            onOpenDetail(entry)
                            history = SearchHistoryStore.list(context)
                        }
                    }
                }
            }
        } else {
            // Switching tabs changes only contentType; it does not restart the search effect,
            // whose sole key is query.
            ContentTypeTabs(contentType, { contentType = it }, Modifier.padding(horizontal = 16.dp))
            Row(modifier = Modifier.padding(top = 10.dp)) {}
            // Sonuçlar yalnızca istemci tarafında türe göre süzülür.
            val shown =
                when (contentType) {
                    "movie" -> results.filter { it.type == "movie" }
                    "show" -> results.filter { it.type == "show" }
                    else -> results
                }
            // The searching check comes first, so a pending search is not shown as "no results"
            // while the shown list is still empty.
            if (searching) {
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    EmptyState("Aranıyor...", Icons.Rounded.Search)
                }
            } else if (shown.isEmpty()) {
                Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                    EmptyState("Sonuç bulunamadı.", Icons.Rounded.SearchOff)
                }
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                    // Same key scheme as the history list, so the same duplicate rule applies
                    // here.
                    items(shown, key = { it.type + ":" + it.traktId }) { entry ->
                        SearchResultRow(entry) {
                            SearchHistoryStore.add(context, entry)
                            // As in the history list, the store is updated before detail opens,
                            // and the local history is refreshed afterwards.
                            onOpenDetail(entry)
                            history = SearchHistoryStore.list(context)
                        }
                    }
                }
            }
        }
    }
}

// Bir sonuç satırı: poster + başlık + Film/Dizi rozeti + yıl.
@Composable
private fun SearchResultRow(
    data: PosterCardData,
    onClick: () -> Unit,
) {
    // The fields used below are type, posterUrl, title and year from PosterCardData.
    val colors = RentavelColors
    // Any type other than "movie", not just "show", gets the teal tint, the TV icon and the "Dizi"
    // label.
    val isMovie = data.type == "movie"
    val badge = if (isMovie) Tints.purple else Tints.teal
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = 5.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(colors.card)
                .border(BorderStroke(1.dp, colors.border.copy(alpha = 0.7f)), RoundedCornerShape(18.dp))
                .clickable { onClick() }
                .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tinted background shows behind the poster while it loads or when no image comes
        // back, keeping the 54×78 dp slot visible.
        AsyncImage(
            model = data.posterUrl,
            contentDescription = I18n.tx(data.title),
            modifier = Modifier.width(54.dp).height(78.dp).clip(RoundedCornerShape(12.dp)).background(colors.border.copy(alpha = 0.6f)),
            contentScale = ContentScale.Crop,
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The title is limited to two lines and cut with an ellipsis, so long titles do not
            // make a row taller.
            Text(
                data.title,
                color = colors.text,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyLarge,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 999 dp corner radius is larger than half the badge height, so the badge is
                // drawn as a pill.
                Row(
                    modifier = Modifier.clip(RoundedCornerShape(999.dp)).background(badge.copy(alpha = 0.15f)).padding(horizontal = 8.dp, vertical = 3.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        if (isMovie) Icons.Rounded.Movie else Icons.Rounded.Tv,
                        null,
                        modifier = Modifier.size(13.dp),
                        tint = badge,
                    )
                    Text(
                        if (isMovie) "Film" else "Dizi",
                        color = badge,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                // No year text is drawn when year is null; otherwise it is passed through toInt()
                // so it prints as a plain whole number.
                data.year?.let {
                    // MaterialText is the Material3 Text imported under an alias, unlike the Text
                    // from the i18n package used elsewhere in this file.
                    MaterialText(
                        it.toInt().toString(),
                        color = colors.textDim,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
        // Satırın detayı açtığını belli eden sağ ok.
        Icon(Icons.Rounded.ChevronRight, null, tint = colors.textDim)
    }
}
