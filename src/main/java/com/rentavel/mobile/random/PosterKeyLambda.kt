package com.rentavel.mobile.random

import com.rentavel.mobile.network.PosterCardData

/**
 * Turns a per-card key function into an index-based one; a non-Number index fails the cast, and an
 * out-of-range index fails the list lookup.
 */
internal class PosterKeyLambda(
  private val `key`: (Any?) -> Any?,
  private val items: List<PosterCardData>,
) : (Any?) -> Any? {
  public fun invoke(index: Int): Any? = `key`.invoke(items[index])

  override fun invoke(index: Any?): Any? = invoke((index as Number).toInt())
}
