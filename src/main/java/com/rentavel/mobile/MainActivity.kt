package com.rentavel.mobile

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Campaign
import androidx.compose.material.icons.rounded.Explore
import androidx.compose.material.icons.rounded.History
import androidx.compose.material.icons.rounded.Home
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material.icons.rounded.SystemUpdate
import androidx.compose.material.icons.automirrored.rounded.List
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.activity.DetailScreen
import com.rentavel.mobile.network.AppInfoClient
import com.rentavel.mobile.network.AppVersionInfo
import com.rentavel.mobile.network.Announcement
import com.rentavel.mobile.stats.StatsScreen
import com.rentavel.mobile.ui.components.AppTopBar
import com.rentavel.mobile.ui.components.FloatingNavBar
import com.rentavel.mobile.ui.components.NoticeBanner
import com.rentavel.mobile.ui.theme.RentavelColors
import com.rentavel.mobile.webapp.ServerPrefs

/** The five tabs of the main shell, in bar order. */
private enum class MainTab(val label: String, val icon: ImageVector) {
    HOME("Ana Sayfa", Icons.Rounded.Home),
    DISCOVER("Keşfet", Icons.Rounded.Explore),
    ACTIVITY("Aktivite", Icons.Rounded.History),
    LISTS("Listeler", Icons.AutoMirrored.Rounded.List),
    SETTINGS("Ayarlar", Icons.Rounded.Settings),
}

/**
 * The app after login: the tab bar, the top bar (search, stats, notifications, feedback), the
 * stack of screens pushed over the tabs, and the update and announcement banners. It also takes
 * the process-wide open requests (a detail to open, a detection to fix). The four access callbacks
 * and [onLogout] go down to the settings.
 */
@Composable
fun MainTabs(
    notificationAccessGranted: () -> Boolean,
    openNotificationAccess: () -> Unit,
    accessibilityEnabled: () -> Boolean,
    openAccessibility: () -> Unit,
    onLogout: () -> Unit,
) {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("rentavel_ui", Context.MODE_PRIVATE) }
    val tab = rememberSaveable { mutableStateOf(MainTab.HOME) }
    val stack = remember { mutableStateListOf<PushedScreen>() }
    val push: (PushedScreen) -> Unit = { stack.add(it) }
    val pop: () -> Unit = { stack.removeLastOrNull() }
    val openDetail: (String, Int) -> Unit = { type, id -> push(PushedScreen.Detail(type, id)) }

    val latestVersion = remember { mutableStateOf<AppVersionInfo?>(null) }
    val announcement = remember { mutableStateOf<Announcement?>(null) }
    LaunchedEffect(Unit) {
        val base = ServerPrefs.getBaseUrl(context)
        latestVersion.value = AppInfoClient.fetchLatestVersion(base)
            ?.takeIf { it.versionCode > BuildConfig.VERSION_CODE && prefs.getInt("dismissed_version", 0) != it.versionCode }
        announcement.value = AppInfoClient.fetchAnnouncement(base)
            ?.takeIf { it.message.isNotBlank() && prefs.getInt("dismissed_announcement", 0) != it.id }
    }
    // A detail requested from outside (a notification or a widget) opens over the tabs.
    val pendingOpen = PendingOpen.INSTANCE.value
    LaunchedEffect(pendingOpen) {
        if (pendingOpen != null) {
            push(PushedScreen.Detail(pendingOpen.first, pendingOpen.second))
            PendingOpen.INSTANCE.value = null
        }
    }
    // A fix request from a detection notification is handled on the Activity tab.
    if (PendingFixLive.INSTANCE.value || PendingFixEvent.INSTANCE.value != null) {
        LaunchedEffect(Unit) {
            stack.clear()
            tab.value = MainTab.ACTIVITY
        }
    }
    BackHandler(enabled = stack.isNotEmpty(), onBack = pop)

    Box(Modifier.fillMaxSize().background(RentavelColors.background)) {
        val top = stack.lastOrNull()
        if (top != null) {
            Box(Modifier.fillMaxSize().statusBarsPadding()) {
                PushedScreenContent(top, pop, openDetail)
            }
        } else {
            Column(Modifier.fillMaxSize().statusBarsPadding()) {
                AppTopBar(
                    onSearch = { push(PushedScreen.Search) },
                    onStats = { push(PushedScreen.Stats) },
                    onNotifications = { push(PushedScreen.Notifications) },
                    onFeedback = { push(PushedScreen.Ideas) },
                )
                latestVersion.value?.let { info ->
                    NoticeBanner(
                        Icons.Rounded.SystemUpdate, RentavelColors.accent, "Yeni sürüm: ${info.versionName}",
                        info.notes.ifBlank { null },
                        onClick = { openUpdateLink(info, latestVersion, context) },
                        onDismiss = { dismissVersion(prefs, info, latestVersion) },
                    )
                }
                announcement.value?.let { notice ->
                    NoticeBanner(
                        Icons.Rounded.Campaign, levelColor(notice.level), notice.message,
                        onDismiss = { dismissAnnouncement(prefs, notice, announcement) },
                    )
                }
                Box(Modifier.weight(1f)) {
                    TabContent(tab.value)
                }
            }
            Box(Modifier.align(Alignment.BottomCenter).navigationBarsPadding().padding(bottom = 8.dp)) {
                FloatingNavBar(MainTab.entries.map { Triple(it.icon, it.label, it == tab.value) }) { index ->
                    selectTab(tab, MainTab.entries[index])
                }
            }
        }
    }
}

private fun selectTab(tab: MutableState<MainTab>, selected: MainTab) {
    tab.value = selected
}

@Composable
private fun TabContent(tab: MainTab) {
    when (tab) {
        else -> {}
    }
}

/** The screen on top of the pushed stack. */
@Composable
private fun PushedScreenContent(screen: PushedScreen, onBack: () -> Unit, openDetail: (String, Int) -> Unit) {
    when (screen) {
        is PushedScreen.Detail -> DetailScreen(screen.type, screen.traktId, onBack, openDetail)
        PushedScreen.Stats -> StatsScreen(onBack)
        else -> {}
    }
}

private fun levelColor(level: String): Color = when (level) {
    "warning" -> Color(0xFFFFA94D)
    "error" -> Color(0xFFE05252)
    else -> RentavelColors.accent
}

/** Hides the update banner for this version for good. */
internal fun dismissVersion(prefs: SharedPreferences, info: AppVersionInfo, state: MutableState<AppVersionInfo?>) {
    prefs.edit().putInt("dismissed_version", info.versionCode).apply()
    state.value = null
}

/** Hides this announcement for good. */
internal fun dismissAnnouncement(prefs: SharedPreferences, announcement: Announcement, state: MutableState<Announcement?>) {
    prefs.edit().putInt("dismissed_announcement", announcement.id).apply()
    state.value = null
}

/** Opens the new version's download in the browser; a relative link is on the user's server. */
internal fun openUpdateLink(info: AppVersionInfo, state: MutableState<AppVersionInfo?>, context: Context) {
    val url = if (info.url.startsWith("http")) info.url else ServerPrefs.getBaseUrl(context).trimEnd('/') + info.url
    runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
    state.value = null
}
