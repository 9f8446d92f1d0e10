/*
 * A title to rewatch, with optional episode position, poster and last-watched time.
 */
package com.rentavel.mobile.network

data class RewatchInfo(
    val title: String,
    val season: Int?,
    val episode: Int?,
    val posterUrl: String?,
    val lastWatchedAt: String?
)
