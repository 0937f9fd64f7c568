/*
 * Exposes the direct-flight filter as a toggle row. The stored isDirectFlight flag is read as the
 * row value and reported unchanged as its boolean state. The editor's toggleValue negates the
 * current value, and saving writes the result back to the settings.
 */
package com.brivono.filter.handler

import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.utils.FilterSettingsValues

internal class DirectFlightHandler : FilterToggleSelectHandler<Boolean>(FilterAction.DIRECT_FLIGHT) {

    override val titleId: Int = R.string.filter_direct_flight

    override fun readValue(filterSettingsValues: FilterSettingsValues): Boolean =
        filterSettingsValues.filterSettings.isDirectFlight

    override fun newEditor(filterSettingsValues: FilterSettingsValues): EditorTask<Boolean> {
        return DirectFlightEditor()
    }

    override fun getBooleanValue(selected: Boolean): Boolean = selected

    private class DirectFlightEditor : ToggleValueEditor<Boolean>() {

        override fun toggleValue(currentValue: Boolean): Boolean = !currentValue

        override fun trackAction(tracker: FiltersTracker, value: Boolean?, focused: Boolean) {
            // A null value is reported as false.
            tracker.directFlight(focused, isTrue(value))
        }

        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            // A null newValue stores false rather than leaving the flag as it was.
            filterSettingsValues.filterSettings.isDirectFlight = isTrue(newValue)

        }

        // A missing value counts as "no direct flight"
        private fun isTrue(value: Boolean?): Boolean = value != null && value

    }

}
