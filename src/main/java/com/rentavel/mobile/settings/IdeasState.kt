/*
 * Loaded ideas plus the server's posting, voting and plus-visibility flags.
 */
package com.rentavel.mobile.settings

data class IdeasState(
    val ideas: List<Idea>,
    val canPost: Boolean,
    val canVote: Boolean,
    val plusVisible: Boolean,
)
