package com.rentavel.mobile.i18n

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.rentavel.mobile.TestKit
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class I18nTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val deviceLocale = Locale.getDefault()

    /** I18n loads its language once per process; each case starts it again. */
    private fun initWith(saved: String?, device: Locale) {
        // The default locale is set before the language is loaded, so the device fallback sees it.
        Locale.setDefault(device)
        TestKit.language(saved)
    }

    /**
     * Restores the device locale so later tests do not inherit the one set here.
     */
    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    @Test
    fun choosesSavedThenDeviceThenEnglish() {
        // A saved language takes priority over the device.
        initWith(saved = "tr", device = Locale.ENGLISH)
        assertEquals("tr", I18n.getLang())
        initWith(saved = null, device = Locale.ENGLISH)
        assertEquals("en", I18n.getLang())
        // German has no dictionary here, so the result falls back to English.
        initWith(saved = null, device = Locale.GERMAN)
        assertEquals("en", I18n.getLang())
        // An unknown saved code is ignored, and the device language is used.
        initWith(saved = "xx", device = Locale.forLanguageTag("tr"))
        assertEquals("tr", I18n.getLang())
    }

    @Test
    fun translatesThroughTheLoadedDictionary() {
        initWith(saved = "en", device = Locale.forLanguageTag("tr"))
        assertEquals("Log In", I18n.tx("Giriş Yap"))
        // Leading and trailing spaces survive the translation.
        assertEquals("  Welcome back ", I18n.tx("  Tekrar hoş geldin "))
        assertEquals("3 days ago", I18n.tx("3 gün önce"))
        // "Bugün" is replaced on its own, while "izlendi" has no entry and stays as it is.
        assertEquals("Today izlendi", I18n.tx("Bugün izlendi"))

        I18n.INSTANCE.setLang(context, "tr")
        assertEquals("Giriş Yap", I18n.tx("Giriş Yap"))
    }
}
