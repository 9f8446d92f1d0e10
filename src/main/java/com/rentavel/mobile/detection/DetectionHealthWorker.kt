package com.rentavel.mobile.detection

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.service.notification.NotificationListenerService

import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.rentavel.mobile.MainActivity
import com.rentavel.mobile.network.AccountClient
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.settings.PlusState
import com.rentavel.mobile.setup.PermissionConsent
import com.rentavel.mobile.webapp.ServerPrefs

import java.util.concurrent.TimeUnit

/**
 * Periodic health check for automatic detection: refreshes the cached Plus state, tells the
 * user when notification access was switched off, tries to rebind a listener that has gone
 * silent (and notifies if that keeps failing), points out an unused address bar access grant,
 * and reminds Plus users to import their Netflix history once a month.
 *
 * Every notification opens the app, since the access settings can't be toggled from here.
 */
class DetectionHealthWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        val context = applicationContext
        val now = System.currentTimeMillis()
        val hasAccess = notificationAccessGranted(context)

        // Refresh the cached Plus state; errors are ignored so the health check still runs.
        runCatching {
            val baseUrl = ServerPrefs.getBaseUrl(context)
            val token = ServerPrefs.getApiToken(context)
            if (baseUrl != null && token != null) {
                HttpClient.setApiToken(token)
                AccountClient.fetchMe(baseUrl)?.let { me -> PlusState.update(context, me.plus) }
            }
        }

        // Once access has been granted, a later loss is notified once until access returns.
        if (hasAccess) {
            DetectionPrefs.putBool(context, "had_access", true)
            // Clearing this on every run with access means the next loss is reported again.
            DetectionPrefs.putBool(context, "access_lost_notified", false)
        } else if (DetectionPrefs.getBool(context, "had_access") &&
            !DetectionPrefs.getBool(context, "access_lost_notified")
        ) {
            DetectionPrefs.putBool(context, "access_lost_notified", true)
            ScrobbleNotifier.notifyInfo(
                context, 701,
                "Otomatik algılama kapandı",
                "Rentavel'nın bildirim erişimi kapalı, izlediklerin artık kaydedilmiyor. Tekrar açmak için dokun.",
                openApp(context),
            )
        }

        // A listener silent for too long gets a rebind request; if an earlier rebind
        // didn't help, the user is notified at most once a day.
        if (hasAccess) {
            // aliveAt of 0 means the listener has never reported in, so the check below skips it;
            // a stall is only judged once a first heartbeat exists.
            val sinceAlive = now - DetectionPrefs.aliveAt(context)
            if (DetectionPrefs.aliveAt(context) > 0 && sinceAlive > SILENT_LIMIT_MS) {
                runCatching {
                    NotificationListenerService.requestRebind(
                        ComponentName(context, PlaybackListenerService::class.java)
                    )
                }
                // The first stalled run only requests a rebind; the user hears about it on a later
                // run that still finds the listener silent, so one rebind gets a chance to work
                // first.
                if (DetectionPrefs.getBool(context, "rebind_tried") &&
                    now - DetectionPrefs.getLong(context, "stalled_notified_at") > DAY_MS
                ) {
                    DetectionPrefs.putLong(context, "stalled_notified_at", now)
                    ScrobbleNotifier.notifyInfo(
                        context, 702,
                        "Algılama durmuş görünüyor",
                        "Android, Rentavel'nın algılama servisini durdurmuş. Rentavel'yı bir kez açman yeterli; sorun sürerse Ayarlar > Algılama'daki pil önerisine bak.",
                        openApp(context),
                    )
                }
                // Set after the check above, so the notification waits for a second stalled run
                // instead of firing on the same run that first tried the rebind.
                DetectionPrefs.putBool(context, "rebind_tried", true)
            } else {
                // Healthy: clear the flag so a future stall is handled from the start.
                DetectionPrefs.putBool(context, "rebind_tried", false)
            }
        }

        // Address bar access that hasn't been used for a month since the last read or the
        // grant: suggest turning it off, at most once a month.
        if (ChromeUrlAccessibilityService.isEnabled(context)) {
            val lastDemo = DetectionPrefs.lastReadAt(context)
            val granted = PermissionConsent.accessGivenAt(context)
            // Whichever is later counts, so a fresh grant with no reads yet starts its own month;
            // if both are 0 nothing is notified.
            val silentClock = maxOf(lastDemo, granted)
            if (silentClock > 0 &&
                now - silentClock > UNUSED_ACCESS_MS &&
                now - DetectionPrefs.getLong(context, "unused_access_notified_at") > UNUSED_ACCESS_MS
            ) {
                DetectionPrefs.putLong(context, "unused_access_notified_at", now)
                ScrobbleNotifier.notifyInfo(
                    context, 703,
                    "Adres Çubuğu Erişimi 30 gündür kullanılmadı",
                    "İstersen kapatabilirsin; Rentavel onsuz da çalışır. Ayarlara gitmek için dokun.",
                    openApp(context).putExtra("explain_access", false),
                )
            }
        }

        // Plus only: a monthly reminder to import the Netflix viewing history.
        if (PlusState.hasFeature(context, "import_reminder")) {
            val anchor = DetectionPrefs.getLong(context, "import_reminder_at")
            if (anchor == 0L) {
                // With no stored anchor the first reminder comes a full month after the feature is
                // first seen, not right away.
                DetectionPrefs.putLong(context, "import_reminder_at", now) // first run only starts the clock
            } else if (now - anchor > MONTH_MS) {
                DetectionPrefs.putLong(context, "import_reminder_at", now)
                ScrobbleNotifier.notifyInfo(
                    context, 704,
                    "Netflix geçmişini aktarma zamanı",
                    "Netflix > Hesap > İzleme Etkinliği'nden geçmişini indirip Rentavel Ayarlar > Veriler'den aktar; telefonda kaçan izlemeler de geçmişine girer.",
                    openApp(context),
                )
            }
        }

        return Result.success()
    }

    private fun openApp(context: Context) = Intent(context, MainActivity::class.java)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

    companion object {
        private const val DAY_MS = 24L * 60 * 60 * 1000
        // 30 days: 30 × 86,400,000 = 2,592,000,000 ms.
        private const val MONTH_MS = 30 * DAY_MS
        /** Silence after which an enabled address bar access counts as unused. */
        private const val UNUSED_ACCESS_MS = MONTH_MS

        /** How long the listener may stay silent before a rebind is requested. */
        private const val SILENT_LIMIT_MS = 45L * 60 * 1000

        fun schedule(context: Context) {
            // A 30 minute period is well under SILENT_LIMIT_MS, so a stall is acted on within
            // about 75 minutes of the last heartbeat.
            val request = PeriodicWorkRequest.Builder(DetectionHealthWorker::class.java, 30, TimeUnit.MINUTES)
                .build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "detection_health",
                ExistingPeriodicWorkPolicy.KEEP,
                request,
            )
        }

        fun notificationAccessGranted(context: Context): Boolean {
            val enabled = Settings.Secure.getString(
                context.contentResolver, "enabled_notification_listeners",
            )
            // A substring match on the package name; the setting holds the enabled listener
            // components in one string.
            return enabled != null && enabled.contains(context.packageName)
        }
    }
}
