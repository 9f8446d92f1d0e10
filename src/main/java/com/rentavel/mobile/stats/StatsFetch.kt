/*
 * Suspend call that ignores its scope and returns InsightsClient.fetchStats for the base URL,
 * which may be null.
 */
package com.rentavel.mobile.stats

import kotlinx.coroutines.CoroutineScope

internal class StatsFetch(
    private val baseUrl: String,
) : suspend (CoroutineScope) -> UserStats? {
    override suspend operator fun invoke(scope: CoroutineScope): UserStats? {
        return InsightsClient.fetchStats(baseUrl)
    }
}
