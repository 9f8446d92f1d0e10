/*
 * Identifies a related title by TMDB id and name; the poster is optional.
 */
package com.rentavel.mobile.network

data class SimilarItem(
    val tmdbId: Int,
    val title: String,
    val posterUrl: String?
)
