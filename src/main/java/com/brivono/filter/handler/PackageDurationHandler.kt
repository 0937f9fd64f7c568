/*
 * Builds the filter row for package trip length: it reads the stored TravelDuration, shows it as
 * text through the formatter, and opens an editor whose choices are bounded by the selected travel
 * period. newEditor turns the travel time range into a day count and hands it to the editor. The
 * editor filters the offered durations by that count and shows a compose fragment whose callback
 * feeds valueSelected. saveValue later writes the picked duration back into the filter settings,
 * and only if one was picked.
 */
package com.brivono.filter.handler

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.brivono.common.api.params.TravelDuration
import com.brivono.common.tools.DateTimeTools
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.ui.TravelDurationComposeFragment
import com.brivono.filter.utils.FilterFormatter
import com.brivono.filter.utils.FilterSettingsValues
import com.brivono.search.R

open class PackageDurationHandler() : FilterTextualRowHandler<TravelDuration>(
    FilterAction.DURATION
) {

    override val titleId = R.string.search_package_duration

    override fun getTextValue(selected: TravelDuration, formatter: FilterFormatter): String =
        formatter.formatTravelDuration(selected)

    override fun readValue(filterSettingsValues: FilterSettingsValues): TravelDuration =
        filterSettingsValues.filterSettings.packageDuration

    override fun newEditor(filterSettingsValues: FilterSettingsValues): EditorTask<TravelDuration> {
        val settings = filterSettingsValues.filterSettings
        val fromDate = settings.travelTimeRange.startDate
        val toDate = settings.travelTimeRange.endDate

        // The day count of the travel range becomes the bound that the editor passes to
        // TravelDuration.filterByDuration, so the offered durations depend on the chosen dates.
        val maxDays = DateTimeTools.daysBetweenInclusive(fromDate, toDate)
        return PackageDurationHandler.PackageDurationEditor(maxDays)
    }

    protected class PackageDurationEditor(private val maxDays: Int) : EditorTask<TravelDuration>() {
        override fun startEdit(context: Context, fragmentManager: FragmentManager) {
            val durations = TravelDuration.filterByDuration(maxDays).toTypedArray()
            with(TravelDurationComposeFragment.Companion) {
                // The callback is registered before show, so a selection made in the fragment
                // reaches valueSelected and becomes newValue.
                registerFilterUpdateCallback { newFilter -> valueSelected(newFilter) }
                // When no initial value has been set, an 8-day duration is preselected.
                show(fragmentManager, durations, initialValue ?: TravelDuration.days(8))
            }
        }

        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            // Only a picked value is written, so closing the editor without a choice leaves the
            // stored duration unchanged.
            newValue?.let {
                filterSettingsValues.filterSettings.packageDuration = it
            }
        }

        override fun trackAction(tracker: FiltersTracker, value: TravelDuration?, focused: Boolean) {
            // A null value produces no tracking call.
            value?.let {
                tracker.duration(focused, it)
            }
        }
    }
}
