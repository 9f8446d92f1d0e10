/*
 * Asks StatusClient whether the item is in the watchlist.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.StatusClient

suspend fun fetchInWatchlist(baseUrl: String, type: String, traktId: Int): Boolean =
    StatusClient.isInWatchlist(baseUrl, type, traktId)
