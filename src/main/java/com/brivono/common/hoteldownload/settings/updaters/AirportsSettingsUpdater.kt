/*
 * Turns a semicolon-separated list of airport codes into an array and stores the codes that
 * FilterSettings.filterValidAirportCodes keeps as the package airport codes.
 */
package com.brivono.common.hoteldownload.settings.updaters

import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.mobile.mpgproxy.model.data.ActiveTourOperators

internal class AirportsSettingsUpdater : SettingsUpdater {

    override fun updateSettings(filterSettings: FilterSettings, value: String,
                                tourOperators: ActiveTourOperators?, values: Array<String>) {
        // Trailing empty pieces are dropped, so "MUC;FRA;" gives [MUC, FRA], while an empty piece
        // between two separators stays in the list.
        val airportValues = Regex(URL_VALUE_SEPARATOR).split(value).dropLastWhile { it.isEmpty() }
        filterSettings.packageAirportsCodes = FilterSettings.filterValidAirportCodes(airportValues.toTypedArray())
    }

    companion object {
        private const val URL_VALUE_SEPARATOR = ";"
    }
}
