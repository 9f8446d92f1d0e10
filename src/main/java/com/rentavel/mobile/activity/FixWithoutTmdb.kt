/*
 * Works like the TMDB variant but leaves out the id argument, sending only the new title, type,
 * season, episode and year before reloading.
 */
package com.rentavel.mobile.activity

import android.content.Context
import com.rentavel.mobile.network.ActivityActionsClient
import com.rentavel.mobile.webapp.ServerPrefs

/**
 * Fix without a TMDB id; the client's default is used for it.
 */
suspend fun fixWithoutTmdb(
    context: Context,
    target: FixTarget,
    newTitle: String,
    newType: String,
    season: Int?,
    episode: Int?,
    newYear: Int?,
    setBaseUrlMissing: (Boolean) -> Unit,
    load: suspend () -> Unit,
) {
    // Returns quietly when no base URL is saved, so no reload happens either.
    val base = ServerPrefs.getBaseUrl(context) ?: return
    when (target) {
        is FixTarget.Live -> ActivityActionsClient.fixLive(base, target.item.key, newTitle, newType, season, episode, newYear)
        is FixTarget.Event -> ActivityActionsClient.fixEvent(base, target.item, newTitle, newType, season, episode, newYear)
    }
    // An exception from the fix call propagates and skips this refresh.
    refresh(context, setBaseUrlMissing, load)
}
