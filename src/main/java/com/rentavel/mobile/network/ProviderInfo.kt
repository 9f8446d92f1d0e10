/*
 * Holds one provider's connection state as built by `ConnectionsClient.list`, with import fields
 * defaulting to idle and empty.
 */
package com.rentavel.mobile.network

data class ProviderInfo(
    val id: String,
    val name: String,
    val kinds: String,
    val configured: Boolean,
    val connected: Boolean,
    val needsReauth: Boolean,
    val externalName: String,
    val lastError: String,
    val importRunning: Boolean = false,
    val importSummary: String = "",
    val pending: Int = 0
)
