/*
 * Handles the rail-and-fly on/off filter row: it reads the boolean from the filter settings and
 * uses a toggle editor that flips it. A null value counts as false both when tracking and when
 * saving, so saving with no newValue writes false.
 */
package com.brivono.filter.handler

import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.utils.FilterSettingsValues

class RailAndFlyHandler() : FilterToggleSelectHandler<Boolean>(FilterAction.RAIL_AND_FLY) {

    override val titleId: Int = R.string.filter_rail_and_fly

    override fun readValue(filterSettingsValues: FilterSettingsValues): Boolean =
        filterSettingsValues.filterSettings.isRailAndFly

    override fun newEditor(filterSettingsValues: FilterSettingsValues): EditorTask<Boolean> =
        RailAndFlyHandler.RailAndFlyEditor()

    private class RailAndFlyEditor : ToggleValueEditor<Boolean>() {

        override fun toggleValue(currentValue: Boolean): Boolean =
            !currentValue

        override fun trackAction(tracker: FiltersTracker, value: Boolean?, focused: Boolean) {
            tracker.railAndFly(focused, isTrue(value))
        }

        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            filterSettingsValues.filterSettings.isRailAndFly = isTrue(newValue)
        }
    }

    /**
     * The selected value is already the on/off state, so it is returned as is.
     */
    override fun getBooleanValue(selected: Boolean): Boolean = selected

    companion object {
        /**
         * Maps null to false and a Boolean to itself, e.g. null gives false and true gives true.
         */
        private fun isTrue(value: Boolean?): Boolean = value != null && value
    }
}
