/*
 * Key function that returns null for every item, whatever its value.
 */
package com.rentavel.mobile.stats

object NullItemKey : (Int) -> Nothing? {
    override open operator fun invoke(item: Int): Nothing? {
        return null
    }
}
