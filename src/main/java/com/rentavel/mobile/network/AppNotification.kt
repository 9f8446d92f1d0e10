/*
 * Carries one notification: kind, text, optional media link, creation time and read state.
 */
package com.rentavel.mobile.network

data class AppNotification(
    val id: Int,
    val kind: String,
    val title: String,
    val body: String,
    val mediaType: String?,
    val itemId: Int?,
    val createdAt: Long,
    val isRead: Boolean,
)
