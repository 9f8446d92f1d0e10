/*
 * Returns null for every sort option, whatever it holds.
 */
package com.rentavel.mobile.grid

object SortChipItemsKeyNull : Function1<SortOption, Any?> {
  override operator fun invoke(item: SortOption): Any? {
    return null
  }
}
