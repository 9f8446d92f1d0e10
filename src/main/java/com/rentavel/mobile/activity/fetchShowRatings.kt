/*
 * Loads every episode rating only for type "show"; any other type returns an empty map without a
 * request.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.EpisodeActionClient

suspend fun fetchShowRatings(type: String, baseUrl: String): Map<String, Int> =
    if (type == "show") {
        EpisodeActionClient.fetchAllRatings(baseUrl)
    } else {
        emptyMap()
    }
