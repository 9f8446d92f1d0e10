package com.rentavel.mobile.random

import com.rentavel.mobile.network.PosterCardData

/**
 * Adapts a per-card content-type function into an index-based one, where a non-Number index fails
 * the cast and an out-of-range index fails the lookup.
 */
internal class PosterContentTypeLambda(
  private val contentType: (Any?) -> Any?,
  private val items: List<PosterCardData>,
) : (Any?) -> Any? {
  public fun invoke(index: Int): Any? = contentType.invoke(items[index])

  override fun invoke(index: Any?): Any? = invoke((index as Number).toInt())
}
