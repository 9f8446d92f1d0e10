/*
 * Sends a correction with a chosen TMDB id for a live item or an event, then reloads.
 */
package com.rentavel.mobile.activity

import android.content.Context
import com.rentavel.mobile.network.ActivityActionsClient
import com.rentavel.mobile.webapp.ServerPrefs

suspend fun fixWithTmdb(
    context: Context,
    target: FixTarget,
    badTitle: String,
    type: String,
    season: Int?,
    episode: Int?,
    year: Int?,
    tmdbId: Int,
    setBaseUrlMissing: (Boolean) -> Unit,
    load: suspend () -> Unit,
) {
    // With no saved base URL, nothing is sent or reloaded.
    val base = ServerPrefs.getBaseUrl(context) ?: return
    // Live items are identified by their key, while events pass the whole item.
    when (target) {
        is FixTarget.Live -> ActivityActionsClient.fixLive(base, target.item.key, badTitle, type, season, episode, year, tmdbId)
        is FixTarget.Event -> ActivityActionsClient.fixEvent(base, target.item, badTitle, type, season, episode, year, tmdbId)
    }
    // Reached only if the fix call returns normally.
    refresh(context, setBaseUrlMissing, load)
}
