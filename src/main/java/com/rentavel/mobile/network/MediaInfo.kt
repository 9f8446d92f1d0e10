/*
 * Carries what is known about one piece of media as an immutable data class value.
 */
package com.rentavel.mobile.network

/**
 * Only rawTitle must be non-null. Title and artist must be passed but may be null, and the rest
 * default to null or empty lists.
 */
data class MediaInfo(
    val rawTitle: String,
    val title: String?,
    val artist: String?,
    val site: String? = null,
    val alts: List<String> = emptyList(),
    val pageTitle: String? = null,
    val pageYear: Int? = null,
    val pageKind: String? = null,
    val app: String? = null,
    val artHash: String? = null,
    val sessionKey: String? = null,
    val screenTitles: List<String> = emptyList(),
)
