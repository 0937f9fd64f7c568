/*
 * Maps the raw value through OffersApiValueMapper and stores the result as the board type key. The
 * values array and the tour operators are not used.
 */
package com.brivono.common.hoteldownload.settings.updaters

import com.brivono.common.api.mpg.OffersApiValueMapper
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.mobile.mpgproxy.model.data.ActiveTourOperators

internal class BoardTypeSettingsUpdater : SettingsUpdater {
    override fun updateSettings(filterSettings: FilterSettings, value: String,
                                tourOperators: ActiveTourOperators?, values: Array<String>) {
        filterSettings.boardTypeKey = OffersApiValueMapper.mapValue(value)
    }
}
