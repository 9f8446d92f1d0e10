/*
 * Wraps either a live item or an event item together with the title, type, season, episode and
 * year used for a fix. It also derives a show id from whichever item it wraps, and callers read
 * the shared fields without checking the variant.
 */
package com.rentavel.mobile.activity

import com.rentavel.mobile.network.EventItem
import com.rentavel.mobile.network.LiveItem

sealed class FixTarget {
    abstract val title: String
    abstract val type: String
    abstract val season: Int?
    abstract val episode: Int?
    abstract val year: Int?

    // Trakt id of the resolved item, only when it resolved to a show with a positive id.
    val showId: Int?
        get() {
            // The when covers both subclasses without an else, so a new subclass must be added
            // here; an item with no resolved value yields null.
            val show = when (this) {
                is Live -> item.resolved
                is Event -> item.resolved
            } ?: return null
            return show.traktId?.takeIf { show.type == "show" && it > 0 }
        }

    data class Live(
        val item: LiveItem,
        override val title: String,
        override val type: String,
        override val season: Int?,
        override val episode: Int?,
        override val year: Int?,
    ) : FixTarget()
    data class Event(
        val item: EventItem,
        override val title: String,
        override val type: String,
        override val season: Int?,
        override val episode: Int?,
        override val year: Int?,
    ) : FixTarget()
}
