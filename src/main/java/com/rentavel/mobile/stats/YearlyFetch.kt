/*
 * Suspend call that ignores its scope and returns InsightsClient.fetchYearly for the base URL;
 * list entries may be null.
 */
package com.rentavel.mobile.stats

import kotlinx.coroutines.CoroutineScope

internal class YearlyFetch(
    private val baseUrl: String,
) : suspend (CoroutineScope) -> List<YearStats?> {
    override suspend operator fun invoke(scope: CoroutineScope): List<YearStats?> {
        return InsightsClient.fetchYearly(baseUrl)
    }
}
