package com.rentavel.mobile.random

/**
 * A genre that can be used as a filter for random picks.
 *
 * @property id   Genre id, sent as the `genre` query parameter of the random endpoint.
 * @property name Genre label shown to the user.
 */
data class GenreOption(val id: Int, val name: String)
