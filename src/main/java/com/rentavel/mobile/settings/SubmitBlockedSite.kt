/*
 * Sends a domain to the server's blocked-site list inside a coroutine on the given scope, shows a
 * toast with the outcome, and then calls reload.
 */
package com.rentavel.mobile.settings

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.network.AccountClient
import com.rentavel.mobile.webapp.ServerPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

    internal fun submitBlockedSite(
        context: Context,
        domain: String,
        input: MutableState<String>,
        scope: CoroutineScope,
        domains: MutableState<List<String>>,
    ) {
        scope.launch {
            // A missing base URL ends the coroutine with no toast, no clearing and no reload.
            val base = ServerPrefs.getBaseUrl(context) ?: return@launch
            // ok picks both the toast text and whether input is cleared.
            val ok = AccountClient.addBlockedSite(base, domain)
            Toast
                .makeText(context, I18n.tx(context, if (ok) "Engellendi." else "Eklenemedi."), Toast.LENGTH_SHORT)
                .show()
            // Clear the text field only when the server accepted the entry
            if (ok) input.value = ""
            // Runs after both a successful and a rejected add.
            reload(scope, context, domains)
        }
    }
