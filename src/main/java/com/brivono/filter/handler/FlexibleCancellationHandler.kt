/*
 * Switch row for flexible cancellation, backed by the same freeCancellationKey setting that
 * FreeCancellationHandler reads and writes, so changing one row can change the other.
 */
package com.brivono.filter.handler

import androidx.annotation.StringRes
import com.brivono.common.api.params.FreeCancellationKey
import com.brivono.common.api.params.FreeCancellationKey.FLEXIBLE_CANCELLATION
import com.brivono.common.api.params.FreeCancellationKey.NO_FREE_CANCELLATION
import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.utils.FilterSettingsValues

class FlexibleCancellationHandler : FilterToggleSelectHandler<FreeCancellationKey>(
    filterAction = FilterAction.FLEXIBLE_CANCELLATION
) {

    @get:StringRes
    override val titleId: Int = R.string.filter_flexible_cancellation_title

    /**
     * The switch shows on for every key except NO_FREE_CANCELLATION, so a stored FREE_CANCELLATION
     * also shows this row as on.
     */
    override fun getBooleanValue(selected: FreeCancellationKey) =
        NO_FREE_CANCELLATION != selected

    override fun readValue(filterSettingsValues: FilterSettingsValues): FreeCancellationKey {
        return filterSettingsValues.filterSettings.freeCancellationKey
    }

    override fun newEditor(filterSettingsValues: FilterSettingsValues): EditorTask<FreeCancellationKey> =
        FlexibleCancellationEditor()

    private class FlexibleCancellationEditor : ToggleValueEditor<FreeCancellationKey>() {

        // NO_FREE_CANCELLATION becomes FLEXIBLE_CANCELLATION. Any other key, FREE_CANCELLATION
        // included, becomes NO_FREE_CANCELLATION, which also turns the free-cancellation row off.
        override fun toggleValue(currentValue: FreeCancellationKey) =
            if (NO_FREE_CANCELLATION == currentValue) FLEXIBLE_CANCELLATION
            else NO_FREE_CANCELLATION

        override fun trackAction(tracker: FiltersTracker, value: FreeCancellationKey?, focused: Boolean) {
            value?.let {
                tracker.flexibleCancellation(focused, it)
            }
        }

        // Writes only when a new value was selected, so an unedited row leaves the shared setting
        // untouched.
        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            newValue?.let {
                filterSettingsValues.filterSettings.freeCancellationKey = it
            }
        }
    }
}
