/*
 * Turns a per-item key function into an index-based one by resolving each index to its decade pair
 * first.
 */
package com.rentavel.mobile.random

internal class DecadeKeyLambda(
  private val `key`: (Any?) -> Any?,
  private val items: List<Pair<String, String>>,
) : (Any?) -> Any? {
  public fun invoke(index: Int): Any? = `key`.invoke(items[index])

  override fun invoke(index: Any?): Any? = invoke((index as Number).toInt())
}
