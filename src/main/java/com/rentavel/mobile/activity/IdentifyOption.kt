/*
 * Holds one identify suggestion; JSON-null fields become null.
 */
package com.rentavel.mobile.activity

data class IdentifyOption(
    val type: String,
    val tmdbId: Int,
    val title: String,
    val year: Int?,
    val posterUrl: String?,
    val season: Int?,
    val episode: Int?,
    val note: String?,
)
