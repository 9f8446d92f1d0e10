/*
 * Runs a two-step password reset, with each call moving one step forward through the shared state
 * holders.
 */
package com.rentavel.mobile.setup

import androidx.compose.runtime.MutableState
import com.rentavel.mobile.network.AuthClient

internal suspend fun forgotPasswordRequest(baseUrl: String, sent: MutableState<Boolean>, email: MutableState<String>, message: MutableState<String?>, code: MutableState<String>, newPass: MutableState<String>, done: MutableState<Boolean>, busy: MutableState<Boolean>) {
    // On the first step it requests a reset code; once sent is true, later calls submit email,
    // code and new password instead.
    if (!sent.value) {
        val e = AuthClient.forgotPassword(baseUrl, email.value)
        // A null result from the auth client means success; any non-null value is the error text
        // shown.
        if (e == null) { sent.value = true; message.value = "Bu e-posta kayıtlıysa kod gönderildi (15 dakika geçerli)." }
        else message.value = e
        busy.value = false
    } else {
        val e = AuthClient.resetPassword(baseUrl, email.value, code.value, newPass.value)
        if (e == null) done.value = true else message.value = e
        busy.value = false
    }
}
