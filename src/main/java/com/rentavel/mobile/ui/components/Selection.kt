/*
 * Tracks a multi-select session of posters in one global snapshot-state object and draws a
 * floating bar that applies one bulk action to the picked posters. Posters call start and toggle
 * on Selection, and SelectionBar appears only while a session is active. Each action button goes
 * through runSelection, which copies and filters the picks, marks the bar busy and launches
 * performActions with at most four requests in flight. When the run ends, it shows a success count
 * toast, ends the session and bumps version so the poster screens reload.
 */
package com.rentavel.mobile.ui.components

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.network.ListsClient
import com.rentavel.mobile.network.MediaActionClient
import com.rentavel.mobile.network.PosterCardData
import com.rentavel.mobile.network.TraktListInfo
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * The multi-select session shared by every poster screen: a long press on a poster starts it,
 * taps then pick or drop posters, and [SelectionBar] runs one bulk action on [items]. All of it is
 * snapshot state, so posters and the bar follow it. [version] goes up after each bulk action so
 * the screens that read it reload.
 */
object Selection {
    /** True while a session runs, even with nothing picked yet. */
    var active by mutableStateOf(false)
        private set

    /** The picked posters, in the order they were picked. */
    val items = mutableStateListOf<PosterCardData>()

    /** Bumped after a bulk action; screens key their reload on it. */
    var version by mutableIntStateOf(0)
        private set

    /**
     * Two posters count as the same pick when both type and traktId match, whatever their other
     * fields hold, so a movie and a show that share traktId 5 are separate picks.
     */
    private fun indexOf(item: PosterCardData) = items.indexOfFirst { it.type == item.type && it.traktId == item.traktId }

    /**
     * Linear scan over the picks, so each check costs one pass over items.
     */
    fun isSelected(item: PosterCardData): Boolean = indexOf(item) >= 0

    /** Starts a session (if none runs) with [item] picked. */
    fun start(item: PosterCardData) {
        // An already running session is kept as it is, so earlier picks survive a second long
        // press.
        active = true
        // Repeating start on a poster that is already picked leaves items unchanged, so no
        // duplicates are added.
        if (!isSelected(item)) items.add(item)
    }

    /** Picks [item], or drops it when it is already picked. */
    fun toggle(item: PosterCardData) {
        val i = indexOf(item)
        // Dropping the last pick does not end the session, because active stays true and the bar
        // then shows its hint with a count of 0.
        if (i >= 0) items.removeAt(i) else items.add(item)
    }

    /** Ends the session and forgets the picks. */
    fun clear() {
        items.clear()
        active = false
    }

    /**
     * runSelection calls this right after clear, so screens reload once the bulk action has
     * finished.
     */
    fun bump() {
        version++
    }
}

