/**
 * The settings detection page: the detection groups of DetectionExtrasKt (permissions and state,
 * the detection test, the last detections, where screen reading may happen, short videos), the
 * apps whose playback is detected, what detection does with a title already watched
 * (RewatchPrefs), when a play counts as watched (the server's watch threshold) and the tips.
 */
package com.rentavel.mobile.settings

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Apps
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.rentavel.mobile.detection.AppAllowlistPrefs
import com.rentavel.mobile.detection.RewatchPrefs
import com.rentavel.mobile.ui.components.GroupContent
import com.rentavel.mobile.ui.components.GroupDivider
import com.rentavel.mobile.ui.components.SegmentedControl
import com.rentavel.mobile.ui.components.SettingsGroup
import com.rentavel.mobile.ui.components.SettingsKitKt
import com.rentavel.mobile.ui.components.SettingsRow
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.launch

/** The watch thresholds to choose from: the share of a film or episode played that counts as watched. */
private val WATCH_THRESHOLDS = listOf(0.7, 0.8, 0.85, 0.9, 0.95)

/**
 * The detection page. Notification access is read from [notificationAccessGranted] again each time
 * the screen resumes (the user grants it in the system settings); while it is off its row opens
 * [openNotificationAccess]. The address-bar row reads the service's state itself and, while off,
 * asks for its explainer, as [openAccessibility] does when consent is missing ([accessibilityEnabled]
 * and [openAccessibility] are kept for the settings screen's call).
 */
@Composable
fun DetectionSettingsPage(
    notificationAccessGranted: () -> Boolean,
    openNotificationAccess: () -> Unit,
    @Suppress("UNUSED_PARAMETER") accessibilityEnabled: () -> Boolean,
    @Suppress("UNUSED_PARAMETER") openAccessibility: () -> Unit,
) {
    var resumes by remember { mutableIntStateOf(0) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { resumes++ }
    val notificationAccess = remember(resumes) { notificationAccessGranted() }
    DetectionHealthGroup(notificationAccess, openNotificationAccess)
    WatchedAppsGroup()
    DetectionTestRow()
    RecentAppsGroup()
    AccessControlsGroup()
    ShortContentGroup()
    RewatchModeGroup()
    WatchThresholdGroup()
    DetectionTipsGroup()
}

/** "İzlenecek Uygulamalar": how many apps are watched; the row opens the picker. */
@Composable
private fun WatchedAppsGroup() {
    val context = LocalContext.current
    var picking by remember { mutableStateOf(false) }
    // Read again when the picker closes (it may have stored a new choice).
    val count = remember(picking) { AppAllowlistPrefs.effectiveAllowedPackages(context).size }
    SettingsGroup("İzlenecek Uygulamalar", footer = "Yalnızca seçili uygulamalardaki oynatmalar algılanır.") {
        SettingsRow(
            "Uygulamaları Seç",
            icon = Icons.Rounded.Apps,
            tint = Tints.blue,
            value = count.toString(),
            onClick = { picking = true },
        )
    }
    if (picking) WatchedAppsDialog(onDismiss = { picking = false })
}

/** What detection does when the server says a title was already watched. */
@Composable
private fun RewatchModeGroup() {
    val context = LocalContext.current
    val mode = remember { mutableStateOf(RewatchPrefs.mode(context)) }
    SettingsGroup("Yeniden izleme", footer = "Daha önce izlediğin bir şeyi yeniden oynattığında.") {
        RewatchPrefs.Mode.entries.forEachIndexed { index, option ->
            if (index > 0) GroupDivider(16.dp)
            RadioRow(option.label, mode.value == option) { detectionModeOption(context, option, mode) }
        }
    }
}

/** Stores [option] as the rewatch mode and shows it chosen. */
fun detectionModeOption(context: Context, option: RewatchPrefs.Mode, mode: MutableState<RewatchPrefs.Mode>) {
    RewatchPrefs.setMode(context, option)
    mode.value = option
}

/**
 * When a play counts as watched: the account's watch threshold on the server, one of
 * [WATCH_THRESHOLDS] (a value set elsewhere shows none chosen). Hidden until the server answers.
 */
@Composable
private fun WatchThresholdGroup() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var settings by remember { mutableStateOf<AppSettingsInfo?>(null) }
    LaunchedEffect(Unit) { ServerPrefs.getBaseUrl(context)?.let { settings = SettingsClient.fetchSettings(it) } }
    val info = settings ?: return
    SettingsGroup("İzlendi sayılma", footer = "Bir film ya da bölüm, bu kadarı oynatılınca izlendi sayılır.") {
        GroupContent {
            SegmentedControl(
                WATCH_THRESHOLDS.map { "%" + Math.round(it * 100) },
                WATCH_THRESHOLDS.indexOf(info.watchThreshold),
                { index ->
                    val threshold = WATCH_THRESHOLDS[index]
                    val base = ServerPrefs.getBaseUrl(context) ?: return@SegmentedControl
                    scope.launch {
                        SettingsClient.setWatchThreshold(base, threshold, info.genericMinWatchSeconds)
                        settings = SettingsClient.fetchSettings(base) ?: info
                    }
                },
            )
        }
    }
}

/** SettingsKitKt.RadioRow: a choice with its radio mark, without a description. */
@Composable
private fun RadioRow(label: String, selected: Boolean, onClick: () -> Unit) {
    SettingsKitKt.RadioRow(label, selected, null, onClick, currentComposer, 0, 4)
}
