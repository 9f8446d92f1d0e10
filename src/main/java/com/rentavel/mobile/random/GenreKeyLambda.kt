package com.rentavel.mobile.random

/**
 * Turns a per-item key function into an index-based one by resolving each index to its
 * GenreOption.
 */
internal class GenreKeyLambda(
  private val `key`: (Any?) -> Any?,
  private val items: List<GenreOption>,
) : (Any?) -> Any? {
  public fun invoke(index: Int): Any? = `key`.invoke(items[index])

  override fun invoke(index: Any?): Any? = invoke((index as Number).toInt())
}
