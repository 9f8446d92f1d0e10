/*
 * Holds one list's id, name, description, privacy setting and item count.
 */
package com.rentavel.mobile.network

data class TraktListInfo(
    val id: Int,
    val name: String,
    val description: String,
    val privacy: String,
    val itemCount: Int,
)
