/*
 * Carries the details for one title, optionally narrowed to a season, an episode and its episode
 * title.
 */
package com.rentavel.mobile.network

/**
 * Every field except type may be null.
 */
data class ResolvedInfo(
    val traktId: Int?,
    val type: String,
    val title: String?,
    val year: Int?,
    val posterUrl: String?,
    val episodeTitle: String?,
    val season: Int?,
    val episode: Int?
)
