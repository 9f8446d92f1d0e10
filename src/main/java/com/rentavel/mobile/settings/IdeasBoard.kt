/*
 * Builds a feedback hub with two tabs: an ideas board where users post suggestions, vote on them,
 * withdraw their own and report others', and a bug report page. FeedbackHubScreen wraps
 * FeedbackHubContent in a back header and a scrolling column. FeedbackHubContent picks the ideas
 * board or FeedbackPage by a tab index. IdeasBoardContent keeps the loaded IdeasState, the sort,
 * the draft, a busy flag and a message in remembered state. It loads through IdeasClient whenever
 * the sort changes and reloads after a successful post and after each vote or withdraw. Votes and
 * reports change the local state first, and IdeaCard draws one idea and hands its clicks back
 * through callbacks.
 */
package com.rentavel.mobile.settings

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BugReport
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material.icons.rounded.Lightbulb
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.ui.components.AccentButton
import com.rentavel.mobile.ui.components.BackHeader
import com.rentavel.mobile.ui.components.SegmentedControl
import com.rentavel.mobile.ui.components.RentavelCard
import com.rentavel.mobile.ui.components.RentavelMultilineField
import com.rentavel.mobile.ui.components.StatusMessage
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.launch

/**
 * Maps a server status string to its display label and tint. IdeaCard falls back to the "open"
 * entry for any status not listed here.
 */
private val STATUS_LABELS = mapOf(
    "open" to ("Yeni" to Tints.slate),
    "planned" to ("Planlandı" to Tints.blue),
    "in_progress" to ("Yapılıyor" to Tints.amber),
    "done" to ("Yapıldı" to Tints.green),
    "declined" to ("Düşünülmüyor" to Tints.red),
)

/** Öneriler ve hata bildirimi arasında sekmeli içerik. */
@Composable
fun FeedbackHubContent() {
    // Tab 0 is the ideas board and tab 1 is the bug report page, in the same order as the labels.
    // Switching tabs removes the other content from composition, so its remembered state, such as
    // the draft and the sort, starts fresh when the user comes back.
    var tab by remember { mutableStateOf(0) }
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        SegmentedControl(
            labels = listOf("Öneriler", "Hata bildir"),
            selected = tab,
            onSelect = { tab = it },
            icons = listOf(Icons.Rounded.Lightbulb, Icons.Rounded.BugReport),
        )
        // The chosen content emits straight into this Column, so its children get the 16dp
        // spacing.
        if (tab == 0) IdeasBoardContent() else FeedbackPage()
    }
}

