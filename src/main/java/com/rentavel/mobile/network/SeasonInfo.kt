/*
 * Pairs a season number with its list of episodes.
 */
package com.rentavel.mobile.network

data class SeasonInfo(
    val number: Int,
    val episodes: List<EpisodeInfo>
)
