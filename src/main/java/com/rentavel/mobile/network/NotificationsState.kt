/*
 * Holds parsed inbox items, the unread count and the enabled flag together.
 */
package com.rentavel.mobile.network

data class NotificationsState(
    val items: List<AppNotification>,
    val unread: Int,
    val enabled: Boolean,
)