/** Geri başlıklı, kaydırılabilir tam ekran geri bildirim sayfası. */
@Composable
fun FeedbackHubScreen(onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().background(RentavelColors.background)) {
        BackHeader(title = "Öneriler ve Geri Bildirim", onBack = onBack)
        // This Column is the single scroll container, so the idea list below is a plain Column
        // rather than a lazy list.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            FeedbackHubContent()
            // Leaves room below the last item so it does not sit flush against the screen edge.
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * Emits three things into the caller's column: an intro card with the post form or a notice, a
 * sort control, and the idea list or a status text. It needs a parent that lays out its children
 * vertically.
 */
@Composable
fun IdeasBoardContent() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // May be null. In that case every reload leaves state untouched and sets failed, and every
    // action gets the fixed unreachable text from refusal.
    val base = ServerPrefs.getBaseUrl(context)
    // Holds either "top" or "new". It is the key of the LaunchedEffect below, so changing it
    // triggers a fetch.
    var sort by remember { mutableStateOf("top") }
    // Stays null until the first successful load. A failed reload keeps the previous list on
    // screen.
    var state by remember { mutableStateOf<IdeasState?>(null) }
    // Only shown while state is still null. Once a list has loaded, a later failure is silent.
    var failed by remember { mutableStateOf(false) }
    var draft by remember { mutableStateOf("") }
    var busy by remember { mutableStateOf(false) }
    // Holds the text and a Boolean for StatusMessage; every assignment in this file passes false.
    // It is drawn only inside the posting section, so vote and withdraw refusals are visible only
    // to users who can post.
    var message by remember { mutableStateOf<Pair<String, Boolean>?>(null) }

    // Each call starts its own coroutine and reads sort when the coroutine runs. Overlapping
    // reloads write state in the order they finish.
    fun reload() {
        scope.launch {
            val loaded = base?.let { IdeasClient.load(it, sort) }
            // Reset on every reload, so a success after an earlier failure clears the error text.
            failed = loaded == null
            if (loaded != null) state = loaded
        }
    }

    /** Runs [call] against the server; null is success, otherwise the message to show. */
    suspend fun refusal(call: suspend (String) -> String?): String? =
        if (base == null) "Sunucuya ulaşılamadı." else call(base)

    // Runs on first composition and again on every sort change; a changed key cancels the previous
    // effect.
    LaunchedEffect(sort) { reload() }

    RentavelCard {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Tints.orange.copy(alpha = 0.16f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.Rounded.Lightbulb, contentDescription = null, tint = Tints.orange)
            }
            Column(Modifier.padding(start = 12.dp)) {
                Text(
                    "Rentavel'yı birlikte geliştirelim",
                    color = RentavelColors.text,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                Text(
                    "Fikrini yaz, beğendiklerine oy ver. En çok oy alanlar önce yapılır.",
                    color = RentavelColors.textDim,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // Copied into a local val so the delegated state can be smart-cast after the null check.
        val s = state
        // Users who can post see the form. Others see a notice chosen by plusVisible. Nothing is
        // shown while loading.
        if (s != null && s.canPost) {
            // Input is cut at 300 characters before trimming. The counter shows the trimmed
            // length, so 300 typed characters with 5 trailing spaces read 295/300.
            RentavelMultilineField(draft, { draft = it.take(300) }, "Önerin", minLines = 3)
            Text(
                "${draft.trim().length}/300",
                modifier = Modifier.align(Alignment.End),
                color = RentavelColors.textDim,
                style = MaterialTheme.typography.labelSmall,
            )
            message?.let { StatusMessage(it.first, it.second) }
            // Sending needs at least 10 trimmed characters, and busy blocks a second send while
            // one is in flight.
            AccentButton(
                label = if (busy) "Gönderiliyor..." else "Öneriyi gönder",
                enabled = !busy && draft.trim().length >= 10,
                onClick = {
                    busy = true
                    scope.launch {
                        // With no base URL, the fixed unreachable text is shown instead of a
                        // server reply. A sent idea clears the draft and shows in the reloaded list.
                        val error = refusal { IdeasClient.post(it, draft.trim()) }
                        // A success sets message to null, which clears any earlier error.
                        message = error?.let { Pair(it, false) }
                        if (error == null) {
                            draft = ""
                            reload()
                        }
                        // Reset on both paths, so a refusal leaves the draft in place for another
                        // try.
                        busy = false
                    }
                },
            )
        } else if (s != null) {
            Text(
                if (s.plusVisible) {
                    "Öneri yazmak ve oy vermek Plus üyelerine açık. Sorun bildirmek için Hata bildir sekmesini kullanabilirsin."
                } else {
                    "Öneri yazmak ve oy vermek şu an yalnızca davetli üyelere açık. Sorun bildirmek için Hata bildir sekmesini kullanabilirsin."
                },
                color = RentavelColors.textDim,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }

    // The selected index comes from sort, and each pick changes sort, which reloads through the
    // LaunchedEffect. The old list stays visible until the new one arrives.
    SegmentedControl(
        labels = listOf("En çok oy", "En yeni"),
        selected = if (sort == "new") 1 else 0,
        onSelect = { sort = if (it == 1) "new" else "top" },
    )

    val s = state
    // Checked in order: a failure with nothing loaded, then still loading, then an empty board,
    // then the list.
    when {
        s == null && failed -> Text(
            "Bağlanılamadı. Lütfen daha sonra tekrar dene.",
            color = RentavelColors.textDim,
        )
        s == null -> Text("Yükleniyor...", color = RentavelColors.textDim)
        s.ideas.isEmpty() -> Text(
            "Henüz öneri yok. İlk öneriyi sen yaz!",
            color = RentavelColors.textDim,
        )
        else -> Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            for (idea in s.ideas) {
                IdeaCard(
                    idea = idea,
                    canVote = s.canVote,
                    onVote = {
                        if (!s.canVote) {
                            Toast.makeText(
                                context,
                                I18n.tx(
                                    if (s.plusVisible) {
                                        "Oy vermek şu an yalnızca Plus üyelerine açık"
                                    } else {
                                        "Oy vermek şu an yalnızca davetli üyelere açık"
                                    },
                                ),
                                Toast.LENGTH_LONG,
                            ).show()
                            // Returns only from this lambda, not from the composable.
                            return@IdeaCard
                        }
                        // Iyimser guncelleme; sunucudan yeniden cek.
                        val voted = idea.voted
                        state = s.copy(
                            ideas = s.ideas.map {
                                if (it.id == idea.id) {
                                    it.copy(votes = it.votes + if (voted) -1 else 1, voted = !voted)
                                } else it
                            },
                        )
                        scope.launch {
                            // The request sends the new vote value (!voted) rather than a toggle,
                            // so the server gets the intended end state. Only a refusal shows a message.
                            message = refusal { IdeasClient.vote(it, idea.id, !voted) }?.let { Pair(it, false) }
                            // Reloads on success and on refusal alike, so the server's count
                            // replaces the guess either way.
                            reload()
                        }
                    },
                    onWithdraw = {
                        scope.launch {
                            // Uses the same path as voting: any refusal goes to message, then the
                            // list reloads.
                            message = refusal { IdeasClient.withdraw(it, idea.id) }?.let { Pair(it, false) }
                            reload()
                        }
                    },
                    onReport = {
                        state = s.copy(
                            ideas = s.ideas.map {
                                if (it.id == idea.id) it.copy(reported = true) else it
                            },
                        )
                        scope.launch {
                            // Only a refused report is told.
                            refusal { IdeasClient.report(it, idea.id) }?.let {
                                // The refusal text goes through I18n.tx before it is shown.
                                Toast.makeText(context, I18n.tx(it), Toast.LENGTH_SHORT).show()
                            }
                        }
                    },
                )
            }
        }
    }
}

@Composable
private fun IdeaCard(
    idea: Idea,
    canVote: Boolean,
    onVote: () -> Unit,
    onWithdraw: () -> Unit,
    onReport: () -> Unit,
) {
    // The !! cannot fail because the "open" key is present in STATUS_LABELS.
    val status = STATUS_LABELS[idea.status] ?: STATUS_LABELS["open"]!!
    val cardShape = RoundedCornerShape(16.dp)
    // The outer border uses the accent colour while the user has voted, echoing the vote box.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(cardShape)
            .background(RentavelColors.card)
            .border(
                BorderStroke(
                    1.dp,
                    if (idea.voted) RentavelColors.accent.copy(alpha = 0.55f) else RentavelColors.border,
                ),
                cardShape,
            )
            .padding(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Oy butonu
        Column(
            Modifier
                .width(52.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(
                    if (idea.voted) RentavelColors.accent.copy(alpha = 0.18f)
                    else RentavelColors.background,
                )
                .border(
                    BorderStroke(
                        1.dp,
                        if (idea.voted) RentavelColors.accent else RentavelColors.border.copy(alpha = 0.7f),
                    ),
                    RoundedCornerShape(12.dp),
                )
                .clickable { onVote() }
                .padding(vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The arrow and the count sit inside the clickable column, so a tap anywhere in the
            // 52dp box calls onVote.
            Icon(
                Icons.Rounded.KeyboardArrowUp,
                contentDescription = I18n.tx("Oy ver"),
                modifier = Modifier.size(18.dp),
                tint = if (idea.voted) RentavelColors.accentBright else RentavelColors.textDim,
            )
            Text(
                idea.votes.toString(),
                color = RentavelColors.text,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall,
            )
        }
        // weight(1f) gives this column all the width left after the fixed 52dp vote box.
        Column(
            Modifier.padding(start = 12.dp).weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(idea.text, color = RentavelColors.text, style = MaterialTheme.typography.bodyMedium)
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 999dp corner radius is larger than any chip height, which gives fully round
                // ends.
                Text(
                    status.first,
                    modifier = Modifier
                        .clip(RoundedCornerShape(999.dp))
                        .background(status.second.copy(alpha = 0.14f))
                        .padding(horizontal = 8.dp, vertical = 3.dp),
                    color = status.second,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelSmall,
                )
                if (idea.mine) {
                    Text(
                        "Senin önerin",
                        color = RentavelColors.textDim,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                // Reporting is offered only for other users' ideas that are not official. The
                // weighted Spacer pushes the link to the row's end.
                if (!idea.mine && !idea.official) {
                    Spacer(Modifier.weight(1f))
                    Text(
                        if (idea.reported) "Bildirildi" else "Bildir",
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .then(if (idea.reported) Modifier else Modifier.clickable { onReport() })
                            .padding(horizontal = 6.dp, vertical = 4.dp),
                        color = RentavelColors.textDim,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            // Withdrawing is offered only for the user's own ideas that are still "open".
            if (idea.mine && idea.status == "open") {
                TextButton(onClick = onWithdraw, contentPadding = PaddingValues(0.dp)) {
                    Text("Geri çek")
                }
            }
        }
    }
}
