/*
 * Renders the in-app notifications page: one effect loads the list, the enabled flag and the
 * unread count from the server, and the body shows the matching loading, error, empty or grouped
 * state. Taps change local Compose state first and then send the matching request in a coroutine,
 * so the screen reacts without waiting for the network. The mark-all button and each row also
 * update the UnreadNotifications counter to match. The dayLabel and timeLabel helpers turn
 * epoch-millisecond createdAt values into bucket headings and per-row time text in the system time
 * zone.
 */
package com.rentavel.mobile.notifications

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DoneAll
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.material.icons.rounded.Notifications
import androidx.compose.material.icons.rounded.NotificationsActive
import androidx.compose.material.icons.rounded.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.network.AppNotification
import com.rentavel.mobile.network.NotificationsClient
import com.rentavel.mobile.ui.components.EmptyState
import com.rentavel.mobile.ui.components.GroupDivider
import com.rentavel.mobile.ui.components.IconBadge
import com.rentavel.mobile.ui.components.SettingsGroup
import com.rentavel.mobile.ui.components.SettingsPageHeader
import com.rentavel.mobile.ui.components.SettingsSwitchRow
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch

// ──────────────────────────────────────────────────────────────────────
// Bildirimler — app içi (sayfa = ayar sayfalarıyla AYNI kromu: ortak
// başlık + gruplu bloklar). Takip edilen dizilere gelen YENİ bölümlerin
// akışı: üstte genel açma/kapatma, altında gelen
// bildirimler; okunmamış satıra tıklamak okundu işaretler, mediaType+itemId
// varsa detay sayfasını açar. Açılışta sunucudan çekilir + okunmadı rozeti
// güncellenir. Kayıt zamanına (createdAt) göre günlere gruplanır.
// ──────────────────────────────────────────────────────────────────────

