/*
 * Maps an index, given as an Int or any Number, to the content type of the item at that position.
 */
package com.rentavel.mobile.activity

internal class RatingRowItems3(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Any?) -> Any? {
    operator fun invoke(it: Int): Any? = contentType(items[it])

    override fun invoke(index: Any?): Any? = invoke((index as Number).toInt())
}
