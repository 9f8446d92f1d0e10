package com.rentavel.mobile.activity

import com.rentavel.mobile.network.EpisodeActionClient

/**
 * Only shows have episode ratings; movies get an empty map.
 */
private suspend fun fetchShowRatings(type: String, baseUrl: String): Map<Int, Int> =
    if (type == "show") {
        EpisodeActionClient.fetchAllRatings(baseUrl)
    } else {
        emptyMap()
    }
