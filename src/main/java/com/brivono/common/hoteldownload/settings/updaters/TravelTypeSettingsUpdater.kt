/*
 * Picks the package or hotels travel type from a string value and stores it on the filter
 * settings.
 */
package com.brivono.common.hoteldownload.settings.updaters

import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.mobile.mpgproxy.model.data.ActiveTourOperators

internal class TravelTypeSettingsUpdater : SettingsUpdater {

    override fun updateSettings(filterSettings: FilterSettings, value: String,
                                tourOperators: ActiveTourOperators?, values: Array<String>) {
            // Compares value with each key's type string, ignoring case and checking PACKAGE
            // first. A value that matches neither leaves travelTypeKey unchanged.
            if (TravelTypeKey.PACKAGE.type.equals(value, ignoreCase = true)) {
                filterSettings.travelTypeKey = TravelTypeKey.PACKAGE
            } else if (TravelTypeKey.HOTELS.type.equals(value, ignoreCase = true)) {
                filterSettings.travelTypeKey = TravelTypeKey.HOTELS
            }
    }
}
