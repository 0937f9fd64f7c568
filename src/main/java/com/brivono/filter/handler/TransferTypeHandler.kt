/*
 * Shows the transfer filter as an on/off row. It reads transferTypeKey from the filter settings
 * and treats it as on for every key except ANY and WITHOUT_TRANSFER. Each edit gets a
 * TransferTypeEditor that toggles the key, tracks it and writes it back.
 */
package com.brivono.filter.handler

import com.brivono.common.api.params.TransferTypeKey
import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.utils.FilterSettingsValues

class TransferTypeHandler : FilterToggleSelectHandler<TransferTypeKey>(
    FilterAction.TRANSFER_TYPE
) {
    override val titleId = R.string.filter_transfer

    override fun getBooleanValue(selected: TransferTypeKey): Boolean {
        return TransferTypeKey.ANY != selected && TransferTypeKey.WITHOUT_TRANSFER != selected
    }

    override fun readValue(filterSettingsValues: FilterSettingsValues): TransferTypeKey {
        return filterSettingsValues.filterSettings.transferTypeKey
    }

    override fun newEditor(filterSettingsValues: FilterSettingsValues): FilterRowHandler.EditorTask<TransferTypeKey> {
        return TransferTypeEditor()
    }

    private class TransferTypeEditor : ToggleValueEditor<TransferTypeKey>() {

        override fun toggleValue(currentValue: TransferTypeKey): TransferTypeKey {
            // Turning on from either off key gives WITH_TRANSFER, and turning off always gives
            // ANY. A stored WITHOUT_TRANSFER therefore does not come back after two toggles.
            return if ((TransferTypeKey.ANY == currentValue) ||
                (TransferTypeKey.WITHOUT_TRANSFER == currentValue)
            ) TransferTypeKey.WITH_TRANSFER
            else TransferTypeKey.ANY
        }

        override fun trackAction(
            tracker: FiltersTracker,
            value: TransferTypeKey?,
            focused: Boolean
        ) {
            // A null value is not tracked.
            value?.let { tracker.transferType(focused, it) }
        }

        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            // A null newValue keeps the stored key.
            newValue?.let { filterSettingsValues.filterSettings.transferTypeKey = it }
        }
    }
}
