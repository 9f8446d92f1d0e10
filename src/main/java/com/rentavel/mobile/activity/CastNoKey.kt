package com.rentavel.mobile.activity

// Default content type for the cast list: no item has one.
object CastNoKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
