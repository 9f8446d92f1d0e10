/*
 * Plain data holder for one episode's season, number, optional title and runtime, and watched
 * flag.
 */
package com.rentavel.mobile.network

data class EpisodeInfo(
    val season: Int,
    val number: Int,
    val title: String?,
    val runtime: Int?,
    val watched: Boolean,
)