@Composable
fun NotificationsScreen(onBack: () -> Unit, onOpenMedia: (String, String) -> Unit) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    // Null means nothing has loaded yet, which is kept apart from an empty list so the screen can
    // show the loading message instead of the no-notifications message.
    var items by remember { mutableStateOf<List<AppNotification>?>(null) }
    var failed by remember { mutableStateOf(false) }
    // Starts as true so the switch shows on until a fetch replaces it with the server value.
    var enabled by remember { mutableStateOf(true) }

    // Keyed on Unit, so it runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // Without a base URL the effect stops with items null and failed false, so the page keeps
        // showing the loading message.
        val base = ServerPrefs.getBaseUrl(context) ?: return@LaunchedEffect
        val s = NotificationsClient.fetch(base)
        // failed becomes true only while no list has been loaded, so a fetch failure never hides a
        // list that is already present.
        if (s == null) { failed = items == null; return@LaunchedEffect }
        failed = false; items = s.items; enabled = s.enabled
        UnreadNotifications.setCount(s.unread) // okunmamış sayacı güncellensin
    }

    Column(Modifier.fillMaxSize().background(RentavelColors.background)
        .verticalScroll(rememberScrollState())) {
        SettingsPageHeader("Bildirimler",
            "Takip ettiğin dizilere gelen yeni bölümler",
            Icons.Rounded.Notifications, Tints.amber, false, onBack)
        Column(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)) {
            // Genel açma/kapatma.
            SettingsGroup(footer = "Kapalıyken sunucu yeni bölüm bildirimi oluşturmaz; telefon bildirimleri de gelmez.") {
                // The switch flips the local state before the request is sent; only a false result
                // from setEnabled flips it back to the opposite of v.
                SettingsSwitchRow("Yeni bölüm bildirimleri", enabled, { v ->
                    enabled = v
                    scope.launch {
                        val base = ServerPrefs.getBaseUrl(context) ?: return@launch
                        if (NotificationsClient.setEnabled(base, v)) {
                            /* UI zaten güncel */
                        } else enabled = !v // sunucu reddetti → geri al
                    }
                }, Icons.Rounded.NotificationsActive, Tints.amber)
            }
            // Copying the delegated state into a local val lets the when branches smart-cast list
            // to non-null, which a by-delegated var does not allow.
            val list = items
            when {
                // This branch must come before the plain null check, or a failed load would show
                // the loading text forever.
                list == null && failed -> EmptyState("Bildirimler yüklenemedi.")
                list == null -> EmptyState("Yükleniyor...")
                list.isEmpty() -> EmptyState(
                    "Henüz bildirim yok. Takip ettiğin bir diziye yeni bölüm gelince burada görünür.")
                else -> {
                    // Toplu okundu (yalnız okunmamış varsa anlamlı).
                    if (list.any { !it.isRead }) {
                        Row(Modifier.clip(RoundedCornerShape(999.dp))
                            .background(RentavelColors.accent.copy(alpha = 0.14f))
                            .clickable {
                                // Reads items at click time instead of the list captured during
                                // composition, so rows marked read since the last recomposition
                                // are included.
                                val current = items ?: return@clickable
                                items = current.map { it.copy(isRead = true) }
                                // The counter is zeroed locally before markRead runs, and the
                                // call's result is not checked here.
                                UnreadNotifications.setCount(0)
                                scope.launch {
                                    val base = ServerPrefs.getBaseUrl(context) ?: return@launch
                                    NotificationsClient.markRead(base)
                                }
                            }.padding(horizontal = 14.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically) {
                            Icon(Icons.Rounded.DoneAll, null, Modifier.size(18.dp), tint = RentavelColors.accentBright)
                            Text("Tümünü okundu say", color = RentavelColors.accentBright,
                                fontWeight = FontWeight.Medium, style = MaterialTheme.typography.labelLarge)
                        }
                    }
                    // Günlere göre gruplu.
                    val ordered = list.sortedByDescending { it.createdAt }
                    // LinkedHashMap keeps the order in which labels were first inserted; since
                    // ordered is newest-first, buckets appear as Bugün, Dün, Bu hafta, Daha önce,
                    // and only labels that have items get a group.
                    val groups = LinkedHashMap<String, MutableList<AppNotification>>()
                    // Example: items from today and from 3 days ago produce two groups, Bugün then
                    // Bu hafta, each still sorted newest-first.
                    for (n in ordered) groups.getOrPut(dayLabel(n.createdAt)) { mutableListOf() }.add(n)
                    for ((day, day_items) in groups) {
                        SettingsGroup(day) {
                            day_items.forEachIndexed { i, n ->
                                if (i > 0) GroupDivider()
                                NotificationRow(n) {
                                    if (!n.isRead) {
                                        // Only the tapped id is marked read, so duplicates
                                        // elsewhere in the list keep their state unless they share
                                        // that id.
                                        items = items?.map {
                                            if (it.id == n.id) it.copy(isRead = true) else it
                                        }
                                        // Clamped so a counter already at 0 stays at 0 instead of
                                        // going to -1.
                                        UnreadNotifications.setCount((UnreadNotifications.getCount() - 1).coerceAtLeast(0))
                                        scope.launch {
                                            val base = ServerPrefs.getBaseUrl(context) ?: return@launch
                                            NotificationsClient.markRead(base, listOf(n.id))
                                        }
                                    }
                                    // Navigation does not depend on read state, so a read row with
                                    // both fields still opens its detail page; itemId is passed as
                                    // a string.
                                    if (n.mediaType != null && n.itemId != null) {
                                        onOpenMedia(n.mediaType, n.itemId.toString())
                                    }
                                } // n.isRead → tıklama yalnız açar
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun NotificationRow(n: AppNotification, onClick: () -> Unit) {
    // Unread rows get a faint accent background on top of the bold title and the dot drawn further
    // down.
    Row(Modifier.fillMaxWidth()
        .background(if (n.isRead) androidx.compose.ui.graphics.Color.Transparent
                    else RentavelColors.accent.copy(alpha = 0.06f))
        .clickable(onClick = onClick).padding(horizontal = 14.dp, vertical = 12.dp)) {
        // Any mediaType other than "movie", including null, gets the Tv icon.
        IconBadge(if (n.mediaType == "movie") Icons.Rounded.Movie else Icons.Rounded.Tv,
            if (n.isRead) Tints.slate else Tints.orange)
        Spacer(Modifier.size(14.dp))
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(n.title, color = RentavelColors.text,
                fontWeight = if (n.isRead) FontWeight.Normal else FontWeight.Bold,
                overflow = TextOverflow.Ellipsis, maxLines = 2,
                style = MaterialTheme.typography.bodyLarge)
            // isNullOrBlank also smart-casts body to non-null for the Text call below, and it
            // skips empty or whitespace-only bodies.
            if (!n.body.isNullOrBlank())
                Text(n.body, color = RentavelColors.textDim,
                    overflow = TextOverflow.Ellipsis, maxLines = 3,
                    style = MaterialTheme.typography.bodySmall)
            Text(timeLabel(n.createdAt), color = RentavelColors.textDim.copy(alpha = 0.8f),
                style = MaterialTheme.typography.labelSmall)
        }
        // The dot is the last child of the Row, after the weighted column, so it sits at the right
        // edge.
        if (!n.isRead) {
            // Okunmamış nokta — sağda.
            Box(Modifier.padding(start = 8.dp, top = 6.dp).size(9.dp)
                .clip(CircleShape).background(RentavelColors.accent)
                .border(BorderStroke(2.dp, RentavelColors.accent.copy(alpha = 0.3f)), CircleShape))
        }
    }
}

// Gün başlığı: Bugün / Dün / Bu hafta / Daha önce (epoch-ms → yerel gün).
private fun dayLabel(epochMs: Long): String {
    // Converted in the system default zone, so a timestamp near midnight can fall on a different
    // calendar day than in UTC.
    val day = java.time.Instant.ofEpochMilli(epochMs)
        .atZone(java.time.ZoneId.systemDefault()).toLocalDate()
    // Counts whole calendar days from the item's day to today, e.g. created at 23:50 yesterday and
    // viewed at 00:10 gives 1, not 0.
    val diff = java.time.temporal.ChronoUnit.DAYS.between(day, java.time.LocalDate.now())
    // Future timestamps give a negative diff and count as Bugün; Bu hafta covers 2 to 6 days back,
    // not the calendar week, so 7 days back is Daha önce.
    return when { diff <= 0 -> "Bugün"; diff == 1L -> "Dün"
                  diff < 7 -> "Bu hafta"; else -> "Daha önce" }
}

private fun timeLabel(epochMs: Long): String {
    // Uses the same zone and day count as dayLabel, so a row's time text agrees with the heading
    // of the group it sits in.
    val zt = java.time.Instant.ofEpochMilli(epochMs).atZone(java.time.ZoneId.systemDefault())
    val diff = java.time.temporal.ChronoUnit.DAYS.between(zt.toLocalDate(), java.time.LocalDate.now())
    // Zero-padded 24-hour time, e.g. 9:05 becomes "09:05".
    val hm = "%02d:%02d".format(zt.hour, zt.minute)
    // Today and future times show only the clock time, since the group heading already gives the
    // day.
    if (diff <= 0) return hm
    // Yesterday's items show the I18n.tx result for "Dün", a space and the time.
    if (diff == 1L) return I18n.tx("Dün") + " " + hm
    // The month name follows the app language from I18n.getLang(), not the device locale, so the short
    // date is for example "5 Mar · 14:07" in English.
    return "${zt.toLocalDate().format(DateTimeFormatter.ofPattern("d MMM", Locale.forLanguageTag(I18n.getLang())))} · $hm"
}
