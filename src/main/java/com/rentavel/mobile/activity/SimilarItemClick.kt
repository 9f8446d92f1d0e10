/*
 * Click callback for a similar item: it marks the item's TMDB id as resolving and launches
 * resolveSimilarItem in the given scope. That call clears the marker and opens the detail screen
 * when a Trakt id is found.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.MediaDetail
import com.rentavel.mobile.network.SimilarItem

import kotlinx.coroutines.launch

import androidx.compose.runtime.MutableState

class SimilarItemOpenAction(
    private val item: SimilarItem,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val resolvingTmdbId: MutableState<Int?>,
    private val context: android.content.Context,
    private val onOpenDetail: (String, Int) -> Unit,
    private val current: MediaDetail,
) : () -> Unit {
    override fun invoke() {
        resolvingTmdbId.value = item.tmdbId
        scope.launch {
            resolveSimilarItem(context, onOpenDetail, current, item, resolvingTmdbId)
        }
    }
}
