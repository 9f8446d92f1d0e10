/*
 * Caches the watchlist as "type:traktId" keys in Compose state, so composables reading it
 * recompose on change. A null value means not loaded: contains returns null, update does nothing,
 * and ensureLoaded fetches.
 */
package com.rentavel.mobile.network

import androidx.compose.runtime.mutableStateOf

object WatchlistIds {
private val idsState = mutableStateOf<Set<String>?>(null)

private fun setIds(value: Set<String>?) {
    idsState.value = value
}

fun getIds(): Set<String>? = idsState.value

fun key(type: String, traktId: Int): String = "$type:$traktId"

fun contains(item: PosterCardData): Boolean? =
    getIds()?.contains(key(item.type, item.traktId))

fun clear() {
    setIds(null)
}

suspend fun refresh(serverUrl: String) {
    val list = GridClient.fetch(serverUrl, GridClient.Kind.WATCHLIST)
    // An empty response only replaces the set when nothing has been loaded yet.
    if (list.isNotEmpty() || getIds() == null) {
        setIds(list.map { key(it.type, it.traktId) }.toSet())
    }
}

suspend fun ensureLoaded(serverUrl: String) {
    if (getIds() == null) refresh(serverUrl)
}

internal fun update(type: String, traktId: Int, add: Boolean) {
    val ids = getIds() ?: return
    val k = key(type, traktId)
    // Adding a key already present or removing an absent one leaves the contents unchanged.
    setIds(if (add) ids + k else ids - k)
}
}
