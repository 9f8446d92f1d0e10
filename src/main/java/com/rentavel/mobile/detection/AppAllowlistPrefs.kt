/*
 * Keeps the set of app packages accepted as video sources, stored in private SharedPreferences.
 * Built-in browser, streaming and player sets are merged into the defaults.
 * effectiveAllowedPackages returns the saved full allowlist when it is non-empty, and otherwise
 * returns the defaults plus the manual extras. addPackage writes to whichever of those two stores
 * the read currently uses, so an addition always takes effect. A separate set records packages
 * already suggested, and listInstalledApps lists the launchable apps to choose from.
 */
package com.rentavel.mobile.detection

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager

/**
 * Which foreground apps are treated as valid video/streaming sources.
 *
 * `allowed_packages` stores the complete user-configured allowlist.
 * `extra_packages` stores manual additions on top of [DEFAULT_VIDEO_PACKAGES] while no full
 * allowlist is saved.
 */
object AppAllowlistPrefs {
    private const val PREFS_NAME = "rentavel_app_allowlist_prefs"
    private const val KEY_PACKAGES = "allowed_packages"
    private const val KEY_EXTRA = "extra_packages"
    private const val KEY_SUGGESTED = "suggested_packages"

    /**
     * These entries reach the allowlist only through DEFAULT_VIDEO_PACKAGES.
     */
    val BROWSER_PACKAGES: Set<String> = setOf(
        "com.android.chrome",
        "com.chrome.beta",
        "com.chrome.dev",
        "org.mozilla.firefox",
        "org.mozilla.firefox_beta",
        "org.mozilla.fenix",
        "com.sec.android.app.sbrowser",
        "com.microsoft.emmx",
        "com.opera.browser",
        "com.opera.mini.native",
        "com.brave.browser",
        "com.vivaldi.browser",
        "com.duckduckgo.mobile.android",
        "com.kiwibrowser.browser",
        "com.yandex.browser",
        "com.yandex.browser.lite",
        "com.UCMobile.intl",
        "com.mi.globalbrowser",
        "com.huawei.browser",
        "org.mozilla.focus",
        "com.opera.gx",
        "com.ecosia.android",
        "com.sec.android.app.sbrowser.beta",
        "com.microsoft.emmx.beta",
        "com.brave.browser_beta",
        "com.opera.browser.beta"
    )

    val STREAMING_PACKAGES: Set<String> = setOf(
        "com.netflix.mediaclient",
        "com.amazon.avod.thirdpartyclient",
        "com.disney.disneyplus",
        "com.hbo.hbonow",
        "com.wbd.stream",
        "com.crunchyroll.crunchyroid",
        "com.hulu.plus",
        "com.cbs.app",
        "com.peacocktv.peacockandroid",
        "com.tubitv",
        "com.viki.android",
        "com.exxen.android",
        "com.plexapp.android",
        "org.jellyfin.mobile",
        "com.stremio.one",
        "tv.pluto.android",
        "com.mubi",
        "ru.kinopoisk",
        "ru.ivi.client",
        "com.globo.globotv",
        "com.canal.android.canal",
        "com.amazon.avod",
        "com.sling",
        "com.trt.tabii",
        "com.digiturk.tod",
        "tv.gain.app",
        "com.puhutv.puhutvapp",
        "com.turkcell.tvplus",
        "com.digiturk.iq.mobile",
        "com.apple.atve.androidtv.appletv",
        "com.apple.atve.amazon.appletv",
        "com.cbs.ca",
        "com.google.android.youtube",
        "com.google.android.youtube.tv"
    )

    /**
     * Private, so these entries are used only as part of DEFAULT_VIDEO_PACKAGES.
     */
    private val PLAYER_PACKAGES: Set<String> = setOf(
        "org.videolan.vlc",
        "com.mxtech.videoplayer.ad",
        "com.mxtech.videoplayer.pro",
        "is.xyz.mpv",
        "org.xbmc.kodi",
        "com.brouken.player",
        "video.player.videoplayer",
        "com.kmplayer",
        "com.inshot.xplayer",
        "org.videolan.vlc.betav7neon",
        "com.mxtech.videoplayer.beta"
    )

