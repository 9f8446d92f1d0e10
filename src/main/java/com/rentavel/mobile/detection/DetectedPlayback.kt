package com.rentavel.mobile.detection

import com.rentavel.mobile.network.MatchInfo

/** The latest parsed "now playing" for a watched app. */
data class DetectedPlayback(
    val packageName: String,
    val appLabel: String,
    val rawTitle: String,
    val parsed: ParsedTitle?,
    val isPlaying: Boolean,
    val firstSeenAtMillis: Long,
    val stableWatchSeconds: Long,
    val progress: Float?,
    /** The site the playback belongs to, once known. */
    val site: String? = null,
    /** The item's full runtime in seconds, once known. */
    val durationSeconds: Long? = null,
    /** The resolved match for this playback, once known. */
    val match: MatchInfo? = null,
    /** Seconds of watching required before a scrobble, once known. */
    val requiredSeconds: Long? = null,
)
