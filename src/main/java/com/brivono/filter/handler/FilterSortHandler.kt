/*
 * Handles the hotel sort row. The current filterSortKey is read as the value, formatted through
 * FilterFormatter for display, and edited in SortComposeDialogFragment. The editor registers a
 * callback that forwards the chosen sort setting to valueSelected and then shows the dialog with
 * the initial value. On save, it writes the new setting back to filterSortKey only if one was
 * chosen.
 */
package com.brivono.filter.handler

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.brivono.common.data.HotelSortSetting
import com.brivono.common.ui.R
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.ui.SortComposeDialogFragment
import com.brivono.filter.utils.FilterFormatter
import com.brivono.filter.utils.FilterSettingsValues

internal class FilterSortHandler : FilterTextualRowHandler<HotelSortSetting>(FilterAction.SORT) {
    override val titleId = R.string.actionbar_options_sort
    override fun readValue(filterSettingsValues: FilterSettingsValues): HotelSortSetting =
            filterSettingsValues.filterSettings.filterSortKey

    override fun newEditor(filterSettingsValues: FilterSettingsValues):
            EditorTask<HotelSortSetting> = HotelSortEditor()

    override fun getTextValue(selected: HotelSortSetting, formatter: FilterFormatter): String =
        formatter.formatHotelSortSetting(selected)

    private class HotelSortEditor : EditorTask<HotelSortSetting>() {

        override fun startEdit(context: Context, fragmentManager: FragmentManager) {
            SortComposeDialogFragment.registerFilterUpdateCallback(
                callback = { newSortingCriteria ->
                    valueSelected(newSortingCriteria)
                }
            )
            SortComposeDialogFragment.show(fragmentManager,
                initialValue ?: HotelSortSetting.MOST_POPULAR)
        }

        override fun trackAction(
            tracker: FiltersTracker,
            value: HotelSortSetting?,
            focused: Boolean
        ) {
            // A null value, meaning nothing is selected yet, is not tracked.
            value?.let { tracker.sortSettings(focused, it) }
        }

        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            // If the dialog never reported a choice, the stored sort key stays as it was.
            newValue?.run { filterSettingsValues.filterSettings.filterSortKey = this }
        }
    }
}
