/*
 * Maps a row index to the contentType of the sort option at that index.
 */
package com.rentavel.mobile.grid

class SortChipItemsContentType<T>(
  private val contentType: Function1<T, Any?>,
  private val items: List<T>,
) : Function1<Int, Any?> {
  override operator fun invoke(index: Int): Any? {
    return contentType.invoke(items.get(index))
  }
}
