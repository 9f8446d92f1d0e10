/*
 * One ideas-board entry as parsed by IdeasClient.load; official and reported default false.
 */
package com.rentavel.mobile.settings

data class Idea(
    val id: Int,
    val text: String,
    val status: String,
    val votes: Int,
    val voted: Boolean,
    val mine: Boolean,
    val official: Boolean = false,
    val reported: Boolean = false,
)
