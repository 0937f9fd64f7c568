/*
 * Builds a TravelDuration in days from a minimum and a maximum entry and stores it as the package
 * duration.
 */
package com.brivono.common.hoteldownload.settings.updaters

import com.brivono.common.api.params.TravelDuration
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.mobile.mpgproxy.model.data.ActiveTourOperators

internal class TravelDurationSettingsUpdater : SettingsUpdater {

    override fun updateSettings(filterSettings: FilterSettings, value: String,
                                tourOperators: ActiveTourOperators?, values: Array<String>) {
        // Needs exactly two entries. Any other count leaves the current duration unchanged.
        if (values.size != 2) {
            return
        }
        // A non-numeric entry falls back to 0, so ["3", "x"] becomes TravelDuration.days(3, 0).
        val min = values[0].toIntOrNull() ?: 0
        val max = values[1].toIntOrNull() ?: 0
        val travelDuration = TravelDuration.days(min, max)
        filterSettings.packageDuration = travelDuration
    }
}
