/*
 * Sends the request that removes an episode's watched mark, and rolls back the caller's optimistic
 * override when the server reports failure.
 */
package com.rentavel.mobile.activity

import android.content.Context
import com.rentavel.mobile.network.EpisodeActionClient
import com.rentavel.mobile.network.EpisodeInfo
import com.rentavel.mobile.webapp.ServerPrefs
import androidx.compose.runtime.snapshots.SnapshotStateMap

internal suspend fun unmarkEpisodeWatched(
    context: Context,
    traktId: Int,
    ep: EpisodeInfo,
    watchedOverrides: SnapshotStateMap<Int, Boolean>,
    key: Int,
) {
        // With no saved server address it returns early, leaving the override as the caller set
        // it.
        val baseUrl = ServerPrefs.getBaseUrl(context) ?: return
        val ok = EpisodeActionClient.unmarkWatched(baseUrl, traktId, ep.season, ep.number)
        if (!ok) {
            watchedOverrides[key] = true
        }
}
