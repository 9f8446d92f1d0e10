package com.rentavel.mobile.network

/** Outcome of asking for a password-reset code: the message to show either way. */
sealed interface ResetStartResult {
    data class Sent(val message: String) : ResetStartResult
    data class Failed(val message: String) : ResetStartResult
}
