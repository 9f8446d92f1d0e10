package com.rentavel.mobile.activity

import android.content.Context
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.network.GridClient
import com.rentavel.mobile.network.HomeClient
import com.rentavel.mobile.network.WatchedStatusClient
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.supervisorScope

// State of a home section. Unconfigured is kept apart from Error so the screen can tell a
// missing Seerr configuration from a failed load.
sealed interface SectionState<out T> {
    data class Loaded<T>(val items: List<T>) : SectionState<T>
    data object Loading : SectionState<Nothing>
    data object Error : SectionState<Nothing>
    data object Unconfigured : SectionState<Nothing>
}

// Loads the watched ids, continue watching, history, calendar and recommendations in parallel
// (each on its own coroutine). Recommendations waits for the watched ids to annotate its items.
private suspend fun loadAll(
    context: android.content.Context,
    baseUrlMissing: MutableState<Boolean>,
    continueWatching: MutableState<SectionState<ContentItem>>,
    watchlist: MutableState<SectionState<ContentItem>>,
    history: MutableState<SectionState<ContentItem>>,
    calendar: MutableState<SectionState<ContentItem>>,
    recommendations: MutableState<SectionState<GridItem>>,
) {
    // supervisorScope lets one failed async child finish without cancelling its siblings or this
    // scope; each failure is rethrown only at its await.
    supervisorScope {
        val baseUrl = ConnectionSettings.baseUrl(context)
        if (baseUrl == null) {
            // Defensive guard in case no server address is set.
            baseUrlMissing.value = true
            return@supervisorScope
        }
        // The ids are awaited only inside the recommendations job, so a failed watched-id fetch
        // surfaces as a recommendations failure.
        val ids = async { WatchedStatusClient.fetchWatchedIds(baseUrl) }
        val cw = async { HomeClient.fetchContinueWatching(baseUrl) }
        val hi = async { HomeClient.fetchHistory(baseUrl) }
        val ca = async { GridClient.fetch(baseUrl, GridClient.Kind.CALENDAR) }
        // The recommendations are fetched first; the watched ids are awaited only afterwards.
        val re = async {
            // The recommendations fetch and ids.await() are evaluated as arguments in order, so
            // the ids are waited for only after the grid fetch returns.
            WatchedStatusClient.annotate(
                baseUrl,
                GridClient.fetch(baseUrl, GridClient.Kind.RECOMMENDATIONS),
                ids.await(),
            )
        }
        // `runCatching` turns a failed section (including `GridClient.NotConfigured`) into a
        // Failure, so one section failing does not take down the others.
        val cwResult = runCatching { cw.await() }
        val histResult = runCatching { hi.await() }
        val calResult = runCatching { ca.await() }
        // No section state is written until all four results have settled, so every section
        // switches at the same moment.
        val recResult = runCatching { re.await() }
        // A failure counts as unconfigured only when it equals this value; any other exception is
        // handed to settledState as a plain failure.
        val unconfigured = GridClient.NotConfigured
        continueWatching.value = settledState(cwResult, isUnconfigured = { it == unconfigured })
        history.value = settledState(histResult, isUnconfigured = { it == unconfigured })
        calendar.value = settledState(calResult, isUnconfigured = { it == unconfigured })
        recommendations.value = settledState(recResult, isUnconfigured = { it == unconfigured })
    }
}

// Loads today's show and movie picks in parallel and publishes each one as it arrives;
// a side that fails to load is published as null.
private suspend fun loadDailyPicks(
    context: android.content.Context,
    baseUrl: String,
    dailyShow: MutableState<DailyPick?>,
    dailyMovie: MutableState<DailyPick?>,
) = coroutineScope {
    val show = async {
        // runCatching inside each async keeps a failed pick from cancelling the other one in this
        // coroutineScope.
        runCatching { DailyPickStore.load(context, baseUrl, "show") }.getOrNull()
    }
    val movie = async {
        runCatching { DailyPickStore.load(context, baseUrl, "movie") }.getOrNull()
    }
    dailyShow.value = show.await()
    // The movie pick is written only after the show pick has been awaited, even if the movie
    // arrives first.
    dailyMovie.value = movie.await()
}
