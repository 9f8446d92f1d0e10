/*
 * Maps a list index to the key that the given function computes for that cast member.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.CastMember

class CastKeyAt(
    private val key: (CastMember) -> Any?,
    private val items: List<CastMember>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
