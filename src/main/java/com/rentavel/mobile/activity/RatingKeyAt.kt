/*
 * Maps a list index to the key computed for that rating value.
 */
package com.rentavel.mobile.activity

class RatingKeyAt(
    private val key: (Int) -> Any,
    private val items: List<Int>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
