/**
 * Two Plus member groups of the Plus page: "Bu akşam ne izlesem?" (a random unwatched movie in a
 * dialog, with "Yeniden seç" and "Kapat") and the calendar feed (the upcoming calendar as an .ics
 * file that a calendar app adds).
 */
package com.rentavel.mobile.settings

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Bedtime
import androidx.compose.material.icons.rounded.DateRange
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.GridClient
import com.rentavel.mobile.network.PosterCardData
import com.rentavel.mobile.random.RandomClient
import com.rentavel.mobile.random.fetchPosterSummary
import com.rentavel.mobile.ui.components.PosterGridCard
import com.rentavel.mobile.ui.components.SettingsGroup
import com.rentavel.mobile.ui.components.SettingsRow
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

/** "Bu akşam ne izlesem?": a row that opens one random movie the user has not watched. */
@Composable
fun TonightGroup() {
    var open by remember { mutableStateOf(false) }
    SettingsGroup {
        SettingsRow(
            title = "Bu akşam ne izlesem?",
            icon = Icons.Rounded.Bedtime,
            tint = Tints.amber,
            subtitle = "İzlemediğin bir film seç",
            onClick = { open = true },
        )
    }
    if (open) TonightDialog { open = false }
}

@Composable
private fun TonightDialog(onClose: () -> Unit) {
    val context = LocalContext.current
    var round by remember { mutableIntStateOf(0) }
    var loading by remember { mutableStateOf(true) }
    var pick by remember { mutableStateOf<PosterCardData?>(null) }
    // Earlier picks are not offered again while the dialog is open.
    val shown = remember { mutableSetOf<Int>() }
    LaunchedEffect(round) {
        loading = true
        val base = ServerPrefs.getBaseUrl(context)
        val next = base?.let { RandomClient.pickOne(it, "movie", "discover", null, true, shown.toSet()) }
        if (next != null) shown += next.first
        pick = if (base != null && next != null) fetchPosterSummary(base, next.second, next.first) else null
        loading = false
    }
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text("Bu akşam ne izlesem?", fontWeight = FontWeight.Bold) },
        text = {
            val p = pick
            when {
                loading -> Text("Yükleniyor...", color = RentavelColors.textDim)
                p == null -> Text("Şu an önerilecek bir film bulunamadı.", color = RentavelColors.textDim)
                else -> Column(
                    Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    PosterGridCard(p, height = 210.dp, onClick = {})
                }
            }
        },
        confirmButton = { TextButton(onClick = { round++ }, enabled = !loading) { Text("Yeniden seç") } },
        dismissButton = { TextButton(onClick = onClose) { Text("Kapat") } },
        containerColor = RentavelColors.card,
    )
}

/** The calendar feed: the upcoming episodes and releases as an .ics file for a calendar app. */
@Composable
fun CalendarFeedGroup() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    SettingsGroup(footer = "Takvim uygulaman dosyayı açınca yaklaşan bölümler ve filmler takvimine eklenir.") {
        SettingsRow(
            title = "Takvimime ekle",
            icon = Icons.Rounded.DateRange,
            tint = Tints.teal,
            subtitle = "Yaklaşan bölümler (.ics)",
            onClick = { scope.launch { shareCalendar(context) } },
        )
    }
}

/** Fetches the calendar and shares it as rentavel-takvim.ics; a toast when there is nothing to add. */
private suspend fun shareCalendar(context: Context) {
    val base = ServerPrefs.getBaseUrl(context) ?: return
    val items = GridClient.fetch(base, GridClient.Kind.CALENDAR).filter { it.sortDate != null }
    if (items.isEmpty()) {
        Toast.makeText(context, I18n.tx(context, "Takvimde yaklaşan bir şey yok."), Toast.LENGTH_SHORT).show()
        return
    }
    BackupUtil.shareTextFile(context, "rentavel-takvim.ics", calendarIcs(items), "text/calendar")
}

/** [items] as an iCalendar (RFC 5545) document: one all-day event per item, on its local air date. */
internal fun calendarIcs(items: List<PosterCardData>): String {
    val day = DateTimeFormatter.ofPattern("yyyyMMdd")
    val stamp = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC).format(Instant.now())
    val lines = mutableListOf("BEGIN:VCALENDAR", "VERSION:2.0", "PRODID:-//Rentavel//Takvim//TR", "CALSCALE:GREGORIAN")
    for (item in items) {
        val date = Instant.ofEpochMilli(item.sortDate ?: continue).atZone(ZoneId.systemDefault()).toLocalDate()
        val code = item.subtitle?.takeIf { item.type != "movie" }
        lines += "BEGIN:VEVENT"
        lines += "UID:${item.type}-${item.traktId}-${day.format(date)}${code?.let { "-" + it.filter(Char::isLetterOrDigit) } ?: ""}@rentavel"
        lines += "DTSTAMP:$stamp"
        lines += "DTSTART;VALUE=DATE:${day.format(date)}"
        lines += "DTEND;VALUE=DATE:${day.format(date.plusDays(1))}"
        lines += "SUMMARY:" + icsText(if (code != null) "${item.title} $code" else item.title)
        lines += "END:VEVENT"
    }
    lines += "END:VCALENDAR"
    return lines.joinToString("\r\n", postfix = "\r\n")
}

/** Escapes an iCalendar text value. */
private fun icsText(text: String): String =
    text.replace("\\", "\\\\").replace(";", "\\;").replace(",", "\\,").replace("\n", "\\n")
