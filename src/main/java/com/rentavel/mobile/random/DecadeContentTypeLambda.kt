/*
 * Adapts a per-item content-type function into an index-based one by looking up each decade pair
 * in items.
 */
package com.rentavel.mobile.random

internal class DecadeContentTypeLambda(
  private val contentType: (Any?) -> Any?,
  private val items: List<Pair<String, String>>,
) : (Any?) -> Any? {
  public fun invoke(index: Int): Any? = contentType.invoke(items[index])

  override fun invoke(index: Any?): Any? = invoke((index as Number).toInt())
}
