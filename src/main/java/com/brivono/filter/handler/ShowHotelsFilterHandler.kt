/*
 * Drives the on/off row for whether hotels are shown only with prices. It reads
 * showHotelsFilterKey from the filter settings and reports the row as on only for WITH_PRICES.
 * Each edit gets a HotelsFilterEditor that flips between WITH_PRICES and MATCHING_CRITERIA, tracks
 * the change and writes the result back to the same setting.
 */
package com.brivono.filter.handler

import com.brivono.common.api.params.ShowHotelsFilterKey
import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.utils.FilterSettingsValues

class ShowHotelsFilterHandler : FilterToggleSelectHandler<ShowHotelsFilterKey>(
    FilterAction.SHOW_HOTELS
) {
    override val titleId = R.string.filter_hotel_show_filter

    override fun readValue(filterSettingsValues: FilterSettingsValues): ShowHotelsFilterKey {
        return filterSettingsValues.filterSettings.showHotelsFilterKey
    }

    override fun getBooleanValue(selected: ShowHotelsFilterKey): Boolean {
        return ShowHotelsFilterKey.WITH_PRICES == selected
    }

    override fun newEditor(filterSettingsValues: FilterSettingsValues): FilterRowHandler.EditorTask<ShowHotelsFilterKey> {
        return HotelsFilterEditor()
    }

    protected class HotelsFilterEditor :
        ToggleValueEditor<ShowHotelsFilterKey>() {
        /**
         * Any value other than WITH_PRICES, not only MATCHING_CRITERIA, switches to WITH_PRICES.
         */
        override fun toggleValue(currentValue: ShowHotelsFilterKey): ShowHotelsFilterKey {
            return if (ShowHotelsFilterKey.WITH_PRICES == currentValue)
                ShowHotelsFilterKey.MATCHING_CRITERIA
            else
                ShowHotelsFilterKey.WITH_PRICES
        }

        override fun trackAction(
            tracker: FiltersTracker,
            value: ShowHotelsFilterKey?,
            focused: Boolean
        ) {
            // A null value is not tracked at all.
            value?.let { tracker.showFilter(focused, it) }
        }

        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            // When newValue is null the stored key is left untouched.
            newValue?.let { filterSettingsValues.filterSettings.showHotelsFilterKey = it }
        }
    }
}
