/*
 * Maps a list index to the key that the given function computes for that similar title.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.SimilarItem

class SimilarKeyAt(
    private val key: (SimilarItem) -> Any?,
    private val items: List<SimilarItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
