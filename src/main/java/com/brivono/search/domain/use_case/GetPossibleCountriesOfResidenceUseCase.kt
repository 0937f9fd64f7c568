/*
 * Loads the countries a user may give as residence and prepares them for display. The list is
 * first sorted so that Germany, Switzerland and Austria lead, in an order picked by the locale's
 * country. All other countries follow, ordered by their raw names. Only after sorting are those
 * three renamed to German display names.
 */
package com.brivono.search.domain.use_case

import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.search.domain.model.Country
import com.brivono.search.domain.repository.PossibleCountriesOfResidenceRepository
import java.util.Locale

class GetPossibleCountriesOfResidenceUseCase(
    private val possibleCountriesOfResidenceRepository: PossibleCountriesOfResidenceRepository
) {

    suspend operator fun invoke(): List<Country> {
        val rawCountries = possibleCountriesOfResidenceRepository.getCountries()
        return rawCountries
            .reorderCountries()
            .localizeMarketCountryNamesToGerman()
    }

    /**
     * The country code picks the order. CH gives Switzerland, Germany, Austria, and AT gives
     * Austria, Germany, Switzerland. Any other code, including an empty one, gives Germany,
     * Switzerland, Austria.
     */
    private fun List<Country>.reorderCountries(
        userLocale: Locale = CommonAppComponentHolder.get().appConfig.userLocale
    ): List<Country> {
        val userCountryCode = userLocale.country

        val priorityOrder = when (userCountryCode) {
            "CH" -> listOf(
                SWITZERLAND_COUNTRY_ID,
                GERMANY_COUNTRY_ID,
                AUSTRIA_COUNTRY_ID
            )

            "AT" -> listOf(
                AUSTRIA_COUNTRY_ID,
                GERMANY_COUNTRY_ID,
                SWITZERLAND_COUNTRY_ID
            )

            else -> listOf(
                GERMANY_COUNTRY_ID,
                SWITZERLAND_COUNTRY_ID,
                AUSTRIA_COUNTRY_ID
            )
        }

        // For CH this maps Switzerland to 0, Germany to 1 and Austria to 2. Ids missing from the
        // map get Int.MAX_VALUE, so they sort last, by name in String order.
        val priorityMap: Map<String, Int> = priorityOrder.withIndex().associate { it.value to it.index }

        return sortedWith(
            compareBy<Country>(
                { priorityMap[it.id] ?: Int.MAX_VALUE },
                { it.name }
            )
        )
    }

    /**
     * A country whose id matches none of the three keeps its original name.
     */
    private fun List<Country>.localizeMarketCountryNamesToGerman(): List<Country> {
        val locale = Locale("de", "DE")
        val localeGerman = Locale.GERMAN
        val nameMap = mapOf(
            GERMANY_COUNTRY_ID to locale.getDisplayCountry(localeGerman),
            AUSTRIA_COUNTRY_ID to Locale("de", "AT").getDisplayCountry(localeGerman),
            SWITZERLAND_COUNTRY_ID to Locale("de", "CH").getDisplayCountry(localeGerman),
        )

        return map { country ->
            val localizedName = nameMap[country.id]
            if (localizedName != null) country.copy(name = localizedName) else country
        }
    }
}
