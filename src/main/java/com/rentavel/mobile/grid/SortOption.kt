package com.rentavel.mobile.grid

import com.rentavel.mobile.network.PosterCardData

/**
 * A client-side sort option: [key] identifies it, [label] is shown to the
 * user, and [comparator] orders [PosterCardData]s (null when none is given).
 */
data class SortOption(
  val key: String,
  val label: String,
  val comparator: Comparator<PosterCardData>? = null,
)
