/*
 * Lets the user pick the return flight time range from a string-array resource. The handler reads
 * the stored destinationFlightTimeRangeEnum, turns it into an array position by enum ordinal, and
 * builds an editor that opens a single-choice list at that position. The editor maps the chosen
 * position back through FlightTimeRangeEnum.values(), so the array resource and the enum must list
 * their entries in the same order.
 */
package com.brivono.filter.handler

import com.brivono.common.api.params.FlightTimeRangeEnum
import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.utils.FilterSettingsValues

internal class DestinationFlightTimeHandler :
    FilterArrayedSelectHandler<FlightTimeRangeEnum>(
        FilterAction.DESTINATION_FLIGHT_TIME, R.array.flight_time_ranges
    ) {

    override val titleId: Int = R.string.filter_return_flight_time

    /**
     * The ordinal is also the index into R.array.flight_time_ranges, used both for the row text
     * and for the preselected option.
     */
    override fun getValueIndex(selected: FlightTimeRangeEnum): Int = selected.ordinal

    override fun readValue(filterSettingsValues: FilterSettingsValues): FlightTimeRangeEnum =
        filterSettingsValues.filterSettings.destinationFlightTimeRangeEnum

    override fun newEditor(filterSettingsValues: FilterSettingsValues):
            EditorTask<FlightTimeRangeEnum> {
        return DestinationFlightTimeEditor(R.array.flight_time_ranges,
            titleId,
            getValueIndex(readValue(filterSettingsValues)))
    }

    private class DestinationFlightTimeEditor(arrayId: Int, titleId: Int, selectedIndex: Int) :
        FilterArrayEditor<FlightTimeRangeEnum>(arrayId, titleId, selectedIndex) {
        /**
         * Inverse of getValueIndex: for example, position 0 gives the first enum constant.
         */
        override fun getValue(index: Int): FlightTimeRangeEnum =
            FlightTimeRangeEnum.values()[index]

        override fun trackAction(
            tracker: FiltersTracker,
            value: FlightTimeRangeEnum?,
            focused: Boolean
        ) {
            value?.apply { tracker.destinationFlightTime(focused, this) }
        }

        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            // When no option was chosen, newValue is null and the stored range is left unchanged.
            newValue?.apply { filterSettingsValues.filterSettings.destinationFlightTimeRangeEnum = this }
        }
    }

}
