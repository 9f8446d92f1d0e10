package com.rentavel.mobile.detection

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Replays the offline scrobble queue once the network is back; retried (with the queue's
 * backoff) while the server stays unreachable.
 */
class ScrobbleQueueWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /**
     * True from flush means entries are still pending, so WorkManager retries with the backoff the
     * request was enqueued with.
     */
    override suspend fun doWork(): Result =
        if (ScrobbleQueue.flush(applicationContext)) Result.retry() else Result.success()
}
