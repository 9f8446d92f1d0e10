/*
 * Fetches the lists from the saved server into myLists; with no saved server URL it returns early
 * and leaves myLists unchanged.
 */
package com.rentavel.mobile.activity

import androidx.compose.runtime.MutableState

suspend fun loadMyLists(context: android.content.Context, myLists: MutableState<List<com.rentavel.mobile.network.TraktListInfo>?>) {
    val serverUrl = com.rentavel.mobile.webapp.ServerPrefs.getBaseUrl(context) ?: return
    myLists.value = com.rentavel.mobile.network.ListsClient.fetchMyLists(serverUrl)
}
