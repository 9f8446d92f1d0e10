package com.rentavel.mobile.activity

// Default content type for the similar-titles list: no item has one.
object SimilarNoKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
