package com.rentavel.mobile.setup

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.rentavel.mobile.detection.PlaybackListenerService

/**
 * The user's in-app consent to the two special accesses, given in the explainer dialogs before
 * the app opens Android's settings page for them. Address bar access is consented per version of
 * its explanation: until the current version is accepted the access reads nothing.
 */
object PermissionConsent {
    /**
     * Renaming this file drops every stored consent, so the explainers would be accepted again.
     */
    private const val PREFS = "rentavel_consent"
    /** Version of the address bar explanation; raise it when what is read changes. */
    const val ACCESS_VERSION = 1

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Stores the current ACCESS_VERSION. After it is raised, accessGiven reads false until this
     * runs again.
     */
    fun giveAccess(context: Context) {
        prefs(context).edit().putInt("access_version", ACCESS_VERSION)
            .putLong("access_given_at", System.currentTimeMillis()).apply()
    }

    fun giveNotification(context: Context) {
        prefs(context).edit().putBoolean("notification_given", true)
            .putLong("notification_given_at", System.currentTimeMillis()).apply()
    }

    /** The version of the address bar explanation last accepted; 0 when never. */
    fun accessSeenVersion(context: Context): Int = prefs(context).getInt("access_version", 0)

    /**
     * A stored version at or above the current one counts as given.
     */
    fun accessGiven(context: Context): Boolean = accessSeenVersion(context) >= ACCESS_VERSION

    /** When the address bar consent was given; 0 when never. */
    fun accessGivenAt(context: Context): Long = prefs(context).getLong("access_given_at", 0L)

    fun notificationGiven(context: Context): Boolean = prefs(context).getBoolean("notification_given", false)

    fun openAccessibilitySettings(context: Context) {
        open(context, Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
    }

    /** Opens this app's own notification access page where Android has one, else the list. */
    fun openNotificationAccessSettings(context: Context) {
        // The per-app detail page exists from API 30; below that only the full list opens.
        val detail = if (Build.VERSION.SDK_INT >= 30) {
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS).putExtra(
                Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME,
                ComponentName(context, PlaybackListenerService::class.java).flattenToString(),
            )
        } else null
        // Also falls back when the detail page fails to start, since open() turns any thrown error
        // into false.
        if (detail == null || !open(context, detail)) {
            open(context, Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        }
    }

    private fun open(context: Context, intent: Intent): Boolean {
        // A non-Activity context needs a new task, and the flag is added to the caller's own
        // intent.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return runCatching { context.startActivity(intent) }.isSuccess
    }
}
