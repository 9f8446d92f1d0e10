/*
 * Suspend call that ignores the given coroutine scope and returns InsightsClient.fetchGenres for
 * the stored base URL.
 */
package com.rentavel.mobile.stats

import kotlinx.coroutines.CoroutineScope

internal class GenresFetch(
    private val baseUrl: String,
) : suspend (CoroutineScope) -> List<GenreCount> {
    override suspend operator fun invoke(scope: CoroutineScope): List<GenreCount> {
        return InsightsClient.fetchGenres(baseUrl)
    }
}
