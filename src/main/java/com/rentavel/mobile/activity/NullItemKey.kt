/*
 * Key function that ignores its argument and always returns null.
 */
package com.rentavel.mobile.activity

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
