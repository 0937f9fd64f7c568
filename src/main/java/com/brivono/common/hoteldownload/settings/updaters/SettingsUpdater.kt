/*
 * Defines the single operation through which each field-specific updater writes one value into a
 * FilterSettings object.
 */
package com.brivono.common.hoteldownload.settings.updaters

import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.mobile.mpgproxy.model.data.ActiveTourOperators

internal interface SettingsUpdater {

    /**
     * Implementations read either value or values, and tourOperators may be null.
     */
    fun updateSettings(filterSettings: FilterSettings, value: String, tourOperators: ActiveTourOperators?, values: Array<String>)

}
