/*
 * Draws one genre choice chip per list index, labelled by passing the genre's name to genreLabel;
 * a tap stores that genre in the shared selection state.
 */
package com.rentavel.mobile.random

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.ui.components.ChoiceChip
import com.rentavel.mobile.ui.components.genreLabel

internal class GenreItemContent(
  private val items: List<GenreOption>,
  private val selectedGenre: MutableState<GenreOption?>,
) {
  @Composable
  public operator fun invoke(scope: LazyItemScope, index: Int) {
    val genre: GenreOption = items[index]
    val label: String = genreLabel(genre.name)
    // Compares ids rather than whole objects, so any selected option with the same id marks this
    // chip.
    val selected: Boolean = selectedGenre.value?.id == genre.id
    ChoiceChip(
      label, selected
    ) {
      selectedGenre.value = genre
    }
  }
}
