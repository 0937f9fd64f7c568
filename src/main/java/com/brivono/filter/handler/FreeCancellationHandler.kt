/*
 * Switch row for free cancellation, sharing the freeCancellationKey setting with
 * FlexibleCancellationHandler. The row is on only while that key is exactly FREE_CANCELLATION.
 */
package com.brivono.filter.handler

import androidx.annotation.StringRes
import com.brivono.common.api.params.FreeCancellationKey
import com.brivono.common.api.params.FreeCancellationKey.FLEXIBLE_CANCELLATION
import com.brivono.common.api.params.FreeCancellationKey.FREE_CANCELLATION
import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.utils.FilterSettingsValues

class FreeCancellationHandler : FilterToggleSelectHandler<FreeCancellationKey>(
    filterAction = FilterAction.FREE_CANCELLATION
) {

    @get:StringRes
    override val titleId: Int = R.string.filter_free_cancellation_title

    override fun getBooleanValue(selected: FreeCancellationKey) =
        FREE_CANCELLATION == selected

    override fun readValue(filterSettingsValues: FilterSettingsValues): FreeCancellationKey {
        return filterSettingsValues.filterSettings.freeCancellationKey
    }

    override fun newEditor(filterSettingsValues: FilterSettingsValues): EditorTask<FreeCancellationKey> =
        FreeCancellationEditor()

    private class FreeCancellationEditor : ToggleValueEditor<FreeCancellationKey>() {

        // Turning the row off falls back to FLEXIBLE_CANCELLATION rather than
        // NO_FREE_CANCELLATION, so the flexible row stays on. From NO_FREE_CANCELLATION or
        // FLEXIBLE_CANCELLATION, the key becomes FREE_CANCELLATION.
        override fun toggleValue(currentValue: FreeCancellationKey) =
            if (FREE_CANCELLATION == currentValue) FLEXIBLE_CANCELLATION
            else FREE_CANCELLATION

        // A null value is not tracked. Otherwise the tracker receives the focused flag together
        // with the key.
        override fun trackAction(tracker: FiltersTracker, value: FreeCancellationKey?, focused: Boolean) {
            value?.let {
                tracker.freeCancellation(focused, it)
            }
        }

        // Nothing is written unless a value was selected, which leaves the shared key as it was.
        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            newValue?.let {
                filterSettingsValues.filterSettings.freeCancellationKey = it
            }
        }
    }
}
