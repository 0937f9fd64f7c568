/*
 * Checks that the review language filter of AppSettings is kept in shared preferences. Each call
 * to settings() builds a new AppSettings over the same named preferences file with a German
 * locale, so a value written through one instance has to come back through another. The init block
 * sets the build config before any instance is built.
 */
package com.brivono.common.setting

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.brivono.common.api.params.ReviewLanguageSet
import com.brivono.common.app.BrivoNoBuildConfig
import com.brivono.common.cache.SharedPreferencesManagerImpl
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    init {
        // as BrivoNoApp sets it when its class loads; the manifest does not name the app yet
        BrivoNoBuildConfig.CONFIG = BrivoNoBuildConfig(false)
    }

    private fun settings() = AppSettings(SharedPreferencesManagerImpl(context, "settings-test"), Locale.GERMANY)

    @Test
    fun reviewFilterIsStoredInThePreferencesAndReadBackByANewInstance() {
        // Nothing is stored yet, so the filter holds the locale's language, de for Germany.
        assertEquals(setOf("de"), settings().reviewFilter.languages)

        // ReviewLanguageSet takes its languages as one semicolon-separated string, which a fresh
        // instance reads back as the set en, fr.
        settings().reviewFilter = ReviewLanguageSet("en;fr")

        assertEquals(setOf("en", "fr"), settings().reviewFilter.languages)
    }
}
