/*
 * Edits the travel type by choosing from the filter_travel_types string array, with the enum
 * ordinal serving as the array index in both directions. getValueIndex turns the stored key into a
 * position, and TravelTypeEditor.getValue turns a chosen position back into
 * TravelTypeKey.values()[index].
 */
package com.brivono.filter.handler

import com.brivono.common.api.params.TravelTypeKey
import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.utils.FilterSettingsValues

class TravelTypeSelectHandler : FilterArrayedSelectHandler<TravelTypeKey>(
    FilterAction.TRAVEL_TYPE,
    R.array.filter_travel_types
) {
    override val titleId = R.string.filter_travel_type

    /**
     * Because of this, the entries of filter_travel_types must appear in the same order as the
     * TravelTypeKey constants.
     */
    override fun getValueIndex(selected: TravelTypeKey): Int {
        return selected.ordinal
    }

    override fun readValue(filterSettingsValues: FilterSettingsValues): TravelTypeKey {
        return filterSettingsValues.filterSettings.travelTypeKey
    }

    override fun newEditor(filterSettingsValues: FilterSettingsValues): FilterRowHandler.EditorTask<TravelTypeKey> {
        // The editor starts on the position of the value stored now.
        return TravelTypeEditor(
            R.array.filter_travel_types,
            titleId,
            getValueIndex(readValue(filterSettingsValues))
        )
    }

    private class TravelTypeEditor(arrayId: Int, titleId: Int, selectedIndex: Int) :
        FilterArrayEditor<TravelTypeKey>(arrayId, titleId, selectedIndex) {

        override fun trackAction(
            tracker: FiltersTracker,
            value: TravelTypeKey?,
            focused: Boolean
        ) {
            value?.let { tracker.travelType(focused, it) }
        }

        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            // A null newValue leaves the stored travel type unchanged.
            newValue?.let { filterSettingsValues.filterSettings.travelTypeKey = it }
        }

        override fun getValue(index: Int): TravelTypeKey {
            return TravelTypeKey.values()[index]
        }
    }
}
