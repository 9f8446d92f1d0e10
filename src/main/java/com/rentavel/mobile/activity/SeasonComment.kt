/*
 * Immutable record of one comment on a season, with spoiler, review and engagement fields.
 */
package com.rentavel.mobile.activity

data class SeasonComment(
    val id: Long,
    val username: String,
    val comment: String,
    val spoiler: Boolean,
    val review: Boolean,
    val likes: Int,
    val replies: Int,
    val userRating: Int?,
    val createdAt: String?
)
