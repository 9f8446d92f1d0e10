/*
 * Renders one episode row of a lazy list as an EpisodeCard. The watched state and rating it shows
 * come from the shared snapshot override maps keyed by episodeKey(season, number), so writes to
 * those maps recompose the row. Watched falls back to the episode's own flag, while rating has no
 * fallback. Click handlers are remembered, so recompositions reuse the same action objects until
 * one of their keys changes.
 */
package com.rentavel.mobile.activity

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.rentavel.mobile.network.EpisodeInfo
import kotlinx.coroutines.CoroutineScope

class EpisodeItemContent(
    private val items: List<EpisodeInfo>,
    private val stills: Map<Int, String?>,
    private val watchedOverrides: SnapshotStateMap<Int, Boolean>,
    private val ratingOverrides: SnapshotStateMap<Int, Int?>,
    private val episodeMarkTarget: MutableState<EpisodeInfo?>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val traktId: Int,
    private val episodeBeingRated: MutableState<Int?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val info = items[index]
        val key = episodeKey(info.season, info.number)
        // Stills are looked up by episode number alone, not by season.
        val still = stills[info.number]
        val watched = watchedOverrides[key] ?: info.watched
        val rating = ratingOverrides[key]
        // Only the episode whose key equals episodeBeingRated shows its rating as busy.
        val ratingBusy = episodeBeingRated.value == key
        EpisodeCard(
            episode = info,
            stillUrl = still,
            watched = watched,
            rating = rating,
            ratingBusy = ratingBusy,
            onToggleWatched = remember(watchedOverrides, key, info, episodeMarkTarget, this.scope, this.context, this.traktId) {
                EpisodeMarkAction(watchedOverrides, key, info, this.scope, episodeMarkTarget, this.context, this.traktId)
            },
            onRate = remember(episodeBeingRated, key) {
                EpisodeRatingAction(key, episodeBeingRated)
            },
        )
    }
}
