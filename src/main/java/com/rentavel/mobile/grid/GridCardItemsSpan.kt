/*
 * Maps a grid index to a span by running the span lambda on the given scope with the item at that
 * index.
 */
package com.rentavel.mobile.grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class GridCardItemsSpan<T>(
  private val span: LazyGridItemSpanScope.(T) -> GridItemSpan,
  private val items: List<T>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
  override operator fun invoke(scope: LazyGridItemSpanScope, it: Int): GridItemSpan {
    return span.invoke(scope, items.get(it))
  }
}
