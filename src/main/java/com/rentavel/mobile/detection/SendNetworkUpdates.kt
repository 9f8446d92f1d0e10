/*
 * Sends one scrobble for a title and routes the server's result to a single outcome. The result
 * flags are checked in a fixed priority: already watched without rewatch first, then permanent
 * outcomes that notify the user, then everything else. Network failures are saved to ScrobbleQueue
 * along with the media details and the attempt time. Other non-permanent failures clear the
 * service's sent flag, and an auth failure in that branch also raises an auth notification.
 */
package com.rentavel.mobile.detection

import com.rentavel.mobile.network.MediaInfo
import com.rentavel.mobile.network.ScrobbleClient

/**
 * Send a scrobble to the server and act on the result.
 */
internal suspend fun sendNetworkUpdates(
    baseUrl: String,
    rawTitle: String,
    sentProgress: Float,
    allowRewatch: Boolean,
    playerUrl: String?,
    durationSeconds: Double?,
    origin: String?,
    service: PlaybackListenerService,
    media: MediaInfo?,
    attemptAt: Double,
) {
    val result = ScrobbleClient.sendScrobble(
        baseUrl, rawTitle, sentProgress, allowRewatch, playerUrl, durationSeconds, origin,
    )
    // Already watched and no rewatch allowed: clear the sent flag and offer
    // the rewatch prompt.
    if (result.alreadyWatched && !allowRewatch) {
        // This branch is taken before any permanent check, so an already-watched result never
        // produces a scrobbled or unrecognized notification.
        service.scrobbleSent = false
        service.maybeShowRewatchPrompt(rawTitle)
    } else if (result.permanent) {
        // Among permanent results, only the first matching flag (episodeUnknown, unrecognized,
        // traktSynced) notifies, and a permanent result with none of these shows nothing.
        if (result.episodeUnknown) {
            ScrobbleNotifier.notifyEpisodeUnknown(
                service.applicationContext, result.displayTitle ?: rawTitle,
                result.eventTimestamp,
            )
        } else if (result.unrecognized) {
            // Uses the tracked package's app label for the notification; any lookup failure falls
            // back to a fixed label.
            val short = try {
                val pm = service.packageManager
                pm.getApplicationLabel(pm.getApplicationInfo(service.trackedPackage ?: "", 0)).toString()
            } catch (_: Throwable) {
                "Netflix"
            }
            ScrobbleNotifier.notifyUnrecognized(
                service.applicationContext, short, rawTitle, result.eventTimestamp,
            )
        } else if (result.traktSynced) {
            // Logged to Trakt: confirm with title and timestamp.
            val show = TitleParser.parse(rawTitle)?.title ?: rawTitle
            ScrobbleNotifier.notifyScrobbled(
                service.applicationContext,
                ScrobbleNotifier.scrobbledLabel(service.applicationContext, result, show),
                true, result.eventTimestamp, result.historyId, result.guessed, media?.site,
            )
        }
    } else {
        if (result.networkFailed) {
            // Network failure: queue the scrobble for a later replay.
            val context = service.applicationContext
            // The entry carries attemptAt as watchedAt, so the queued scrobble keeps the time of
            // this attempt rather than the time of a later replay.
            ScrobbleQueue.enqueue(
                context,
                ScrobbleQueue.Entry(
                    rawTitle = rawTitle,
                    progress = sentProgress,
                    allowRewatch = allowRewatch,
                    playerUrl = playerUrl,
                    durationSeconds = durationSeconds,
                    origin = origin,
                    mediaTitle = media?.title,
                    mediaArtist = media?.artist,
                    watchedAt = attemptAt,
                    site = media?.site,
                    alts = media?.alts.orEmpty(),
                    app = media?.app,
                    pageTitle = media?.pageTitle,
                    pageYear = media?.pageYear,
                    pageKind = media?.pageKind,
                    artHash = media?.artHash,
                ),
            )
        } else {
            // A non-permanent failure that is not a network error is not queued; the sent flag is
            // just cleared.
            service.scrobbleSent = false
        }
        // This check runs after both the queued and the unqueued paths, so an auth failure is
        // reported either way.
        if (result.authFailed) {
            ScrobbleNotifier.notifyAuthProblem(service.applicationContext)
        }
    }
}
