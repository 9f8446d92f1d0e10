/*
 * Holds one live entry: raw title, progress, playing state, optional parsed and resolved info, and
 * three flags defaulting to false.
 */
package com.rentavel.mobile.network

data class LiveItem(
    val key: String,
    val source: String,
    val platform: String? = null,
    val rawTitle: String,
    val progress: Float?,
    val playing: Boolean,
    val parsed: ParsedInfo?,
    val resolved: ResolvedInfo?,
    val unmatched: Boolean = false,
    val guessed: Boolean = false,
    val episodeUnknown: Boolean = false,
)
