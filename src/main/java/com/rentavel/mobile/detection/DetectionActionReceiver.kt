package com.rentavel.mobile.detection

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.network.AccountClient
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs the buttons of the detection notifications without opening the app: "Evet" on an app
 * suggestion adds the app to the watched apps, "Siteyi engelle" adds the site to the blocked
 * sites on the server, and the rewatch question's "Evet" / "Hayır" answers it.
 */
class DetectionActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val value = intent.getStringExtra(EXTRA_VALUE) ?: return
        val manager = context.getSystemService(NotificationManager::class.java)!!
        when (intent.action) {
            ACTION_ADD_APP -> {
                AppAllowlistPrefs.addPackage(context, value)
                manager.cancel(value, intent.getIntExtra(EXTRA_ID, 0))
            }
            ACTION_REWATCH -> {
                PlaybackListenerService.submitRewatchDecision(value, intent.getBooleanExtra(EXTRA_CONFIRM, false))
                ScrobbleNotifier.clearRewatchPrompt(context)
            }
            ACTION_BLOCK_SITE -> {
                manager.cancel(intent.getIntExtra(EXTRA_ID, 0))
                val base = ServerPrefs.getBaseUrl(context) ?: return
                val token = ServerPrefs.getApiToken(context) ?: return
                val pending = goAsync()
                scope.launch {
                    try {
                        HttpClient.setApiToken(token)
                        val ok = AccountClient.addBlockedSite(base, value)
                        Handler(Looper.getMainLooper()).post {
                            I18n.showToast(context, if (ok) "Engellendi." else "Eklenemedi.")
                        }
                    } finally {
                        pending.finish()
                    }
                }
            }
        }
    }

    companion object {
        private const val ACTION_ADD_APP = "com.rentavel.mobile.detection.ADD_APP"
        private const val ACTION_BLOCK_SITE = "com.rentavel.mobile.detection.BLOCK_SITE"
        private const val ACTION_REWATCH = "com.rentavel.mobile.detection.REWATCH"
        private const val EXTRA_VALUE = "value"
        private const val EXTRA_ID = "notification_id"
        private const val EXTRA_CONFIRM = "confirm"
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        fun addApp(context: Context, packageName: String, notificationId: Int) =
            pending(context, ACTION_ADD_APP, packageName, 0) { it.putExtra(EXTRA_ID, notificationId) }

        fun blockSite(context: Context, domain: String, notificationId: Int) =
            pending(context, ACTION_BLOCK_SITE, domain, 0) { it.putExtra(EXTRA_ID, notificationId) }

        fun rewatch(context: Context, rawTitle: String, confirm: Boolean) =
            pending(context, ACTION_REWATCH, rawTitle, if (confirm) 1 else 0) { it.putExtra(EXTRA_CONFIRM, confirm) }

        private fun pending(context: Context, action: String, value: String, variant: Int, extras: (Intent) -> Unit): PendingIntent {
            val intent = Intent(context, DetectionActionReceiver::class.java).setAction(action).putExtra(EXTRA_VALUE, value)
            extras(intent)
            return PendingIntent.getBroadcast(
                context, (action + value).hashCode() + variant, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        }
    }
}
