/*
 * Pairs a genre name with an integer count; InsightsClient.fetchGenres fills both from JSON.
 */
package com.rentavel.mobile.stats

data class GenreCount(val genre: String, val count: Int)
