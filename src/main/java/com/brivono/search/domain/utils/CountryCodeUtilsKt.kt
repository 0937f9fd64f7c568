/*
 * Resolves a country name written in English or German to its uppercase ISO code, or null when
 * nothing matches.
 */
package com.brivono.search.domain.utils

import java.text.Normalizer
import java.util.Locale

fun String.getCountryCode(): String? {
    // Accents are stripped and case is folded on both sides, so "Österreich" and "osterreich" both
    // resolve to AT.
    val searchCountry = this.normalizeToAscii().lowercase()
    val countries = Locale.getISOCountries()

    val locales = listOf(Locale.ENGLISH, Locale.GERMAN)

    // The first code whose display name matches wins.
    return countries.firstOrNull { countryCode ->
        val locale = Locale("", countryCode)
        locales.any { language ->
            locale.getDisplayCountry(language).normalizeToAscii().lowercase() == searchCountry
        }
    }?.uppercase()
}

private fun String.normalizeToAscii(): String {
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    return normalized.replace("\\p{Mn}+".toRegex(), "")
}
