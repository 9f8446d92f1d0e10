/*
 * Maps a list index to the key that the given function computes for that episode.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.EpisodeInfo

class EpisodeKeyAt(
    private val key: (EpisodeInfo) -> Any?,
    private val items: List<EpisodeInfo>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