    /** Streaming apps without the YouTube packages. */
    val SCREEN_READ_PACKAGES: Set<String> by lazy {
        // startsWith drops both the base package and its ".tv" variant, so 32 of the 34 streaming
        // entries remain. The set is built on first access.
        STREAMING_PACKAGES.filterNot { it.startsWith("com.google.android.youtube") }.toSet()
    }

    /**
     * Object properties are initialized in declaration order. This union must stay below the three
     * sets it reads, or they would still be null here. Entries found in more than one set appear
     * once.
     */
    val DEFAULT_VIDEO_PACKAGES: Set<String> =
        BROWSER_PACKAGES + STREAMING_PACKAGES + PLAYER_PACKAGES

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** User-customized allowlist. */
    fun getAllowedPackages(context: Context): Set<String> {
        // getStringSet is a platform call that may yield null, so the elvis keeps the result
        // non-null. An empty result means no full allowlist is saved.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getStringSet(KEY_PACKAGES, emptySet()) ?: emptySet()
    }

    /**
     * The saved allowlist, or the built-in defaults plus manual additions when none is saved.
     */
    fun effectiveAllowedPackages(context: Context): Set<String> {
        val saved = getAllowedPackages(context)
        // An empty saved set counts as "none saved". Saving an empty allowlist therefore falls
        // back to the defaults plus extras instead of allowing nothing.
        return if (saved.isNotEmpty()) {
            saved
        } else {
            // Extras are read only in this branch. Once a full list is saved they stay stored but
            // are ignored.
            DEFAULT_VIDEO_PACKAGES + prefs(context).getStringSet(KEY_EXTRA, emptySet())
                .orEmpty()
        }
    }

    data class InstalledApp(
        val packageName: String,
        val label: String
    )

    /** Installed apps with a launch intent (except this app), sorted by label. */
    fun listInstalledApps(context: Context): List<InstalledApp> {
        val pm = context.packageManager
        return pm.getInstalledApplications(PackageManager.GET_META_DATA)
            .filter { app -> pm.getLaunchIntentForPackage(app.packageName) != null }
            .filter { app -> app.packageName != context.packageName }
            .map { app ->
                InstalledApp(
                    packageName = app.packageName,
                    label = pm.getApplicationLabel(app).toString()
                )
            }
            .distinctBy { it.packageName }
            .sortedBy { it.label.lowercase() }
    }

    fun wasSuggested(context: Context, packageName: String): Boolean {
        // Comparing with true turns a null set into false.
        return prefs(context).getStringSet(KEY_SUGGESTED, emptySet())
            ?.contains(packageName) == true
    }

    fun markSuggested(context: Context, packageName: String) {
        val prefs = prefs(context)
        // The + operator builds a new set instead of modifying the instance returned by
        // getStringSet, which must not be changed. Adding a package that is already present leaves
        // the set unchanged.
        val next = prefs.getStringSet(KEY_SUGGESTED, emptySet()).orEmpty() + packageName
        prefs.edit().putStringSet(KEY_SUGGESTED, next).apply()
    }

    fun addPackage(context: Context, packageName: String) {
        val prefs = prefs(context)
        val full = getAllowedPackages(context)
        // This branch mirrors the one in effectiveAllowedPackages. With a full list saved, the
        // package joins that list; otherwise it joins the extras.
        if (full.isNotEmpty()) {
            setAllowedPackages(context, full + packageName)
            return
        }
        val extra = prefs.getStringSet(KEY_EXTRA, emptySet()).orEmpty()
        prefs.edit().putStringSet(KEY_EXTRA, extra + packageName).apply()
    }

    fun setAllowedPackages(context: Context, packages: Set<String>) {
        // Replaces the whole list. apply() persists it asynchronously, but reads in this process
        // see the new value at once.
        prefs(context).edit().putStringSet(KEY_PACKAGES, packages).apply()
    }
}
