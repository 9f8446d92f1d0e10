package com.rentavel.mobile.stats

/** One year's recap. Any counts/titles may be absent (null). */
data class YearReview(
    val year: Int,
    val totalPlays: Int,
    val moviesWatched: Int,
    val episodesWatched: Int,
    val showsWatched: Int,
    val totalMinutes: Int,
    val topShowTitle: String?,
    val topShowPoster: String?,
    val topShowEpisodeCount: Int?,
    val busiestMonthName: String?,
    val busiestMonthCount: Int?,
    val firstWatchedTitle: String?,
    val lastWatchedTitle: String?,
    val topRatedTitle: String?,
    val topRatedRating: Int?,
)
