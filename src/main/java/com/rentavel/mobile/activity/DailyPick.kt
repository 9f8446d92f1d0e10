package com.rentavel.mobile.activity

/** One randomly-picked item for today — hero art, overview, rating chip, genre. */
data class DailyPick(
    val traktId: Int,
    val type: String,          // "show" | "movie"
    val title: String,
    val year: Int?,
    val posterUrl: String?,
    val overview: String,      // empty when the detail has no overview
    val rating: Double?,
    val genres: List<String>
)
