/*
 * Represents four authentication outcomes: a token, registration, a pending code challenge, or a
 * failure message.
 */
package com.rentavel.mobile.network

sealed interface AuthResult {
    data class LoggedIn(val apiToken: String) : AuthResult
    data object Registered : AuthResult
    data class NeedsCode(val challengeId: String) : AuthResult
    data class Failed(val message: String) : AuthResult
}
