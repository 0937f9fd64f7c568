/*
 * Sets the transfer type on the filter settings from a flag value.
 */
package com.brivono.common.hoteldownload.settings.updaters

import com.brivono.common.api.params.TransferTypeKey
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.mobile.mpgproxy.model.data.ActiveTourOperators

internal class TransferSettingsUpdater : SettingsUpdater {

    override fun updateSettings(filterSettings: FilterSettings, value: String,
                                tourOperators: ActiveTourOperators?, values: Array<String>) {
        // Unlike the recommendation updater, every call sets a key. "1" means WITH_TRANSFER, and
        // any other value, such as "0" or "yes", resets it to ANY.
        if ("1" == value) {
            filterSettings.transferTypeKey = TransferTypeKey.WITH_TRANSFER
        } else {
            filterSettings.transferTypeKey = TransferTypeKey.ANY
        }
    }
}
