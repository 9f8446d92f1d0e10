package com.rentavel.mobile.detection

import com.rentavel.mobile.network.HttpClient

/**
 * Best-effort diagnostic POST; any error is ignored.
 */
internal suspend fun sendDiagnostics(baseUrl: String, body: String) {
    // Catching Throwable means a failed diagnostic never interrupts the caller.
    try {
        HttpClient.postJson("$baseUrl/api/diag/mobile", body)
    } catch (_: Throwable) {
    }
}
