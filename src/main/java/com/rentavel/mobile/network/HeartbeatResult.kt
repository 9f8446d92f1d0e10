package com.rentavel.mobile.network

/** Result of a heartbeat. */
data class HeartbeatResult(
    val ok: Boolean,
    val alreadyWatched: Boolean = false,
    val notContent: Boolean = false,
    val rewatch: RewatchInfo? = null,
    val watchThreshold: Float? = null,
    val nextHeartbeatSeconds: Int? = null,
    val match: MatchInfo? = null,
    val authFailed: Boolean = false,
    val genericTitle: Boolean = false,
)
