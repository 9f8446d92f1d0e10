/*
 * Adds the shown media item to a chosen list on the configured server, then writes a success or
 * failure message into the status state.
 */
package com.rentavel.mobile.activity

import android.content.Context
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.network.ListsClient
import com.rentavel.mobile.network.MediaDetail
import com.rentavel.mobile.network.TraktListInfo
import com.rentavel.mobile.webapp.ServerPrefs

suspend fun addToTraktList(
    context: Context,
    list: TraktListInfo,
    current: MediaDetail,
    addToListStatus: MutableState<String?>,
) {
    // With no saved server address it returns early, so the status keeps its previous message.
    val baseUrl = ServerPrefs.getBaseUrl(context) ?: return
    val ok = ListsClient.addItemToList(baseUrl, list.id, current.type, current.traktId)
    addToListStatus.value = if (ok) "Listeye eklendi." else "Eklenemedi."
}
