package com.rentavel.mobile.activity

// Default content type for the rating row: no item has one.
object RatingNoKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
