/*
 * Fetches the watchlist, then annotates it with watched ids obtained fresh from the provider on
 * each load.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.HomeClient
import com.rentavel.mobile.network.WatchedStatusClient

class WatchlistLoader(private val baseUrl: String, private val watchedIds: suspend () -> WatchedStatusClient.WatchedIds) {
    suspend fun load() = WatchedStatusClient.annotate(baseUrl, HomeClient.fetchWatchlist(baseUrl), watchedIds())
}
