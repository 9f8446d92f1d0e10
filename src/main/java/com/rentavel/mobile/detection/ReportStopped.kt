package com.rentavel.mobile.detection

import com.rentavel.mobile.network.ScrobbleClient

/**
 * Tell the server that playback of the given session has stopped.
 */
internal suspend fun reportStopped(
    baseUrl: String,
    title: String,
    sessionKey: String,
) {
    // Delegates directly; nothing is caught here, so any failure from sendStopped reaches the
    // caller.
    ScrobbleClient.sendStopped(baseUrl, title, sessionKey)
}
