package com.rentavel.mobile.network

/** A Trakt list the current user has liked. */
data class LikedListInfo(
    val id: Int,          // numeric Trakt list id
    val name: String,
    val itemCount: Int,
    val ownerSlug: String,
    val ownerLabel: String, // display name of list's owner
)
