/*
 * Hands the raw value and the active tour operators, which may be null, to
 * FilterSettings.addTourOperators, and that helper decides how they are applied.
 */
package com.brivono.common.hoteldownload.settings.updaters

import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.mobile.mpgproxy.model.data.ActiveTourOperators

internal class TourOperatorsSettingsUpdater : SettingsUpdater {
    override fun updateSettings(filterSettings: FilterSettings, value: String,
                                tourOperators: ActiveTourOperators?, values: Array<String>) {
        FilterSettings.addTourOperators(filterSettings, value, tourOperators)
    }
}
