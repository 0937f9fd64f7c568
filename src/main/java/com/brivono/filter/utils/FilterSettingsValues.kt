/*
 * Keeps the user's filter choices as named groups of selected string values, loaded from a
 * FilterSettings and written back to one. The constructor and readFromSettings fill the groups,
 * replacing any earlier choices. updateValue and isSelected edit and query single items by group
 * and name. writeToSettings converts each group back into the typed settings fields.
 */
package com.brivono.filter.utils

import com.brivono.common.api.params.HotelCategoryKey
import com.brivono.common.api.params.HotelRatingSummaryKey
import com.brivono.common.api.params.RecommendationGroupKey
import com.brivono.common.api.params.RoomTypeKey
import com.brivono.common.data.IdObject
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.search.FacilityStub
import com.brivono.common.tools.ArraysTools
import com.brivono.common.tools.EnumTools

class FilterSettingsValues(val filterSettings: FilterSettings) {
    /**
     * Maps a group constant to its set of selected names. Sets drop duplicates and do not keep
     * order.
     */
    private val selectedValues: MutableMap<String, MutableSet<String>>

    init {
        this.selectedValues = HashMap()
        readFromSettings(this.filterSettings)
    }

    fun readFromSettings() {
        readFromSettings(filterSettings)
    }

    private fun readFromSettings(filterSettings: FilterSettings) {
        // Clearing first makes a reload replace unsaved edits instead of merging with them.
        this.selectedValues.clear()

        val allFacilities = filterSettings.allFacilities
        val recommendationGroups = filterSettings.recommendationGroups
        val ratingSummaries = filterSettings.ratingSummaries
        val hotelCategoryKey = filterSettings.hotelCategoryKey
        val filterRoomTypes = filterSettings.filterRoomTypes

        addIds(FACILITIES, allFacilities)
        addIds(RATING_SUMMARIES, ratingSummaries)
        addValues(RECOMMENDATIONS, recommendationGroups)
        // Only one category is read, so this group starts with a single entry.
        addValue(HOTEL_CATEGORIES, hotelCategoryKey.toString())
        addValues(ROOM_TYPES, filterRoomTypes)
    }

    /**
     * A missing group gives an empty array, so the writers then store empty selections.
     */
    private fun getGroupValues(group: String): Array<String> {
        val groupValues = this.selectedValues[group]

        if (groupValues != null) {
            return groupValues.toTypedArray<String>()
        }

        return arrayOf()
    }

    fun writeToSettings(filterSettings: FilterSettings) {
        writeFacilities(filterSettings)
        writeRatingSummaries(filterSettings)
        writeRecommendationGroups(filterSettings)
        writeHotelCategory(filterSettings)
        writeRoomTypes(filterSettings)
    }

    private fun writeHotelCategory(filterSettings: FilterSettings) {
        val hotelCategories = this.selectedValues[HOTEL_CATEGORIES]
        // The result starts at ANY and changes only when a selected key has a larger ordinal than
        // the current one. A key whose ordinal is below ANY's can therefore never be chosen.
        var hotelCategoryKey = HotelCategoryKey.ANY

        if (hotelCategories != null && !hotelCategories.isEmpty()) {
            // With two selected categories of ordinals 2 and 4, the loop ends with ordinal 4.
            for (category in hotelCategories) {
                // Enum valueOf throws IllegalArgumentException when the stored name matches no
                // constant.
                val key = HotelCategoryKey.valueOf(category)

                // keep the highest selected category
                if (key.ordinal > hotelCategoryKey.ordinal) {
                    hotelCategoryKey = key
                }
            }
        }

        filterSettings.hotelCategoryKey = hotelCategoryKey
    }

    private fun writeFacilities(filterSettings: FilterSettings) {
        val items = getGroupValues(FACILITIES)
        filterSettings.allFacilities = ArraysTools.fromIds(items, FacilityStub.values())
    }

