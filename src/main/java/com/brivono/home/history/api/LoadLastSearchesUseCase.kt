/*
 * Turns stored search suggestions into LastSearch entries for Rx callers, and can delete the
 * stored suggestions. Loading fetches up to limit suggestions, then maps each one through
 * asLastSearch, which looks up that suggestion's filter settings by id one at a time.
 */
package com.brivono.home.history.api

import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.local_datasource.filter_settings.FilterSettingsLocalDataSource
import com.brivono.common.local_datasource.model.FilterSettingsModel
import com.brivono.common.local_datasource.model.SearchSuggestionModel
import com.brivono.common.local_datasource.model.SearchSuggestionType
import com.brivono.common.local_datasource.search_suggestion.SearchSuggestionLocalDataSource
import io.reactivex.Single
import java.util.Locale
import kotlinx.coroutines.rx2.rxSingle

class LoadLastSearchesUseCase(
    private val searchSuggestionLocalDataSource: SearchSuggestionLocalDataSource,
    private val filterSettingsLocalDataSource: FilterSettingsLocalDataSource
) {

    /**
     * rxSingle is cold, so each subscription runs the load again; any data-source failure arrives
     * through onError.
     */
    fun loadLastSearches(limit: Int): Single<List<LastSearch>> = rxSingle {
        loadSync(limit)
    }

    /**
     * map keeps one entry per suggestion, including unmatched types, so the result has as many
     * items as the suggestion list.
     */
    private suspend fun loadSync(limit: Int): List<LastSearch> =
        getSuggestions(limit)
            .map { asLastSearch(it) }

    private suspend fun getSuggestions(limit: Int): List<SearchSuggestionModel> {
        return searchSuggestionLocalDataSource.getSuggestionsForCitiesRegionsAndCountries(limit)
    }

    /**
     * Suspends until deleteAll returns, and its errors reach the caller.
     */
    suspend fun clearLastSearched() {
        searchSuggestionLocalDataSource.deleteAll()
    }

    private suspend fun asLastSearch(searchSuggestion: SearchSuggestionModel): LastSearch {
        // Locale.ROOT keeps the lowercasing the same whatever the device locale is, and itemType
        // must already be lowercase to match.
        val locale = Locale.ROOT
        // Any other item type becomes a placeholder with an empty name, empty uuid and default
        // settings, rather than being dropped.
        return when {
            searchSuggestion.itemType == SearchSuggestionType.CITY.value.lowercase(locale) ||
                searchSuggestion.itemType == SearchSuggestionType.REGION.value.lowercase(locale) ||
                searchSuggestion.itemType == SearchSuggestionType.COUNTRY.value.lowercase(locale)
                -> {
                // There is one lookup per matching suggestion; null means no settings are stored
                // under that id.
                val filterSettings = filterSettingsLocalDataSource.getById(searchSuggestion.filterSettingsId)

                if (filterSettings != null) {
                    LastSearch(
                        name = searchSuggestion.text ?: "",
                        uuid = searchSuggestion.itemUuid ?: "",
                        searchParams = FilterSettings(filterSettings)
                    )
                } else {
                    // Missing settings fall back to a default FilterSettingsModel, keeping the
                    // name and uuid.
                    LastSearch(
                        name = searchSuggestion.text ?: "",
                        uuid = searchSuggestion.itemUuid ?: "",
                        searchParams = FilterSettings(FilterSettingsModel())
                    )
                }
            }

            else -> LastSearch("", "", FilterSettings(FilterSettingsModel()))
        }
    }
}
