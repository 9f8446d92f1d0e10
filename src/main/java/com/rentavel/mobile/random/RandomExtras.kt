/*
 * Holds filter values for a random pick, defaulting to runtime 0 to 300, rating 0 and region "TR".
 */
package com.rentavel.mobile.random

data class RandomExtras(
    val yearMin: Int? = null,
    val yearMax: Int? = null,
    val runtimeMin: Int = 0,
    val runtimeMax: Int = 300,
    val ratingMin: Int = 0,
    val providerId: Int? = null,
    val region: String = "TR"
)
