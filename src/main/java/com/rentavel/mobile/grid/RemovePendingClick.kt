/*
 * Click callback that stores its card in pendingRemove, replacing any earlier pending card;
 * nothing is removed here.
 */
package com.rentavel.mobile.grid

import androidx.compose.runtime.MutableState
import com.rentavel.mobile.network.PosterCardData

internal class RemovePendingClick(
  private val entry: PosterCardData,
  private val pendingRemove: MutableState<PosterCardData?>,
) : Function0<Unit> {
  override fun invoke() {
    pendingRemove.value = entry
  }
}