/** Seçim çubuğundaki tek bir toplu işlem düğmesi: simge ve altında etiket. */
@Composable
private fun BulkAction(
    icon: ImageVector,
    label: String,
    color: androidx.compose.ui.graphics.Color,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // When disabled, the button fades to 45% and clickable is switched off, so taps are ignored
    // rather than just looking inert.
    Column(
        modifier = modifier
            .alpha(if (enabled) 1f else 0.45f)
            .clip(RoundedCornerShape(16.dp))
            .background(color.copy(alpha = 0.13f))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 6.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = color)
        com.rentavel.mobile.i18n.Text(
            text = label,
            color = RentavelColors.text,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * Draws the bar only during a session. It loads the user's lists for the picker and sends each
 * button to runSelection with its action key.
 */
@Composable
fun SelectionBar() {
    // Returning before the remember calls drops lists, busy and showPicker when a session ends, so
    // every new session starts not busy and fetches the lists again.
    if (!Selection.active) return

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val lists = remember { mutableStateOf<List<TraktListInfo>>(emptyList()) }
    val busy = remember { mutableStateOf(false) }
    val showPicker = remember { mutableStateOf(false) }
    // Reading items.size here makes the bar recompose on every pick or drop.
    val count = Selection.items.size

    // Keyed on Unit, so this runs once each time the bar enters composition. With no base URL or a
    // failed fetch, lists stays empty.
    LaunchedEffect(Unit) {
        val base = ServerPrefs.getBaseUrl(context)
        if (base != null) {
            // Bu liste yalnız "Listeye ekle" için.
            lists.value = runCatching { ListsClient.fetchMyLists(base) }.getOrDefault(emptyList())
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 14.dp, top = 6.dp, end = 14.dp)
            .shadow(16.dp, RoundedCornerShape(24.dp))
            .clip(RoundedCornerShape(24.dp))
            .background(RentavelColors.card)
            .border(1.dp, RentavelColors.accent.copy(alpha = 0.45f), RoundedCornerShape(24.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(999.dp))
                    .background(Brush.linearGradient(listOf(RentavelColors.accentBright, RentavelColors.accent)))
                    .padding(horizontal = 12.dp, vertical = 5.dp),
            ) {
                Text(
                    "$count ${I18n.tx("seçili")}",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            // With nothing picked, the hint tells the user to tap posters instead of asking for an
            // action.
            com.rentavel.mobile.i18n.Text(
                text = if (count == 0) "Seçmek için postere dokun" else "Toplu işlem seç",
                modifier = Modifier.padding(start = 10.dp).weight(1f),
                color = RentavelColors.textDim,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
            // The close button ends the session through Selection.clear, which hides this bar at
            // its next composition.
            Box(
                modifier = Modifier
                    .size(34.dp)
                    .clip(CircleShape)
                    .background(RentavelColors.background)
                    .clickable { Selection.clear() },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.Default.Close,
                    contentDescription = I18n.tx("İptal"),
                    modifier = Modifier.size(18.dp),
                    tint = RentavelColors.text,
                )
            }
        }
        // busy is set before any request starts, so all three buttons turn off during a run and
        // the same picks cannot be sent twice.
        val enabled = count > 0 && !busy.value
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The action key must match the strings that runSelection and performActions branch
            // on.
            BulkAction(Icons.Default.Add, "İzleme listesi", Tints.blue, enabled = enabled, modifier = Modifier.weight(1f)) {
                runSelection(context, scope, busy, "watchlist")
            }
            BulkAction(Icons.Default.Check, "İzlendi", Tints.green, enabled = enabled, modifier = Modifier.weight(1f)) {
                runSelection(context, scope, busy, "watched")
            }
            // The Box gives the dropdown an anchor under the third button and takes the button's
            // share of the row width.
            Box(modifier = Modifier.weight(1f)) {
                BulkAction(Icons.AutoMirrored.Filled.List, "Listeye ekle", Tints.purple, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                    // An empty lists value covers both a user with no lists and a fetch that
                    // failed or had no base URL, and both cases show the same toast.
                    if (lists.value.isEmpty()) Toast.makeText(context, I18n.tx(context, "Henüz bir listen yok."), Toast.LENGTH_SHORT).show()
                    else showPicker.value = true
                }
                DropdownMenu(expanded = showPicker.value, onDismissRequest = { showPicker.value = false }) {
                    for (info in lists.value) {
                        // Choosing a list closes the menu first and then runs the "list" action
                        // with that list's id.
                        DropdownMenuItem(
                            text = { Text(info.name) },
                            onClick = {
                                showPicker.value = false
                                runSelection(context, scope, busy, "list", info.id)
                            },
                        )
                    }
                }
            }
        }
    }
}

/** Seçili öğelere tek işlemi uygular, sonucu toast ile bildirir. */
private fun runSelection(
    context: Context,
    scope: kotlinx.coroutines.CoroutineScope,
    busy: MutableState<Boolean>,
    action: String,
    listId: Int? = null,
) {
    // Works on a copy, so later picks or drops do not change the set being sent.
    var targets = Selection.items.toList()
    // "İzlendi" toplu olarak yalnız filmlere uygulanır.
    if (action == "watched") targets = targets.filter { it.type == "movie" }
    // For example, picking two shows and no movies and pressing the watched button filters to an
    // empty list, so only the watched-specific toast appears and no request is sent.
    if (targets.isEmpty()) {
        Toast.makeText(
            context,
            I18n.tx(
                context,
                if (action == "watched") "Seçimde film yok (diziler için bölüm bazında işaretle)." else "Önce bir şey seç.",
            ),
            Toast.LENGTH_SHORT,
        ).show()
        return
    }
    // Set synchronously before launch, so the buttons disable on the next recomposition even
    // before the coroutine runs.
    busy.value = true
    scope.launch {
        val baseUrl = ServerPrefs.getBaseUrl(context)
        // With no base URL, nothing is sent and done is 0, so the toast reports 0 of N and the
        // session still ends.
        val done = if (baseUrl == null) 0 else performActions(targets, action, baseUrl, listId)
        // Any action other than the two named ones, which here means "list", gets the list
        // wording.
        val word = when (action) {
            "watchlist" -> "izleme listesine eklendi"
            "watched" -> "izlendi olarak işaretlendi"
            else -> "listeye eklendi"
        }
        // The denominator is targets.size after filtering. For example, 4 picks holding 3 movies,
        // 2 of which succeed as watched, give "2/3".
        Toast.makeText(
            context,
            "$done/${targets.size} ${I18n.tx(context, "öge")} " + I18n.tx(context, word) + ".",
            Toast.LENGTH_SHORT,
        ).show()
        // The session ends and version goes up whatever the success count, so failed items are not
        // kept picked.
        busy.value = false
        Selection.clear()
        Selection.bump()
    }
}

/**
 * Tüm öğelere işlemi eşzamanlı uygular (aynı anda en fazla 4 istek); başarı sayısını döner.
 * Hata veren öğe başarısız sayılır.
 */
private suspend fun performActions(
    targets: List<PosterCardData>,
    action: String,
    baseUrl: String,
    listId: Int?,
): Int = coroutineScope {
    // Every item gets its own coroutine at once, but only four hold a permit at a time. For
    // example, with 10 targets, 6 coroutines wait until permits free up.
    val gate = Semaphore(4)
    // map keeps target order, awaitAll waits for every item, and the count of true results is the
    // success number.
    targets.map { item ->
        async {
            gate.withPermit {
                // An exception and a false return from a client both count as a failed item, and
                // neither stops the other items.
                runCatching {
                    // The else branch serves "list". The fallback to 0 applies only when listId is
                    // null, and the one "list" call passes info.id.
                    when (action) {
                        "watchlist" -> MediaActionClient.toggleWatchlist(baseUrl, item.type, item.traktId, add = true)
                        "watched" -> MediaActionClient.markMovieWatchedNow(baseUrl, item.traktId)
                        else -> ListsClient.addItemToList(baseUrl, listId ?: 0, item.type, item.traktId)
                    }
                }.getOrDefault(false)
            }
        }
    }.awaitAll().count { it }
}
