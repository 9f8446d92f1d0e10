package com.rentavel.mobile.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import com.rentavel.mobile.detection.AppAllowlistPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    internal suspend fun refreshInstalledApps(
        context: Context,
        installedApps: MutableState<List<AppAllowlistPrefs.InstalledApp>>,
    ) {
        // Querying the package manager is slow, so it runs off the main thread
        val apps = withContext(Dispatchers.IO) { AppAllowlistPrefs.listInstalledApps(context) }
        // Assigned after withContext returns, so the state is written on the caller's dispatcher,
        // not on IO.
        installedApps.value = apps
    }
