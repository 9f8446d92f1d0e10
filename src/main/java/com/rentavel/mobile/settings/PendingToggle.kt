/*
 * Adds or removes one app's package name in a pending selection set, depending on the checked flag
 * fixed at construction.
 */
package com.rentavel.mobile.settings

import androidx.compose.runtime.MutableState
import com.rentavel.mobile.detection.AppAllowlistPrefs

    internal class PendingToggle(
        private val checked: Boolean,
        private val app: AppAllowlistPrefs.InstalledApp,
        private val pendingSelection: MutableState<Set<String>>,
    ) : () -> Unit {
        override fun invoke() {
            val current = pendingSelection.value
            // A new set is assigned rather than changed in place; adding a present name or
            // removing an absent one leaves the contents equal.
            pendingSelection.value =
                if (checked) current + app.packageName else current - app.packageName
        }
    }
