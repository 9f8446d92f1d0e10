package com.rentavel.mobile.setup

/** Result of a Google sign-in attempt. */
internal sealed interface GoogleResult {
    /**
     * Cancelled is kept apart from Error so a dismissed dialog can be treated differently from a
     * failure.
     */
    data class Token(val idToken: String) : GoogleResult
    data object Cancelled : GoogleResult
    data class Error(val message: String) : GoogleResult
}
