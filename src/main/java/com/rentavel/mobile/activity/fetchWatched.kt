/*
 * Asks StatusClient whether the item is marked watched.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.StatusClient

suspend fun fetchWatched(baseUrl: String, type: String, traktId: Int): Boolean =
    StatusClient.isWatched(baseUrl, type, traktId)
