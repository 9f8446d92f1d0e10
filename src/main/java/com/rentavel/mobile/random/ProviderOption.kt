package com.rentavel.mobile.random

/**
 * A streaming provider that can be used as a filter for random picks.
 *
 * Mirrors [GenreOption]: a fetched, JSON-parsed DTO. Fetched from
 * `/api/discover/providers-full/<media>?region=<region>`.
 *
 * @property id   Provider id, sent as `RandomExtras.providerId`.
 * @property name Provider label shown to the user.
 */
data class ProviderOption(val id: Int, val name: String)
