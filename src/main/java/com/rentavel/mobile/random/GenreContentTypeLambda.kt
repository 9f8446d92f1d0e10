package com.rentavel.mobile.random

/**
 * Adapts a per-item content-type function into an index-based one by looking up each GenreOption
 * in items.
 */
internal class GenreContentTypeLambda(
  private val contentType: (Any?) -> Any?,
  private val items: List<GenreOption>,
) : (Any?) -> Any? {
  public fun invoke(index: Int): Any? = contentType.invoke(items[index])

  override fun invoke(index: Any?): Any? = invoke((index as Number).toInt())
}
