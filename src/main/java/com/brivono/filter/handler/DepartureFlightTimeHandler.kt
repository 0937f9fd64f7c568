/*
 * A single-choice filter for the departure flight time range, built like the board-type handler.
 * The stored range is shown as the string-array row at its enum ordinal. The editor turns the
 * chosen row back into a range, tracks it and saves it.
 */
package com.brivono.filter.handler

import androidx.annotation.StringRes
import com.brivono.common.api.params.FlightTimeRangeEnum
import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.utils.FilterSettingsValues

class DepartureFlightTimeHandler : FilterArrayedSelectHandler<FlightTimeRangeEnum>(
    FilterAction.DEPARTURE_FLIGHT_TIME,
    R.array.flight_time_ranges
) {
    @get:StringRes
    override val titleId = R.string.filter_departure_flight_time

    /**
     * flight_time_ranges must list its rows in FlightTimeRangeEnum order, because the ordinal is
     * used as the row index; for example, the third constant selects the third row.
     */
    override fun getValueIndex(selected: FlightTimeRangeEnum) = selected.ordinal

    override fun readValue(filterSettingsValues: FilterSettingsValues): FlightTimeRangeEnum {
        return filterSettingsValues.filterSettings.departureFlightTimeRangeEnum
    }

    override fun newEditor(filterSettingsValues: FilterSettingsValues): EditorTask<FlightTimeRangeEnum> {
        // The editor opens with the currently saved range preselected.
        return DepartureFlightTimeEditor(
            R.array.flight_time_ranges,
            R.string.filter_departure_flight_time,
            getValueIndex(readValue(filterSettingsValues))
        )
    }

    private class DepartureFlightTimeEditor(arrayId: Int, titleId: Int, selectedIndex: Int) :
        FilterArrayEditor<FlightTimeRangeEnum>(arrayId, titleId, selectedIndex) {

        override fun getValue(index: Int): FlightTimeRangeEnum {
            return FlightTimeRangeEnum.values()[index]
        }

        override fun trackAction(tracker: FiltersTracker, value: FlightTimeRangeEnum?, focused: Boolean) {
            if (value != null) {
                tracker.departureFlightTime(focused, value)
            }
        }

        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            val newValue = newValue
            // If no new value was chosen, the saved range stays unchanged.
            if (newValue != null) {
                filterSettingsValues.filterSettings.departureFlightTimeRangeEnum = newValue
            }
        }
    }
}
