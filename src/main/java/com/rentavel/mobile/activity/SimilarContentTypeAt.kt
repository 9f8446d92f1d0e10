/*
 * Applies a per-item content-type function to the similar title at a given list index.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.SimilarItem

class SimilarContentTypeAt(
    private val contentType: (SimilarItem) -> Any?,
    private val items: List<SimilarItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
