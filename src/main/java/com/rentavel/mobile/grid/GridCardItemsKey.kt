/*
 * Maps a grid index to the key of the item at that index.
 */
package com.rentavel.mobile.grid

class GridCardItemsKey<T>(
  private val key: Function1<T, Any>,
  private val items: List<T>,
) : Function1<Int, Any> {
  override operator fun invoke(index: Int): Any {
    return key.invoke(items.get(index))
  }
}
