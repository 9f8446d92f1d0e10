/*
 * Turns a per-item key lambda into a lookup by index into the list.
 */
package com.rentavel.mobile.settings

    internal class ItemKeyFunction(
        private val key: (Any?) -> Any,
        private val items: List<Any?>,
    ) : (Int) -> Any? {
        override fun invoke(index: Int): Any? = key(items[index])
    }
