/*
 * Bundles the dashboard's Trakt configuration flag with its live and event lists.
 */
package com.rentavel.mobile.network

data class DashboardData(
    val traktConfigured: Boolean,
    val live: List<LiveItem>,
    val events: List<EventItem>,
)
