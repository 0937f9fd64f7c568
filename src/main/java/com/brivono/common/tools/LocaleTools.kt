/*
 * Returns the locale's country code, or its language upper-cased when the country is empty, so a
 * "de" locale gives "DE".
 */
package com.brivono.common.tools

import android.text.TextUtils
import java.util.Locale

object LocaleTools {
    fun getCountryOrLanguage(locale: Locale): String {
        return if (TextUtils.isEmpty(locale.country)) locale.language.uppercase(Locale.ROOT) else locale.country
    }
}
