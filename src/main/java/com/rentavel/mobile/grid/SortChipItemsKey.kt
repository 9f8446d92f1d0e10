/*
 * Maps a row index to the key of the option at that index.
 */
package com.rentavel.mobile.grid

class SortChipItemsKey<T>(
  private val key: Function1<T, Any>,
  private val items: List<T>,
) : Function1<Int, Any> {
  override operator fun invoke(index: Int): Any {
    return key.invoke(items.get(index))
  }
}
