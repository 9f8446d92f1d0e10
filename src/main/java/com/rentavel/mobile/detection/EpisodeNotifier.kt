package com.rentavel.mobile.detection

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.rentavel.mobile.MainActivity
import com.rentavel.mobile.R
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.network.NotificationsClient
import com.rentavel.mobile.webapp.ServerPrefs
import java.util.concurrent.TimeUnit

/**
 * Phone notifications for new episodes: a periodic worker reads the server's inbox
 * (GET /api/notifications) and posts each unread new-episode note it has not posted yet; a tap
 * opens the show in the app (the "open_type" / "open_id" extras MainActivity.readOpenExtras
 * reads). Scheduled at every start, cancelled at logout. With the inbox switched off the server
 * creates no notes, so nothing is posted either.
 */
object EpisodeNotifier {
    private const val WORK_NAME = "episode_notifier"
    private const val CHANNEL = "new_episodes"
    private const val TAG = "episode"
    private const val KEY_LAST_ID = "episode_notified_id"
    /** Notes older than this are not posted (the first run after install sees the whole inbox). */
    private const val MAX_AGE_MS = 2L * 24 * 60 * 60 * 1000
    private const val MAX_PER_RUN = 5

    fun schedule(context: Context) {
        val request = PeriodicWorkRequest.Builder(Worker::class.java, 3, TimeUnit.HOURS)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    fun cancel(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
        DetectionPrefs.putLong(context, KEY_LAST_ID, 0L)
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.activeNotifications.filter { it.tag == TAG }.forEach { manager.cancel(TAG, it.id) }
    }

    /** Posts the new unread new-episode notes; false when the inbox could not be read. */
    suspend fun check(context: Context): Boolean {
        val base = ServerPrefs.getBaseUrl(context) ?: return true
        val token = ServerPrefs.getApiToken(context) ?: return true
        HttpClient.setApiToken(token)
        val state = NotificationsClient.fetch(base) ?: return false
        val lastId = DetectionPrefs.getLong(context, KEY_LAST_ID)
        val now = System.currentTimeMillis()
        val fresh = state.items
            .filter { it.kind == "new_episode" && !it.isRead && it.id > lastId && now - it.createdAt < MAX_AGE_MS }
            .sortedBy { it.id }
            .takeLast(MAX_PER_RUN)
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL, I18n.tx(context, "Yeni bölümler"), NotificationManager.IMPORTANCE_DEFAULT),
        )
        for (note in fresh) {
            val open = Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            if (note.mediaType != null && note.itemId != null) {
                open.putExtra("open_type", note.mediaType).putExtra("open_id", note.itemId)
            }
            val notification = Notification.Builder(context, CHANNEL)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(note.title)
                .setContentText(I18n.tx(context, note.body))
                .setContentIntent(
                    PendingIntent.getActivity(
                        context, 2000 + note.id, open,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                    ),
                )
                .setAutoCancel(true)
                .build()
            // Without the notification permission posting throws; the note stays in the inbox.
            runCatching { manager.notify(TAG, note.id, notification) }
        }
        state.items.maxOfOrNull { it.id }?.let { if (it > lastId) DetectionPrefs.putLong(context, KEY_LAST_ID, it.toLong()) }
        return true
    }

    class Worker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
        override suspend fun doWork(): Result = if (check(applicationContext)) Result.success() else Result.retry()
    }
}
