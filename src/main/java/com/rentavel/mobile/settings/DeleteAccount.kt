/*
 * Deletes the account on the server using the typed confirmation name, then closes the dialog and
 * logs out, or shows the error.
 */
package com.rentavel.mobile.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.network.AccountClient
import com.rentavel.mobile.webapp.ServerPrefs

internal suspend fun deleteAccount(
    context: Context,
    onLogout: () -> Unit,
    confirmName: MutableState<String>,
    showDelete: MutableState<Boolean>,
    deleteError: MutableState<String>,
) {
    val base = ServerPrefs.getBaseUrl(context)
    // A missing server address becomes a local error, so no request is sent.
    val err = if (base == null) "Sunucu adresi yok."
    else AccountClient.deleteAccount(base, confirmName.value.trim().toString())
    if (err == null) {
        showDelete.value = false
        onLogout()
    } else {
        deleteError.value = err
    }
}
