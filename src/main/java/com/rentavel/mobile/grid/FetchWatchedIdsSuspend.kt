/*
 * Suspend wrapper that ignores the given scope and returns the watched id set that
 * WatchedStatusClient fetches for baseUrl.
 */
package com.rentavel.mobile.grid

import com.rentavel.mobile.network.WatchedStatusClient
import kotlinx.coroutines.CoroutineScope

internal class FetchWatchedIdsSuspend(
  private val baseUrl: String,
) : suspend (CoroutineScope) -> Set<String?> {
  override suspend operator fun invoke(scope: CoroutineScope): Set<String?> {
    return WatchedStatusClient.fetchWatchedIds(baseUrl)
  }
}
