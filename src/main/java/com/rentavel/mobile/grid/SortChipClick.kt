/*
 * Click callback that writes its option's key into sortKey, replacing the current sort choice.
 */
package com.rentavel.mobile.grid

import androidx.compose.runtime.MutableState

internal class SortChipClick(
  private val option: SortOption,
  private val sortKey: MutableState<String?>,
) : Function0<Unit> {
  override fun invoke() {
    sortKey.value = option.key
  }
}
