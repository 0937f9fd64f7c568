/*
 * Copies the adult count into the filter settings, taking it from the values array rather than
 * from the raw value string.
 */
package com.brivono.common.hoteldownload.settings.updaters

import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.mobile.mpgproxy.model.data.ActiveTourOperators

internal class AdultsSettingsUpdater : SettingsUpdater {

    override fun updateSettings(filterSettings: FilterSettings, value: String,
                                tourOperators: ActiveTourOperators?, values: Array<String>) {
        // Reads only the first element, so values must hold at least one entry.
        filterSettings.setSearchTravelAdults(values[0])
    }
}
