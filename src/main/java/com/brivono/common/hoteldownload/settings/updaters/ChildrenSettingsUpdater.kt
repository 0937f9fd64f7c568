/*
 * Stores the children value on the filter settings after switching its separator from semicolons
 * to commas.
 */
package com.brivono.common.hoteldownload.settings.updaters

import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.mobile.mpgproxy.model.data.ActiveTourOperators

internal class ChildrenSettingsUpdater : SettingsUpdater {

    override fun updateSettings(filterSettings: FilterSettings, value: String,
                                tourOperators: ActiveTourOperators?, values: Array<String>) {
        // Every semicolon is replaced, so "4;7;12" is passed on as "4,7,12", and a value without
        // semicolons is passed on as it is.
        filterSettings.setSearchTravelChildren(value.replace(URL_VALUE_SEPARATOR, ","))
    }

    companion object {
        private const val URL_VALUE_SEPARATOR = ";"
    }
}
