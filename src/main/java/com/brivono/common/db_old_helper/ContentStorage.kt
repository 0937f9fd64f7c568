/*
 * Records recent destination and hotel searches as search suggestions in a local store and links
 * filter settings to them. addRecentDestination and the two addRecentHotel overloads build a
 * comma-joined "extra" text from parent place names, then call insertOrUpdateSearchSuggestion,
 * which reuses a row matched by type and uuid or starts a new one, and saves it with a fresh
 * timestamp. Filter settings live in a separate store that the suggestion points to through
 * filterSettingsId. storeSearchSettings updates the linked settings row, or inserts one and
 * re-saves the suggestion with the new link. Both data sources are read from
 * CommonAppComponentHolder once, when the object is first accessed, so the holder must be ready
 * before any call.
 */
package com.brivono.common.db_old_helper

import android.text.TextUtils
import com.brivono.common.api.search.DestinationType
import com.brivono.common.api.search.model.Destination
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.app.AppConstants
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.local_datasource.model.FilterSettingsModel
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.local_datasource.model.SearchSuggestionModel
import com.brivono.common.local_datasource.model.SearchSuggestionType
import java.util.Date

object ContentStorage {

    private val filterSettingsLocalDataSource =
        CommonAppComponentHolder.get().filterSettingsLocalDataSource
    private val searchSuggestionLocalDataSource =
        CommonAppComponentHolder.get().searchSuggestionLocalDataSource

    suspend fun addRecentDestination(
        destination: Destination,
        filterSettings: FilterSettings
    ) {
        // TextUtils.isEmpty is true for both null and "", so a destination without a type is
        // treated as a city.
        val type = if (TextUtils.isEmpty(destination.type)) {
            DestinationType.CITY.value
        } else {
            destination.type
        }
        // Stays null for any type other than city or region, for example a country.
        var extraText: String? = null
        when {
            type.equals(DestinationType.CITY.value, ignoreCase = true) -> {
                val region = getParentNameByType(
                    destination,
                    DestinationType.REGION.value
                )
                val country = getParentNameByType(
                    destination,
                    DestinationType.COUNTRY.value
                )
                // Region comes before country, so region "Bavaria" and country "Germany" give
                // "Bavaria, Germany". Only a country gives "Germany", and neither gives null.
                val elements = arrayListOf<String?>()

                if (region != null && region.isNotEmpty()) {
                    elements.add(region)
                }
                if (country != null && country.isNotEmpty()) {
                    elements.add(country)
                }
                if (elements.size > 1) {
                    extraText = elements.joinToString(", ")
                } else if (elements.isNotEmpty()) {
                    extraText = elements[0]
                }
            }

            type.equals(DestinationType.REGION.value, ignoreCase = true) -> {
                extraText = getParentNameByType(
                    destination,
                    DestinationType.COUNTRY.value
                )
            }
        }
        val name = destination.name
        // A suggestion can be null when the name is too short, and then no filter settings are
        // stored.
        if (name != null && type != null) {
            val suggestion = insertOrUpdateSearchSuggestion(
                name,
                type,
                extraText,
                destination.uuid
            )
            if (suggestion != null) {
                storeSearchSettings(
                    suggestion,
                    filterSettings.filterSettingsModel
                )
            }
        }
    }

    private fun getParentNameByType(
        destination: Destination,
        typeToMatch: String
    ): String? {
        // Takes the first parent whose type matches, ignoring case. The result can still be null
        // if that parent has no name.
        val parentList = destination.parents ?: return null
        return parentList
            .filter { p ->
                p != null && typeToMatch.equals(
                    p.type,
                    ignoreCase = true
                )
            }
            .map { parent -> parent?.name }
            .firstOrNull()
    }

    private suspend fun storeSearchSettings(
        suggestion: SearchSuggestionModel,
        filterSettingsModel: FilterSettingsModel
    ) {
        // A missing filterSettingsId and an id with no stored row both fall through to the insert
        // branch.
        var settingsModel = suggestion.filterSettingsId?.let {
            filterSettingsLocalDataSource.getById(it)
        }
        if (settingsModel != null) {
            settingsModel = settingsModel.copyValuesFrom(filterSettingsModel)
            filterSettingsLocalDataSource.update(settingsModel)
        } else {
            // The passed model is copied with its id cleared before insert. The returned id is
            // then written into the suggestion, and the suggestion is saved again so it points at
            // the new settings row.
            settingsModel = filterSettingsModel.copy(id = null)
            val settingsId = filterSettingsLocalDataSource.insert(settingsModel)
            val updatedSuggestion = suggestion.copy(filterSettingsId = settingsId)
            searchSuggestionLocalDataSource.insertOrReplace(updatedSuggestion)
        }
    }

    suspend fun addHotelSearchSetting(
        hotelUuid: String,
        searchValues: FilterSettings
    ) {
        // Settings for a hotel the user never picked as a suggestion still need a row to hang on,
        // so a placeholder is created when none matches.
        val existingSuggestion = searchSuggestionLocalDataSource.findByTypeAndUuid(
            SearchSuggestionType.HOTEL.value,
            hotelUuid
        )
        val suggestion = existingSuggestion ?: createDummyHotelSuggestion(hotelUuid)
        storeSearchSettings(suggestion, searchValues.filterSettingsModel)
    }

