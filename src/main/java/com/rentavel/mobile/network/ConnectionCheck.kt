package com.rentavel.mobile.network

/**
 * Result of a connection check, with three stateless singleton cases (the Kotlin form of
 * ConnectionCheck.java, which its Kotlin callers use as objects).
 */
sealed interface ConnectionCheck {
    data object Ok : ConnectionCheck
    data object InvalidToken : ConnectionCheck
    data object Unreachable : ConnectionCheck
}
