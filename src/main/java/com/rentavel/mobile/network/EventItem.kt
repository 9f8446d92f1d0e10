/*
 * Plain data record for one logged event: its timestamp, source and raw title, sync status, and
 * optional parsed and resolved details.
 */
package com.rentavel.mobile.network

data class EventItem(
    val timestamp: Double,
    val source: String,
    val platform: String? = null,
    val rawTitle: String,
    val progress: Float?,
    val status: String,
    val traktSynced: Boolean,
    val traktHistoryId: Int?,
    val detail: String?,
    val parsed: ParsedInfo?,
    val resolved: ResolvedInfo?,
    val guessed: Boolean = false,
)
