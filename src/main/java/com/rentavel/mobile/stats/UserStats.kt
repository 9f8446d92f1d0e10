/*
 * Watch statistics record whose only nullable fields are the two progress counts, so readers must
 * handle their absence.
 */
package com.rentavel.mobile.stats

data class UserStats(
    val moviesWatched: Int,
    val showsWatched: Int,
    val episodesWatched: Int,
    val totalMinutes: Int,
    val totalPlays: Int,
    val progressFinished: Int?,
    val progressStarted: Int?,
    val ratingsTotal: Int,
    val ratingsDistribution: Map<Int, Int>,
    val moviesPlays: Int,
    val episodesPlays: Int,
)
