/*
 * Applies a per-season content-type function to the season at a given list index.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.SeasonInfo

class SeasonContentTypeAt(
    private val contentType: (SeasonInfo) -> Any?,
    private val items: List<SeasonInfo>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
