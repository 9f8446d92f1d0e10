/*
 * Turns a per-member content-type function into one that takes an index into the cast list.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.CastMember

class CastContentTypeAt(
    private val contentType: (CastMember) -> Any?,
    private val items: List<CastMember>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
