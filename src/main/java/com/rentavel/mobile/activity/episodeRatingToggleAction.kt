/*
 * Toggles which episode key is being rated; clicking the same key again clears it to null.
 */
package com.rentavel.mobile.activity

import androidx.compose.runtime.MutableState

fun EpisodeRatingAction(
    key: Int,
    episodeBeingRated: MutableState<Int?>,
): () -> Unit = {
    episodeBeingRated.value = if (episodeBeingRated.value == key) null else key
}
