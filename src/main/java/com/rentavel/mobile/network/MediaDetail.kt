/*
 * Holds the details of one media item as an immutable value. As a data class, it gets equals,
 * hashCode, copy and toString from its fields.
 */
package com.rentavel.mobile.network

/**
 * Only seasons, cast, trailerKey, similar and releaseDate have defaults. Every other argument must
 * be passed, as null where its type allows.
 */
data class MediaDetail(
    val traktId: Int,
    val type: String,
    val title: String,
    val year: Int?,
    val overview: String?,
    val posterUrl: String?,
    val genres: List<String>,
    val tmdbRating: Double?,
    val runtime: Int?,
    val providers: List<String>,
    val myRating: Int?,
    val airedEpisodes: Int?,
    val completedEpisodes: Int?,
    val nextEpisodeSeason: Int?,
    val nextEpisodeNumber: Int?,
    val seasons: List<SeasonInfo> = emptyList(),
    val cast: List<CastMember> = emptyList(),
    val trailerKey: String? = null,
    val similar: List<SimilarItem> = emptyList(),
    val releaseDate: String? = null,
)
