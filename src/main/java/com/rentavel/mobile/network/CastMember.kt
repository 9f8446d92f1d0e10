/*
 * Holds a cast member's name, plus an optional character and photo URL.
 */
package com.rentavel.mobile.network

data class CastMember(
    val name: String,
    val character: String?,
    val photoUrl: String?,
)
