package com.rentavel.mobile.activity

/** Identify suggestions for a title: detected season/episode, name, minutes
 *  and the matching options. */
data class IdentifyInfo(
    val season: Int?,
    val episode: Int?,
    val name: String?,
    val minutes: Int?,
    val options: List<IdentifyOption>,
)
