package com.rentavel.mobile.settings

/** A Plus purchase option. */
data class PlusPlan(
    val id: String,
    val label: String,
    val price: String,
    val unit: String,
    val perMonth: String?,
    val save: Int,
    val badge: String?,
    val trialDays: Int,
)
