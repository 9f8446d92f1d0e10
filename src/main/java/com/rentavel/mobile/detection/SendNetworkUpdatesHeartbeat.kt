package com.rentavel.mobile.detection

import com.rentavel.mobile.activity.IdentifyClient
import com.rentavel.mobile.network.ScrobbleClient

/**
 * Send a heartbeat to the server and act on its verdict.
 */
internal suspend fun sendNetworkUpdatesHeartbeat(
    service: PlaybackListenerService,
    baseUrl: String,
    rawTitle: String,
    heartbeatProgress: Float,
    isPlaying: Boolean,
    allowRewatch: Boolean,
    playerUrl: String?,
    durationSeconds: Double?,
    origin: String?,
) {
    val result = ScrobbleClient.sendHeartbeat(
        baseUrl, rawTitle, heartbeatProgress, isPlaying, allowRewatch, playerUrl, durationSeconds, origin,
    )
    if (result.authFailed) {
        ScrobbleNotifier.notifyAuthProblem(service.applicationContext)
    }
    // The server says this is not real content: stop reporting this title.
    if (result.notContent && service.trackedRawTitle == rawTitle) {
        service.rejectedByServer = true
    }
    // Generic title while URL access is off: stop reporting and hint at
    // enabling access.
    if (result.genericTitle && service.trackedRawTitle == rawTitle) {
        val context = service.applicationContext
        // With URL access enabled, a generic title is still reported.
        if (!ChromeUrlAccessibilityService.isEnabled(context)) {
            service.rejectedByServer = true
            service.trackedPackage?.let { pkg ->
                service.maybeHintAccess(pkg, genericTitle = true)
            }
        }
    }
    if (result.ok && service.trackedRawTitle == rawTitle) {
        service.lastMatch = result.match
        val match = result.match
        // The flag limits this notice to once per tracked title.
        if (match?.episodeUnknown == true && !service.episodeUnknownNotified) {
            service.episodeUnknownNotified = true
            ScrobbleNotifier.notifyEpisodeUnknown(
                service.applicationContext, match.title,
            )
        }
        // Unmatched streaming-app title after 90 s of play: notify once,
        // with identify suggestions when they can be fetched.
        if (match == null && origin == "stream_app" && !service.unrecognizedNotified &&
            service.playedMs >= 90_000L
        ) {
            service.unrecognizedNotified = true
            // Same label fallback as the scrobble path when the package lookup fails.
            val short = try {
                val pm = service.packageManager
                pm.getApplicationLabel(
                    pm.getApplicationInfo(service.trackedPackage ?: "", 0),
                ).toString()
            } catch (_: Throwable) {
                "Netflix"
            }
            val media = ScrobbleClient.currentMedia(rawTitle)
            // Falls back to the raw title when no media session key is known, so the token is
            // never just the prefix.
            val feedbackToken = "mobile:" + (media?.sessionKey ?: rawTitle)
            // Best-effort: a failed lookup just means no suggestions.
            val suggest = try {
                IdentifyClient.suggestions(
                    baseUrl, rawTitle, media?.title, media?.alts.orEmpty(),
                    durationSeconds, media?.app,
                )
            } catch (_: Throwable) {
                null
            }
            // A single option, or a first option with a strong note, is offered
            // directly; otherwise up to two options are shown as suggestions.
            val options = suggest?.options.orEmpty()
            // Example: options [A, B, C] with no strong note give no definite pick and suggest A
            // and B; a lone option A is offered as definite.
            val definite = options.firstOrNull()
                ?.takeIf { options.size == 1 || PlaybackListenerService.STRONG_NOTES.any { s -> it.note?.contains(s) == true } }
            ScrobbleNotifier.notifyUnrecognized(
                service.applicationContext, short, rawTitle, null,
                feedbackToken = feedbackToken,
                definite = definite,
                suggestions = if (definite != null) emptyList() else options.take(2),
            )
            // The access hint needs a package, so it is skipped when none is tracked.
            service.trackedPackage?.let {
                service.maybeHintAccess(it, genericTitle = false, unrecognized = true)
            }
        }
    }
    result.watchThreshold?.let { service.rememberWatchThreshold(it) }
    // A server value of 5 s becomes 10,000 ms and 120 s becomes 60,000 ms; in-range values like 30
    // s give 30,000 ms.
    result.nextHeartbeatSeconds?.let { server ->
        service.heartbeatIntervalMs = (server * 1000L).coerceIn(10_000L, 60_000L)
    }
    // Unlike the scrobble path, the heartbeat does not clear scrobbleSent here.
    if (result.alreadyWatched && !allowRewatch) {
        service.maybeShowRewatchPrompt(rawTitle, result.rewatch)
    }
}
