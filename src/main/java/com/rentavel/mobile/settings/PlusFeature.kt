package com.rentavel.mobile.settings

/** A Plus feature entry. */
data class PlusFeature(
    val key: String,
    val title: String,
    val description: String,
    val status: String,
    val short: String = "",
    val icon: String = "",
    val highlight: Boolean = false,
)
