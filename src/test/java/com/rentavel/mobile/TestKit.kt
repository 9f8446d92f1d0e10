package com.rentavel.mobile

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.rentavel.mobile.i18n.I18n
import com.rentavel.mobile.network.HttpClient
import com.rentavel.mobile.webapp.ServerPrefs
import com.rentavel.stubs.StubServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** What the screen tests share: a host activity for composables, and the app pointed at the server replacement. */
object TestKit {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Lets a compose rule host a screen in a plain ComponentActivity, which the app's manifest lacks. */
    fun composeHost() = object : ExternalResource() {
        override fun before() {
            // createComposeRule launches a ComponentActivity, and Robolectric resolves only
            // activities it knows about, so it is registered here first.
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    /** Points the app at [server], signed in as [user] (as after a login), with an empty offline cache. */
    fun signIn(server: StubServer, user: String): String {
        val token = server.issueToken(user)
        ServerPrefs.setBaseUrl(context, server.baseUrl())
        ServerPrefs.setApiToken(context, token)
        // The cache is set up before it is cleared. Clearing drops responses cached from another
        // test's server.
        HttpClient.initCache(context)
        HttpClient.clearCache()
        // The token goes both to the stored preferences and to the live client, so requests made
        // now and after a restart both carry it.
        HttpClient.setApiToken(token)
        return token
    }

    /** The server replacement with its demo data, the app signed in as "demo", in Turkish. */
    fun demoServer(): StubServer = StubServer.start().also {
        it.seedDemo()
        signIn(it, StubServer.DEMO_USERNAME)
        language("tr")
    }

    /**
     * WorkManager as the app's manifest would start it on a device (Robolectric runs no content
     * provider); workers are not run.
     */
    fun workManager() {
        // The executor drops every task, so workers never run. WorkManager throws if it is set up
        // twice, so it is set up only once per process.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
    }

    /** Starts the app language again as [lang], none saved if null (the screens' texts are Turkish, the source language). */
    fun language(lang: String? = "tr") {
        // Clearing I18n's private "initialised" flag makes the next init(context) read the stored
        // language again.
        I18n::class.java.getDeclaredField("initialised").apply { isAccessible = true }.setBoolean(null, false)
        // A null value removes the saved language.
        context.getSharedPreferences("rentavel_i18n", Context.MODE_PRIVATE).edit().putString("lang", lang).commit()
        I18n.init(context)
    }
}
