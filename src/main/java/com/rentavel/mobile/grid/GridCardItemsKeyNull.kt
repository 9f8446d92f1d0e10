/*
 * Returns null for every card, whatever its fields hold.
 */
package com.rentavel.mobile.grid

import com.rentavel.mobile.network.PosterCardData

object GridCardItemsKeyNull : Function1<PosterCardData, Any?> {
  override operator fun invoke(item: PosterCardData): Any? {
    return null
  }
}