    private fun writeRatingSummaries(filterSettings: FilterSettings) {
        val items = getGroupValues(RATING_SUMMARIES)
        filterSettings.ratingSummaries = ArraysTools.fromIds(items, HotelRatingSummaryKey.values())
    }

    private fun writeRecommendationGroups(filterSettings: FilterSettings) {
        val items = getGroupValues(RECOMMENDATIONS)
        // UNKNOWN is passed as the fallback, and the loop below drops every UNKNOWN, so names with
        // no matching key are not written.
        val values = EnumTools.findEnumKeys(RecommendationGroupKey::class.java, arrayOf(*items), RecommendationGroupKey.UNKNOWN)
        val recommendationGroups = ArrayList<RecommendationGroupKey>()

        for (recommendationGroup in values) {
            if (recommendationGroup != RecommendationGroupKey.UNKNOWN) {
                recommendationGroups.add(recommendationGroup)
            }
        }

        filterSettings.recommendationGroups = recommendationGroups
    }

    private fun writeRoomTypes(filterSettings: FilterSettings) {
        val items = getGroupValues(ROOM_TYPES)
        // Same lookup as the recommendation groups: entries that come back as UNKNOWN are filtered
        // out below.
        val roomTypes = EnumTools.findEnumKeys(RoomTypeKey::class.java, arrayOf(*items), RoomTypeKey.UNKNOWN)
        val types = ArrayList<RoomTypeKey>()

        for (roomType in roomTypes) {
            if (roomType != RoomTypeKey.UNKNOWN) {
                types.add(roomType)
            }
        }

        filterSettings.filterRoomTypes = types
    }

    /**
     * Selecting adds the name to its group and deselecting removes it. Nothing reaches
     * FilterSettings until writeToSettings is called.
     */
    fun updateValue(item: FilterSettingsItem, selected: Boolean) {
        if (selected) {
            this.addValue(item)
        } else {
            this.removeValue(item)
        }
    }

    private fun addValue(item: FilterSettingsItem) {
        this.addValue(item.group, item.name)
    }

    /**
     * Creates the group's set on first use.
     */
    private fun addValue(group: String, name: String) {
        var groupValues: MutableSet<String>? = this.selectedValues[group]

        if (groupValues == null) {
            groupValues = HashSet()
            this.selectedValues[group] = groupValues
        }

        groupValues.add(name)
    }

    private fun <T> addValues(group: String, values: List<T>?) {
        if (values != null && !values.isEmpty()) {
            for (value in values) {
                this.addValue(group, value.toString())
            }
        }
    }

    private fun <T : IdObject> addIds(group: String, values: List<T?>?) {
        if (values != null && !values.isEmpty()) {
            for (value in values) {
                // Items are stored by their id as text, which is what ArraysTools.fromIds receives
                // back when writing.
                this.addValue(group, value?.id.toString())
            }
        }
    }

    /**
     * Removing a name that is not in the group, or from a group that does not exist, is a no-op.
     * An emptied set stays in the map.
     */
    private fun removeValue(item: FilterSettingsItem) {
        val groupValues = this.selectedValues[item.group]

        if (groupValues != null) {
            groupValues.remove(item.name)
        }
    }

    fun isSelected(item: FilterSettingsItem): Boolean {
        val groupValues = this.selectedValues[item.group]

        // False when the group was never filled.
        return groupValues != null && groupValues.contains(item.name)
    }

    /**
     * The group must be one of the companion constants for the choice to be written back, because
     * writeToSettings reads only those keys.
     */
    interface FilterSettingsItem {
        val name: String
        val group: String
    }

    companion object {
        const val FACILITIES: String = "facilities"
        const val RECOMMENDATIONS: String = "recommendations"
        const val ROOM_TYPES: String = "roomTypes"
        const val RATING_SUMMARIES: String = "ratingSummaries"
        const val HOTEL_CATEGORIES: String = "hotelCategories"
    }
}
