/*
 * Handles the reset-filters row, whose value is the whole FilterSettings object. Starting the edit
 * opens no dialog: it immediately selects a reset copy built from the initial settings. Saving
 * copies that copy into the live settings, then calls readFromSettings so FilterSettingsValues
 * reloads from them.
 */
package com.brivono.filter.handler

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.utils.FilterSettingsValues

class ResetFiltersHandler() : FilterRowHandler<FilterSettings>(FilterAction.RESET_FILTERS) {

    override val titleId = R.string.filter_empty_reset_filters

    override fun readValue(filterSettingsValues: FilterSettingsValues): FilterSettings =
        filterSettingsValues.filterSettings

    override fun newEditor(filterSettingsValues: FilterSettingsValues) : EditorTask<FilterSettings> =
        ResetFiltersHandler.ResetFiltersEditor()

    private class ResetFiltersEditor : EditorTask<FilterSettings>() {
        override fun startEdit(context: Context, fragmentManager: FragmentManager) {
            // If no initial value has been set, nothing is selected, and saveValue then only
            // re-reads the settings.
            initialValue?.let {
                valueSelected(FilterSettings.reset(it))
            }
        }

        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            newValue?.let {
                filterSettingsValues.filterSettings.copyFrom(it)
            }
            // This runs even when newValue is null, after copyFrom, so the reload sees any copied
            // settings.
            filterSettingsValues.readFromSettings()
        }

        override fun trackAction(tracker: FiltersTracker, value: FilterSettings?, focused: Boolean) {
            // The value is ignored; only the focus flag is tracked.
            tracker.resetFilters(focused)
        }
    }
}
