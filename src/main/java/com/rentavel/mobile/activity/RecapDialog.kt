/*
 * Shows a Plus-gated row that opens an episode recap for a show. RecapButton reads PlusState to
 * decide whether the row appears and whether it opens RecapDialog or the locked sheet. RecapDialog
 * fetches JSON once per showId from the saved server base URL and keeps loading, error and data in
 * remembered state. It then renders either the server summary or a list of recently watched
 * episodes. The `open` flag is shared by the row and whichever sheet it opens, and each dismiss
 * callback resets it to false.
 */
package com.rentavel.mobile.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text as PlainText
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
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.settings.PlusLockedSheet
import com.rentavel.mobile.settings.PlusState
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import org.json.JSONObject

/** "Önceki bölümde ne olmuştu?" entry row, gated by the Plus `episode_recap` feature. */
@Composable
fun RecapButton(showId: Int) {
    val context = LocalContext.current
    val status = PlusState.status
    // The live status wins when present; only when it is null does the check fall back to
    // PlusState.hasFeature with the context.
    val allowed = status?.has("episode_recap") ?: PlusState.hasFeature(context, "episode_recap")
    // With no status, visibility equals `allowed`, so a locked feature hides the row entirely.
    // With a status, its `visible` flag decides, so a locked row can still show with a lock icon.
    val visible = status?.visible ?: allowed
    if (!visible) return
    var open by remember { mutableStateOf(false) }
    Row(
        Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(Tints.purple.copy(alpha = 0.14f))
            .clickable { open = true }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row stays clickable when locked; only the icon changes, and the tap leads to the
        // locked sheet instead of the dialog.
        Icon(
            if (allowed) Icons.Default.History else Icons.Default.Lock,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Tints.purple,
        )
        // `Text` here is the one imported from the i18n package, used for fixed strings.
        // Server-provided strings below use the Material `PlainText` alias instead.
        Text(
            "Önceki bölümde ne olmuştu?",
            Modifier.weight(1f),
            color = RentavelColors.text,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            "Plus",
            color = Tints.purple,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
    if (open) {
        // Both branches pass a callback that clears `open`, so dismissing either one lets the row
        // open it again.
        if (allowed) RecapDialog(showId, onClose = { open = false })
        else PlusLockedSheet("episode_recap", onDismiss = { open = false })
    }
}

/** Summary up to the `up_to` episode, or a list of the last watched episodes when no summary is given. */
@Composable
private fun RecapDialog(showId: Int, onClose: () -> Unit) {
    val context = LocalContext.current
    var loading by remember { mutableStateOf(true) }
    var error by remember { mutableStateOf<String?>(null) }
    var data by remember { mutableStateOf<JSONObject?>(null) }
    // Keyed on showId, so the fetch restarts if the composable is reused for another show.
    LaunchedEffect(showId) {
        val base = ServerPrefs.getBaseUrl(context)
        // Without a stored base URL no request is made, and the null body falls through to the
        // error message.
        val body = if (base == null) null else HttpClient.getJson("$base/api/recap/$showId")
        // Malformed JSON is swallowed to null by runCatching rather than thrown inside the effect.
        val parsed = body?.let { runCatching { JSONObject(it) }.getOrNull() }
        // A parsed object without `up_to` still counts as a failure. For example, {"detail":"Not
        // found"} sets error to "Not found", while a blank or missing detail gets the default
        // text.
        if (parsed == null || !parsed.has("up_to")) {
            error = parsed?.optString("detail")?.takeIf { it.isNotBlank() } ?: "Özet şu an hazırlanamadı."
        }
        // Data is stored even on failure, but the render branch ignores it whenever error is set.
        data = parsed
        loading = false
    }
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = {
            TextButton(onClick = onClose) { Text("Kapat") }
        },
        title = { Text("Önceki bölümde ne olmuştu?") },
        text = {
            Column(
                Modifier.heightIn(max = 460.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Copied to a local val so the null check can smart-cast it; the delegated `data`
                // var cannot be smart-cast.
                val d = data
                if (loading) {
                    Text("Özet hazırlanıyor...", color = RentavelColors.textDim)
                } else if (error == null && d != null) {
                    val up = d.getJSONObject("up_to")
                    // For season 2, episode 5, the format yields "S02·B05" before passing through
                    // I18n.tx.
                    val label = I18n.tx("S%02d·B%02d".format(up.optInt("season"), up.optInt("episode")))
                    Text(
                        I18n.tx("Kaldığın yer:") + " " + label + " · " + up.optString("name"),
                        color = Tints.purple,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // optString returns the literal "null" for a JSON null, so that value is
                    // treated the same as a blank summary.
                    val summary = d.optString("summary").takeIf { it.isNotBlank() && it != "null" }
                    if (summary != null) {
                        PlainText(summary, color = RentavelColors.text, style = MaterialTheme.typography.bodyMedium)
                    } else {
                        Text(
                            "Son izlediğin bölümler:",
                            color = RentavelColors.textDim,
                            style = MaterialTheme.typography.labelMedium,
                        )
                        val eps = d.optJSONArray("episodes")
                        // A missing `episodes` array gives zero iterations, so the `eps!!` inside
                        // runs only when eps is non-null.
                        repeat(eps?.length() ?: 0) { i ->
                            val e = eps!!.getJSONObject(i)
                            Column {
                                val tag = I18n.tx("S%02d·B%02d".format(e.optInt("season"), e.optInt("episode")))
                                PlainText(
                                    "$tag · ${e.optString("name")}",
                                    color = RentavelColors.text,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                                PlainText(
                                    e.optString("overview"),
                                    color = RentavelColors.textDim,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                    }
                    // This spoiler note appears under both the summary and the episode list.
                    Text(
                        "Yalnızca izlediğin bölümlere kadar anlatılır; sonrası söylenmez.",
                        color = RentavelColors.textDim,
                        style = MaterialTheme.typography.labelSmall,
                    )
                } else {
                    // Reached on any fetch failure. The default repeats the effect's text for the
                    // case where error is still null.
                    Text(error ?: "Özet şu an hazırlanamadı.", color = RentavelColors.textDim)
                }
            }
        },
        containerColor = RentavelColors.card,
    )
}
