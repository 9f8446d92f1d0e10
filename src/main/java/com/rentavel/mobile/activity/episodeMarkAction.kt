/*
 * Builds a click handler that toggles an episode's watched mark, where a local override wins over
 * the server-reported watched flag.
 */
package com.rentavel.mobile.activity

import android.content.Context
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.network.EpisodeInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshots.SnapshotStateMap

fun EpisodeMarkAction(
    watchedOverrides: SnapshotStateMap<Int, Boolean>,
    key: Int,
    ep: EpisodeInfo,
    scope: CoroutineScope,
    episodeMarkTarget: MutableState<EpisodeInfo?>,
    context: Context,
    traktId: Int,
): () -> Unit = {
    val current = watchedOverrides[key] ?: ep.watched
    if (!current) {
        // Marking only records the episode as the pending target; no request is sent here.
        episodeMarkTarget.value = ep
    } else {
        // Unmarking is optimistic: the override flips to false at once, and unmarkEpisodeWatched
        // sets it back to true if the request fails.
        watchedOverrides[key] = false
        scope.launch {
            unmarkEpisodeWatched(context, traktId, ep, watchedOverrides, key)
        }
    }
}
