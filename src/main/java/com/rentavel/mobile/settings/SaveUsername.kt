/*
 * Renames the account on the server with the trimmed name, reports the result, and on success
 * refreshes the loaded account data.
 */
package com.rentavel.mobile.settings

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.network.AccountClient
import com.rentavel.mobile.network.AccountClient.AccountInfo
import com.rentavel.mobile.webapp.ServerPrefs

internal suspend fun saveUsername(
    context: Context,
    newName: MutableState<String>,
    profileOk: MutableState<Boolean>,
    profileMsg: MutableState<String>,
    me: MutableState<AccountInfo?>,
    avatar: MutableState<Bitmap?>,
    busy: MutableState<Boolean>,
) {
    val base = ServerPrefs.getBaseUrl(context)
    val err = if (base == null) "Sunucu adresi yok." else AccountClient.changeUsername(base, newName.value.trim().toString())
    profileOk.value = err == null
    profileMsg.value = err ?: "Kullanıcı adı güncellendi."
    // reloadMe runs before busy is cleared, so the form stays busy until it returns; it is skipped
    // on failure.
    if (err == null) reloadMe(context, me, newName, avatar)
    busy.value = false
}
