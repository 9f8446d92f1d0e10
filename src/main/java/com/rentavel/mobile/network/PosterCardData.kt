/*
 * Holds everything one card displays for a title: its ids, type, title, year and poster URL, plus
 * optional watch-history counts, next-episode details and metadata such as genres, rating, runtime
 * and certification.
 */
package com.rentavel.mobile.network

/**
 * Only the first five fields are required; every other field defaults to null, false or an empty
 * list, so a caller passes only what it knows.
 */
data class PosterCardData(
    val traktId: Int,
    val type: String,
    val title: String,
    val year: Int?,
    val posterUrl: String?,
    val subtitle: String? = null,
    val tmdbId: Int? = null,
    val sortDate: Long? = null,
    val rankValue: Int? = null,
    val watchedBadge: WatchedBadge? = null,
    val isAnime: Boolean = false,
    val canMarkWatched: Boolean = false,
    val lastWatchedAtIso: String? = null,  // ISO date/time
    val historyAired: Int? = null,
    val historyCompleted: Int? = null,
    val nextEpisodeSeason: Int? = null,
    val nextEpisodeNumber: Int? = null,
    val nextEpisodeAired: String? = null,
    val genres: List<String> = emptyList(),
    val rating: Double? = null,
    val runtime: Int? = null,
    val status: String? = null,
    val certification: String? = null
)
