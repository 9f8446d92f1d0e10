/*
 * Encodes a picked image as Base64, uploads it as the avatar, reports the result, and reloads
 * account data on success.
 */
package com.rentavel.mobile.settings

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.network.AccountClient
import com.rentavel.mobile.network.AccountClient.AccountInfo
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun uploadPickedAvatar(
    context: Context,
    uri: Uri,
    profileOk: MutableState<Boolean>,
    profileMsg: MutableState<String>,
    me: MutableState<AccountInfo?>,
    newName: MutableState<String>,
    avatar: MutableState<Bitmap?>,
) {
    // Encoding runs on the Default dispatcher to keep image work off the caller's thread.
    val b64 = withContext(Dispatchers.Default) { avatarToBase64(context, uri) }
    val base = ServerPrefs.getBaseUrl(context)
    // An unreadable image is reported before a missing address; the upload runs only when both are
    // present.
    val err = when {
        b64 == null -> "Resim okunamadı."
        base == null -> "Sunucu adresi yok."
        else -> AccountClient.uploadAvatar(base, b64)
    }
    profileOk.value = err == null
    profileMsg.value = err ?: "Profil fotoğrafı güncellendi."
    if (err == null) reloadMe(context, me, newName, avatar)
}
