package com.rentavel.mobile.activity

// Default content type for the episode list: no item has one.
object EpisodeNoKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
