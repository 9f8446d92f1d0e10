/*
 * Holds one account's identity, role, email and avatar time, with subscription status left null
 * when unknown.
 */
package com.rentavel.mobile.network

import com.rentavel.mobile.settings.PlusStatus

data class AccountInfo(
    val id: Int,
    val username: String,
    val role: String,
    val email: String,
    val avatarAt: Double,
    /** Abonelik durumu; bilinmiyorsa null. */
    val plus: PlusStatus? = null
)
