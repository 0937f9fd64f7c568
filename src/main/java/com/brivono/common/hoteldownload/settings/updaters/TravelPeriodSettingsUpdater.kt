/*
 * Sets the start and end dates from a two-element values array, parsing each entry as an ISO local
 * date with Joda-Time.
 */
package com.brivono.common.hoteldownload.settings.updaters

import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.mobile.mpgproxy.model.data.ActiveTourOperators
import org.joda.time.LocalDate

internal class TravelPeriodSettingsUpdater : SettingsUpdater {

    override fun updateSettings(filterSettings: FilterSettings, value: String,
                                tourOperators: ActiveTourOperators?, values: Array<String>) {
        // With any other count neither date changes. Parsing throws on malformed text, and if the
        // end date fails, the new start date has already been set.
        if (values.size == 2) {
            val startDate = LocalDate.parse(values[0])
            filterSettings.startDate = startDate
            val endDate = LocalDate.parse(values[1])
            filterSettings.endDate = endDate
        }
    }
}
