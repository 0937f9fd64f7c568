/*
 * Looks up the updater for a field name and falls back to a no-op updater for any name the table
 * lacks, so callers can apply every field the same way.
 */
package com.brivono.common.hoteldownload.settings.updaters

internal object SettingsUpdaterFactory {

    /**
     * Built on first access and then shared, so each mapped updater is one instance reused on
     * every call. This works because none of the listed updaters keeps state between calls.
     */
    private val settingsUpdaterMap: Map<String, SettingsUpdater> by lazy {
        mapOf(
            "travelType" to TravelTypeSettingsUpdater(),
            "travelDuration" to TravelDurationSettingsUpdater(),
            "travelPeriod" to TravelPeriodSettingsUpdater(),
            "adults" to AdultsSettingsUpdater(),
            "children" to ChildrenSettingsUpdater(),
            "airports" to AirportsSettingsUpdater(),
            "transfer" to TransferSettingsUpdater(),
            "recommendation" to RecommendationSettingsUpdater(),
            "boardType" to BoardTypeSettingsUpdater(),
            "tourOperators" to TourOperatorsSettingsUpdater()
        )
    }

    fun getUpdater(field: String): SettingsUpdater {
        // Lookups are case-sensitive, so "Adults" or an unlisted name such as "sortOrder" gets a
        // new EmptySettingsUpdater on each call.
        return settingsUpdaterMap.getOrElse(field, {
            EmptySettingsUpdater()
        })
    }

}
