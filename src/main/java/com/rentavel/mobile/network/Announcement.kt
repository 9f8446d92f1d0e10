/*
 * Carries one server announcement: its id, message text and severity level.
 */
package com.rentavel.mobile.network

data class Announcement(
    val id: Int,
    val message: String,
    val level: String
)
