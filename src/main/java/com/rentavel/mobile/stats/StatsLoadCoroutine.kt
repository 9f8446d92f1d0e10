/*
 * No-argument suspend block that passes the base URL and all four state holders to load with the
 * flag true, so load can write results and loading status into them.
 */
package com.rentavel.mobile.stats

import androidx.compose.runtime.MutableState

internal class StatsLoadCoroutine(
    private val baseUrl: String,
    private val stats: MutableState<UserStats?>,
    private val genres: MutableState<List<GenreCount>>,
    private val yearly: MutableState<List<YearStats?>>,
    private val loading: MutableState<Boolean?>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        load(baseUrl, stats, genres, yearly, loading, true)
    }
}
