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
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.activity.ActivityScreen
import com.rentavel.mobile.activity.DetailScreen
import com.rentavel.mobile.activity.HomeScreen
import com.rentavel.mobile.discover.DiscoverHubScreen
import com.rentavel.mobile.grid.GridFor
import com.rentavel.mobile.grid.GridScreen
import com.rentavel.mobile.grid.SORT_DEFAULT
import com.rentavel.mobile.grid.SORT_TITLE
import com.rentavel.mobile.grid.SORT_YEAR
import com.rentavel.mobile.grid.kindOfStoreKey
import com.rentavel.mobile.grid.sectionTitleOf
import com.rentavel.mobile.lists.LikedListsScreen
import com.rentavel.mobile.lists.ListsHubScreen
import com.rentavel.mobile.lists.MyListsScreen
import com.rentavel.mobile.lists.SmartListsScreen
import com.rentavel.mobile.detection.ChromeUrlAccessibilityService
import com.rentavel.mobile.detection.DetectionPrefs
import com.rentavel.mobile.network.AppInfoClient
import com.rentavel.mobile.settings.FeedbackHubScreen
import com.rentavel.mobile.settings.PlusNav
import com.rentavel.mobile.settings.PlusState
import com.rentavel.mobile.settings.SettingsPage
import com.rentavel.mobile.settings.SettingsScreen
import com.rentavel.mobile.network.AppVersionInfo
import com.rentavel.mobile.network.Announcement
import com.rentavel.mobile.network.GridClient
import com.rentavel.mobile.network.ListsClient
import com.rentavel.mobile.network.NotificationsClient
import com.rentavel.mobile.notifications.NotificationsScreen
import com.rentavel.mobile.notifications.UnreadNotifications
import com.rentavel.mobile.random.RandomScreen
import com.rentavel.mobile.search.SearchScreen
import com.rentavel.mobile.stats.StatsScreen
import com.rentavel.mobile.ui.components.SelectionBar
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
        NotificationsClient.fetch(base)?.let { UnreadNotifications.setCount(it.unread) }
        AppInfoClient.fetchPlayAccessOff(base)?.let {
            DetectionPrefs.putBool(context, ChromeUrlAccessibilityService.KEY_PLAY_ACCESS_OFF, it)
        }
        PlusState.refresh(context)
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
    // A Plus surface asked for the Plus page: it opens in the settings.
    if (PlusNav.INSTANCE.openRequested) {
        LaunchedEffect(Unit) {
            stack.clear()
            tab.value = MainTab.SETTINGS
        }
    }
    BackHandler(enabled = stack.isNotEmpty(), onBack = pop)
    // The floating bars' height: the screens under them end above it.
    val barsHeight = remember { mutableIntStateOf(0) }
    val clearOfBars = Modifier.padding(bottom = with(LocalDensity.current) { barsHeight.intValue.toDp() })

    Box(Modifier.fillMaxSize().background(RentavelColors.background)) {
        val top = stack.lastOrNull()
        if (top != null) {
            Box(Modifier.fillMaxSize().statusBarsPadding().then(clearOfBars)) {
                PushedScreenContent(top, pop, push, openDetail)
            }
        } else {
            Column(Modifier.fillMaxSize().statusBarsPadding()) {
                AppTopBar(
                    onSearch = { push(PushedScreen.Search) },
                    onStats = { push(PushedScreen.Stats) },
                    onNotifications = { push(PushedScreen.Notifications) },
                    notificationCount = UnreadNotifications.getCount(),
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
                Box(Modifier.weight(1f).then(clearOfBars)) {
                    TabContent(tab.value, push, openDetail) {
                        SettingsScreen(
                            notificationAccessGranted, openNotificationAccess, accessibilityEnabled, openAccessibility, onLogout,
                            openPage = if (PlusNav.INSTANCE.openRequested) SettingsPage.PLUS else null,
                            onPageOpened = { PlusNav.INSTANCE.openRequested = false },
                        )
                    }
                }
            }
        }
        // The selection bar shows on every poster screen, the tab bar only over the tabs.
        Column(
            Modifier.align(Alignment.BottomCenter).onSizeChanged { barsHeight.intValue = it.height }
                .navigationBarsPadding().padding(bottom = 8.dp),
        ) {
            SelectionBar()
            if (top == null) {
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
private fun TabContent(
    tab: MainTab, push: (PushedScreen) -> Unit, openDetail: (String, Int) -> Unit, settings: @Composable () -> Unit,
) {
    when (tab) {
        MainTab.HOME -> HomeScreen(
            onOpenDetail = openDetail,
            onOpenSection = { kind, type -> push(PushedScreen.Grid(kind, sectionTitleOf(kind), typeFilter = type)) },
            onRandom = { push(PushedScreen.Random) },
        )
        MainTab.DISCOVER -> DiscoverHubScreen(
            onPageSelected = { page, type -> push(PushedScreen.Grid(page.kind, page.label, typeFilter = type)) },
            onPosterClick = { poster, id -> openDetail(poster.type, id) },
        )
        MainTab.LISTS -> ListsHubScreen(
            onOpenWatchlist = { push(PushedScreen.Grid(GridClient.Kind.WATCHLIST, sectionTitleOf(GridClient.Kind.WATCHLIST))) },
            onOpenSmartLists = { push(PushedScreen.SmartLists) },
            onSeeAllMine = { push(PushedScreen.MyLists) },
            onSeeAllLiked = { push(PushedScreen.LikedLists) },
            onPosterClick = { type, id -> id.toIntOrNull()?.let { openDetail(type, it) } },
            onOpenListView = { id, name, slug -> push(PushedScreen.ListView(id, name, slug)) },
        )
        MainTab.ACTIVITY -> ActivityScreen(
            fixLive = PendingFixLive.INSTANCE.value,
            fixEvent = PendingFixEvent.INSTANCE.value,
            onFixOpened = {
                PendingFixLive.INSTANCE.value = false
                PendingFixEvent.INSTANCE.value = null
            },
        )
        MainTab.SETTINGS -> settings()
    }
}

/** The screen on top of the pushed stack. */
@Composable
private fun PushedScreenContent(
    screen: PushedScreen, onBack: () -> Unit, push: (PushedScreen) -> Unit, openDetail: (String, Int) -> Unit,
) {
    when (screen) {
        is PushedScreen.Detail -> DetailScreen(screen.type, screen.traktId, onBack, openDetail)
        is PushedScreen.Grid -> GridFor(screen, onBack) { openDetail(it.type, it.traktId) }
        is PushedScreen.ListView -> ListViewScreen(screen, onBack, openDetail)
        PushedScreen.SmartLists -> SmartListsScreen(onBack) { list ->
            kindOfStoreKey(list.kind)?.let { kind ->
                onBack()
                push(PushedScreen.Grid(kind, list.name, list.sortKey, list.typeFilter, list.filters, fromSmartList = true))
            }
        }
        PushedScreen.MyLists -> MyListsScreen(onBack) { list -> push(PushedScreen.ListView(list.id, list.name, "me")) }
        PushedScreen.LikedLists -> LikedListsScreen(onBack) { list -> push(PushedScreen.ListView(list.id, list.name, list.ownerSlug)) }
        PushedScreen.Random -> RandomScreen(onBack) { openDetail(it.type, it.traktId) }
        PushedScreen.Stats -> StatsScreen(onBack)
        PushedScreen.Notifications -> NotificationsScreen(onBack) { type, id -> id.toIntOrNull()?.let { openDetail(type, it) } }
        PushedScreen.Search -> SearchScreen(onBack) { openDetail(it.type, it.traktId) }
        PushedScreen.Ideas -> FeedbackHubScreen(onBack)
        else -> {}
    }
}

/** The items of one Trakt list; on the user's own lists a long press removes an item. */
@Composable
private fun ListViewScreen(screen: PushedScreen.ListView, onBack: () -> Unit, openDetail: (String, Int) -> Unit) {
    val base = ServerPrefs.getBaseUrl(LocalContext.current)
    GridScreen(
        title = screen.title,
        sortOptions = listOf(SORT_DEFAULT, SORT_TITLE, SORT_YEAR),
        onBack = onBack,
        onItemClick = { openDetail(it.type, it.traktId) },
        fetchItems = { GridClient.fetchListItems(base, screen.listId, screen.userSlug) },
        onPosterLong = if (screen.userSlug == "me") {
            { item -> ListsClient.removeItemFromList(base, screen.listId, item.type, item.traktId) }
        } else null,
    )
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
