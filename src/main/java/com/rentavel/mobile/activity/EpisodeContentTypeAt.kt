/*
 * Applies a per-episode content-type function to the episode at a given list index.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.EpisodeInfo

class EpisodeContentTypeAt(
    private val contentType: (EpisodeInfo) -> Any?,
    private val items: List<EpisodeInfo>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
