/*
 * Holds a title, media type and optional season, episode and year.
 */
package com.rentavel.mobile.network

data class ParsedInfo(
    val title: String,
    val mediaType: String,
    val season: Int?,
    val episode: Int?,
    val year: Int?,
)
