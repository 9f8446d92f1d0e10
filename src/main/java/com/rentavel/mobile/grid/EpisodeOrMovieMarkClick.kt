/*
 * Routes a mark click: a card with both next-episode season and number set goes to
 * episodeMarkTarget; if either is null, it goes to movieQuickTarget.
 */
package com.rentavel.mobile.grid

import androidx.compose.runtime.MutableState
import com.rentavel.mobile.network.PosterCardData

internal class EpisodeOrMovieMarkClick(
  private val entry: PosterCardData,
  private val episodeMarkTarget: MutableState<PosterCardData?>,
  private val movieQuickTarget: MutableState<PosterCardData?>,
) : Function0<Unit> {
  override fun invoke() {
    if (entry.nextEpisodeSeason != null && entry.nextEpisodeNumber != null) {
      episodeMarkTarget.value = entry
    } else {
      movieQuickTarget.value = entry
    }
  }
}
