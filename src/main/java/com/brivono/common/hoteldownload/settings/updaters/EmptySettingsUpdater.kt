/*
 * A no-op updater that accepts any arguments and leaves the filter settings untouched, so callers
 * can apply fields they do not handle without checking for null.
 */
package com.brivono.common.hoteldownload.settings.updaters

import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.mobile.mpgproxy.model.data.ActiveTourOperators

internal class EmptySettingsUpdater : SettingsUpdater {
    override fun updateSettings(filterSettings: FilterSettings, value: String,
                                tourOperators: ActiveTourOperators?, values: Array<String>) {
        /* Do nothing, useful in some cases */
    }
}
