/*
 * Click callback that passes its captured card to onOpenDetail each time it runs.
 */
package com.rentavel.mobile.grid

import com.rentavel.mobile.network.PosterCardData

internal class OpenDetailClick(
  private val onOpenDetail: (PosterCardData) -> Unit,
  private val entry: PosterCardData,
) : Function0<Unit> {
  override fun invoke() {
    onOpenDetail.invoke(entry)
  }
}
