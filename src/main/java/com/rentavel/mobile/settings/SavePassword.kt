/*
 * Sends the current and new password to the server, reports the outcome through the message and
 * success flags, and clears busy at the end.
 */
package com.rentavel.mobile.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.network.AccountClient
import com.rentavel.mobile.webapp.ServerPrefs

internal suspend fun savePassword(
    context: Context,
    currentPassword: MutableState<String>,
    newPassword: MutableState<String>,
    success: MutableState<Boolean>,
    message: MutableState<String>,
    confirmPassword: MutableState<String>,
    busy: MutableState<Boolean>,
) {
    val base = ServerPrefs.getBaseUrl(context)
    val err = if (base == null) "Sunucu adresi yok."
    else AccountClient.changePassword(base, currentPassword.value, newPassword.value)
    success.value = err == null
    message.value = err ?: "Şifre güncellendi."
    // Fields are cleared only on success, so a failed attempt keeps what was typed.
    if (err == null) {
        currentPassword.value = ""
        newPassword.value = ""
        confirmPassword.value = ""
    }
    busy.value = false
}
