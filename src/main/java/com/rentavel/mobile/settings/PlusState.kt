package com.rentavel.mobile.settings

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.webapp.ServerPrefs
import org.json.JSONObject

/**
 * App-wide Plus state: the observable [status], with the keys of included
 * features persisted to SharedPreferences so they are available before the
 * first refresh.
 */
object PlusState {

    private const val PREFS = "plus_state"

    /** Latest status; null until the first update. */
    var status: PlusStatus? by mutableStateOf(null)
        private set

    /** Checks the last persisted set of included feature keys. */
    fun hasFeature(context: Context, key: String): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getStringSet("features", emptySet())?.contains(key) == true

    /** Re-fetches the status from the server; failures are ignored. */
    suspend fun refresh(context: Context) {
        // With no server URL set, nothing is fetched and the current state is kept.
        val base = ServerPrefs.getBaseUrl(context) ?: return
        val body = HttpClient.getJson("$base/api/plus") ?: return
        // A body that is not valid JSON or fails to parse leaves both the status and the stored
        // keys unchanged.
        runCatching { PlusStatus.parse(JSONObject(body)) }
            .getOrNull()
            ?.let { update(context, it) }
    }

    /**
     * A null status writes an empty set, so hasFeature then reports false for every key until a
     * status that includes features arrives.
     */
    fun update(context: Context, next: PlusStatus?) {
        status = next
        // Persist the keys of the features the status includes.
        val allowed = next?.features
            ?.filter { next.has(it.key) }
            ?.map { it.key }
            ?.toSet()
            ?: emptySet()
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit().putStringSet("features", allowed).apply()
    }

    /** Clears the nudge locally. */
    fun clearNudge() {
        // Only the nudge is dropped; the rest of the status stays, and nothing is persisted, so a
        // later refresh or update can bring it back. With no status yet, this is a no-op.
        status = status?.copy(nudgeWatches = null)
    }
}
