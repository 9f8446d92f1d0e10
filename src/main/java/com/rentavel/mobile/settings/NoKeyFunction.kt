/*
 * A function that returns null for every item, whatever is passed.
 */
package com.rentavel.mobile.settings

    internal object NoKeyFunction : (Any?) -> Any? {
        override fun invoke(item: Any?): Any? = null
    }
