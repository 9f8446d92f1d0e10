/*
 * Immutable record of a title, its media type and optional numbering.
 */
package com.rentavel.mobile.detection

/**
 * Season, episode and year stay null unless supplied.
 */
data class ParsedTitle(
    val title: String,
    val mediaType: MediaType,
    val season: Int? = null,
    val episode: Int? = null,
    val year: Int? = null,
    val raw: String = ""
)
