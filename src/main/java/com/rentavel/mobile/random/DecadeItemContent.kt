/*
 * Draws one decade choice chip per list index; it shows as selected when the shared decade state
 * equals the pair's value, and a tap writes that value back.
 */
package com.rentavel.mobile.random

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.ui.components.ChoiceChip

internal class DecadeItemContent(
  private val items: List<Pair<String, String>>,
  private val decade: MutableState<String?>,
) {
  @Composable
  public operator fun invoke(scope: LazyItemScope, index: Int) {
    // Each pair is read as value first, then label.
    val (value, label) = items[index]
    ChoiceChip(
      label, decade.value == value
    ) {
      decade.value = value
    }
  }
}
