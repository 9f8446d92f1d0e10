/*
 * Turns a list index into a key by applying the key function to items[i].
 */
package com.rentavel.mobile.activity

class IndexedItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        val value = items[i]
        return key(value)
    }
}