    private suspend fun createDummyHotelSuggestion(hotelUuid: String): SearchSuggestionModel {
        // Hidden and without text. A later addRecentHotel for the same uuid finds this row and
        // makes it visible.
        val model = SearchSuggestionModel(
            timestamp = Date(),
            itemUuid = hotelUuid,
            itemType = SearchSuggestionType.HOTEL.value,
            visible = false
        )
        val id = searchSuggestionLocalDataSource.insertOrReplace(model)
        // The copy carries the id returned by the insert, so the later save in storeSearchSettings
        // reuses that id.
        return model.copy(id = id)
    }

    suspend fun addRecentHotel(hotel: HotelModel) {
        // Parts are ordered city, region, country. Empty or null parts are skipped, so city "Lyon"
        // with country "France" gives "Lyon, France".
        val extraPartElements = arrayListOf<CharSequence?>()
        if (hotel.cityName != null && hotel.cityName.isNotEmpty()) {
            extraPartElements.add(hotel.cityName)
        }
        if (hotel.regionName != null && hotel.regionName.isNotEmpty()) {
            extraPartElements.add(hotel.regionName)
        }
        if (hotel.countryName != null && hotel.countryName.isNotEmpty()) {
            extraPartElements.add(hotel.countryName)
        }
        val extraPart: String? = when {
            extraPartElements.size > 1 -> {
                extraPartElements.joinToString(", ")
            }
            extraPartElements.isNotEmpty() -> {
                extraPartElements[0].toString()
            }
            else -> {
                null
            }
        }
        // A null name becomes "", which fails the length check, so nothing is stored. The uuid
        // check runs first, so a null hotel uuid still throws.
        insertOrUpdateSearchSuggestion(
            hotel.name ?: "",
            SearchSuggestionType.HOTEL.value,
            extraPart,
            hotel.uuid
        )
    }

    /**
     * Unlike the HotelModel overload, a null name skips the call, so the uuid check never runs.
     */
    suspend fun addRecentHotel(hotel: Hotel) {
        val extraPartElements: MutableList<CharSequence> = arrayListOf()
        hotel.city?.name?.takeIf { it.isNotEmpty() }?.let { extraPartElements.add(it) }
        hotel.region?.name?.takeIf { it.isNotEmpty() }?.let { extraPartElements.add(it) }
        hotel.country?.name?.takeIf { it.isNotEmpty() }?.let { extraPartElements.add(it) }
        val extraPart: String? = when {
            extraPartElements.size > 1 -> {
                extraPartElements.joinToString(", ")
            }
            extraPartElements.isNotEmpty() -> {
                extraPartElements[0].toString()
            }
            else -> {
                null
            }
        }
        hotel.name?.let { name ->
            insertOrUpdateSearchSuggestion(
                name,
                SearchSuggestionType.HOTEL.value,
                extraPart,
                hotel.uuid
            )
        }
    }

    private suspend fun insertOrUpdateSearchSuggestion(
        name: String,
        type: String,
        parentName: String?,
        uuid: String?
    ): SearchSuggestionModel? {
        // Lookups and storage use the lowercased type. checkTypeRequirementOrThrow compares that
        // lowercased value against the enum values as written.
        val itemType = type.lowercase()
        checkTypeRequirementOrThrow(itemType, uuid)
        // Texts shorter than three characters are not stored as suggestions
        if (TextUtils.isEmpty(name) || name.trim().count() < AppConstants.SUGGESTION_MINIMUM_LENGTH) {
            return null
        }
        // The length check counts the trimmed text. Padding with spaces does not help a short name
        // pass, and only the trimmed text is stored.
        val realQuery = name.trim()
        val textExtra: String? = parentName
        var matchingSuggestion: SearchSuggestionModel? = null
        // Only these four kinds are matched by uuid. Any other type always starts from a fresh
        // SearchSuggestionModel.
        if (itemType == SearchSuggestionType.HOTEL.value.lowercase()
            || itemType == SearchSuggestionType.CITY.value.lowercase()
            || itemType == SearchSuggestionType.COUNTRY.value.lowercase()
            || itemType == SearchSuggestionType.REGION.value.lowercase()
        ) {
            matchingSuggestion = searchSuggestionLocalDataSource.findByTypeAndUuid(
                itemType,
                uuid ?: ""
            )
        }
        // A reused row keeps fields that the copy leaves alone, such as id and filterSettingsId,
        // so earlier settings stay linked. Timestamp, texts and visibility are overwritten.
        var suggestion = matchingSuggestion ?: SearchSuggestionModel()
        suggestion = suggestion.copy(
            timestamp = Date(),
            text = realQuery,
            textLowerCase = realQuery.lowercase(),
            textExtra = textExtra,
            itemUuid = uuid,
            itemType = itemType,
            visible = true
        )
        // The returned id is put on the model so storeSearchSettings can save the same suggestion
        // again with its settings link.
        val id = searchSuggestionLocalDataSource.insertOrReplace(suggestion)
        suggestion = suggestion.copy(id = id)

        return suggestion

    }

    /**
     * Throws IllegalArgumentException when one of the four typed kinds has no uuid. Any other type
     * accepts a null uuid.
     */
    private fun checkTypeRequirementOrThrow(itemType: String?, itemUuid: String?) {
        if ((itemType == SearchSuggestionType.HOTEL.value
                    || itemType == SearchSuggestionType.CITY.value
                    || itemType == SearchSuggestionType.REGION.value
                    || itemType == SearchSuggestionType.COUNTRY.value) && itemUuid == null
        ) {
            throw IllegalArgumentException("itemUuid can't be null for itemType = $itemType")
        }
    }
}
