/*
 * Delegates detail-screen loading to load, passing the type, server address, item id and each
 * state holder through unchanged.
 */
package com.rentavel.mobile.activity

import androidx.compose.runtime.MutableState
import com.rentavel.mobile.network.MediaDetail
import com.rentavel.mobile.network.SeasonInfo
import androidx.compose.runtime.snapshots.SnapshotStateMap

suspend fun loadDetailScreen(
    type: String,
    baseUrl: String,
    traktId: Int,
    detail: MutableState<MediaDetail?>,
    myRating: MutableState<Int?>,
    selectedSeason: MutableState<Int?>,
    inWatchlist: MutableState<Boolean>,
    isWatched: MutableState<Boolean>,
    ratingOverrides: SnapshotStateMap<Int, Int?>,
) {
    // All arguments are positional, and inWatchlist and isWatched share a type, so swapping them
    // would still compile.
    load(
        type,
        baseUrl,
        traktId,
        detail,
        myRating,
        selectedSeason,
        inWatchlist,
        isWatched,
        ratingOverrides,
    )
}
