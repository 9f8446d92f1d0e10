/*
 * Holds a device token's preview, label, creation time and optional last-use time.
 */
package com.rentavel.mobile.network

data class DeviceToken(
    val preview: String,
    val label: String,
    val createdAt: Double,
    val lastUsedAt: Double?,
)
