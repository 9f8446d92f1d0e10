/*
 * Maps a list position to the key of the item there; an out-of-range index throws.
 */
package com.rentavel.mobile.stats

class ItemKeyByIndex(
    private val key: (Int) -> Any,
    private val items: List<Int>,
) : (Int) -> Any {
    override open operator fun invoke(index: Int): Any {
        return key(items[index])
    }
}
