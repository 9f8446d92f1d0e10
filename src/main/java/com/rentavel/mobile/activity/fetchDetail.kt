/*
 * Only the exact type "movie" uses the movie endpoint; any other string goes to the show endpoint.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.DetailClient
import com.rentavel.mobile.network.MediaDetail

suspend fun fetchDetail(type: String, baseUrl: String, traktId: Int): MediaDetail? =
    if (type == "movie") {
        DetailClient.fetchMovieDetail(baseUrl, traktId)
    } else {
        DetailClient.fetchShowDetail(baseUrl, traktId)
    }
