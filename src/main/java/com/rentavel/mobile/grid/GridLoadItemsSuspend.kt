/*
 * Passes the flag, baseUrl, fetchItems, the optional postEnrich and the items and loading states
 * unchanged to load, adding a fixed true as the last argument; any change to those states comes
 * from load.
 */
package com.rentavel.mobile.grid

import androidx.compose.runtime.MutableState
import com.rentavel.mobile.network.PosterCardData

// Initial grid load, run with the loading indicator shown.
internal class GridLoadItemsSuspend(
  private val enableWatchedStatus: Boolean,
  private val baseUrl: String,
  private val fetchItems: suspend () -> List<PosterCardData>,
  private val postEnrich: (suspend (List<PosterCardData>) -> List<PosterCardData>)?,
  private val items: MutableState<List<PosterCardData>>,
  private val loading: MutableState<Boolean>,
) : suspend () -> Unit {
  override suspend operator fun invoke() {
    load(enableWatchedStatus, baseUrl, fetchItems, postEnrich, items, loading, true)
  }
}
