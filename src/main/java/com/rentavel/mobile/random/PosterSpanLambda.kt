package com.rentavel.mobile.random

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.rentavel.mobile.network.PosterCardData

/**
 * Adapts a per-card span function into the index-based span lambda that a lazy grid calls, running
 * span in the grid's own span scope for the card at that index.
 */
internal class PosterSpanLambda(
  private val span: LazyGridItemSpanScope.(PosterCardData) -> GridItemSpan,
  private val items: List<PosterCardData>,
) : LazyGridItemSpanScope.(Int) -> GridItemSpan {
  override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span.invoke(scope, items[index])
}
