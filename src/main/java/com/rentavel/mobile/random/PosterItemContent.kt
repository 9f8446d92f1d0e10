/*
 * Draws one poster grid card per index with a fixed 110 dp poster height.
 */
package com.rentavel.mobile.random

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.network.PosterCardData
import com.rentavel.mobile.ui.components.PosterGridCard

internal class PosterItemContent(
  private val items: List<PosterCardData>,
  private val onOpenDetail: (PosterCardData) -> Unit,
) {
  @Composable
  public operator fun invoke(scope: LazyGridItemScope, index: Int) {
    val row: PosterCardData = items[index]
    PosterGridCard(
      item = row,
      posterHeight = 110.dp,
    ) {
      // A tap passes the captured card to onOpenDetail, so the callback receives the item that was
      // drawn at this index.
      onOpenDetail.invoke(row)
    }
  }
}
