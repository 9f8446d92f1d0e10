/*
 * Reports a scrobble's outcome as flags plus optional event details; only permanent and
 * traktSynced must be given, and every other field defaults to false or null.
 */
package com.rentavel.mobile.network

data class ScrobbleResult(
    val permanent: Boolean,
    val traktSynced: Boolean,
    val authFailed: Boolean = false,
    val alreadyWatched: Boolean = false,
    val eventTimestamp: Double? = null,
    val historyId: Int? = null,
    val networkFailed: Boolean = false,
    val displayTitle: String? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val guessed: Boolean = false,
    val episodeUnknown: Boolean = false,
    val unrecognized: Boolean = false
)
