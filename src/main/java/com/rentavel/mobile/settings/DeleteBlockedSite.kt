/*
 * Removes one domain from the server's blocked-site list inside a coroutine on the caller's scope,
 * then calls reload with the same scope and list state.
 */
package com.rentavel.mobile.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.network.AccountClient
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

    internal fun deleteBlockedSite(
        context: Context,
        domain: String,
        scope: CoroutineScope,
        domains: MutableState<List<String>>,
    ) {
        scope.launch {
            // Without a stored base URL the coroutine ends silently, with nothing removed or
            // reloaded.
            val base = ServerPrefs.getBaseUrl(context) ?: return@launch
            // The result is ignored, so reload runs whether or not the removal succeeded.
            AccountClient.removeBlockedSite(base, domain)
            reload(scope, context, domains)
        }
    }
