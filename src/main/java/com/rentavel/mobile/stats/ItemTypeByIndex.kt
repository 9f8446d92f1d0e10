/*
 * Looks up the item at a list position and returns its content type, which may be null.
 */
package com.rentavel.mobile.stats

class ItemTypeByIndex(
    private val contentType: (Int) -> Any?,
    private val items: List<Int>,
) : (Int) -> Any? {
    override open operator fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
