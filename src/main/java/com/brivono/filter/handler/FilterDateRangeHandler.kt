/*
 * Handles the travel-date filter row and keeps package dates apart from accommodation-only dates.
 * The filter action chooses the row title, while the settings' travelTypeKey decides whether
 * travelTimeRange or accommodationTravelTimeRange is read and written. setTimeLimits stores the
 * bounds handed to every editor created afterwards; until it is called, they run from today to two
 * years ahead. The editor registers a callback with DateRangePickerComposeFragment and shows it,
 * and a picked range flows back through valueSelected to the listener.
 */
package com.brivono.filter.handler

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.brivono.common.api.params.TravelTypeKey
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.tools.TimeRange
import com.brivono.filter.R
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.tracking.FiltersTracker
import com.brivono.filter.ui.DateRangePickerComposeFragment
import com.brivono.filter.utils.FilterFormatter
import com.brivono.filter.utils.FilterSettingsValues
import com.brivono.search.R as SearchR
import org.joda.time.LocalDate

class FilterDateRangeHandler(override val filterAction: FilterAction) :
    FilterTextualRowHandler<TimeRange>(filterAction) {

    /**
     * Only FilterAction.PACKAGE_DATES gets the package title; every other action uses the
     * hotel-only title.
     */
    override val titleId: Int =
        when {
            isPackageType(filterAction) -> SearchR.string.search_package_dates
            else -> R.string.filter_hotelonly_dates
        }

    /**
     * This is computed once at construction, so the default window starts on the day the handler
     * was created.
     */
    private var limits: TimeRange = TimeRange(LocalDate.now(), LocalDate.now().plusYears(2))

    override fun getTextValue(selected: TimeRange, formatter: FilterFormatter): String {
        // The two dates are rendered as long dates joined by " - ", start first.
        return String.format("%1\$s - %2\$s",
            formatter.formatLongDate(selected.startDate),
            formatter.formatLongDate(selected.endDate))
    }

    fun setTimeLimits(timeLimits: TimeRange) {
        limits = timeLimits
    }

    public override fun readValue(filterSettingsValues: FilterSettingsValues): TimeRange {
        val filterSettings: FilterSettings? = filterSettingsValues.filterSettings
        // Fallback from today to two days ahead, used when the settings are null or hold no range
        // for the active travel type.
        val range = TimeRange(LocalDate.now(), LocalDate.now().plusDays(2))
        if (filterSettings == null) {
            return range
        }
        val travelTypeKey = filterSettings.travelTypeKey
        val travelTimeRange = if (travelTypeKey == TravelTypeKey.PACKAGE) {
            filterSettings.travelTimeRange
        } else {
            filterSettings.accommodationTravelTimeRange
        }
        return travelTimeRange ?: range
    }

    override fun newEditor(filterSettingsValues: FilterSettingsValues): EditorTask<TimeRange> {
        // Package trips cannot start today
        val start: LocalDate =
            if (filterSettingsValues.filterSettings.travelTypeKey == TravelTypeKey.PACKAGE) LocalDate.now().plusDays(1)
            else LocalDate.now()
        val trackingLabel =
            filterSettingsValues.filterSettings.travelTypeKey.trackingLabel
        // The limits are read at this point, so a later setTimeLimits call does not change an
        // editor that already exists.
        return DateRangeEditor(limits, start, trackingLabel)
    }

    class DateRangeEditor constructor(
        private val timeLimits: TimeRange,
        private val firstSelectableDate: LocalDate,
        private val travelTypeTrackingLabel: String
    ) :
            EditorTask<TimeRange>() {

        /**
         * Shown only when initialValue is null, which the check() call in createEditor rules out
         * for editors built through it.
         */
        private var defaultRange: TimeRange = TimeRange(LocalDate.now().plusDays(1),
            LocalDate.now().plusDays(7))

        override fun startEdit(context: Context, fragmentManager: FragmentManager) {
            // Each range picked in the fragment goes to valueSelected, which stores it as newValue
            // and notifies the listener.
            DateRangePickerComposeFragment.registerFilterUpdateCallback(
                callback = { newFilter ->
                    valueSelected(newFilter)
                }
            )
            DateRangePickerComposeFragment.show(
                fragmentManager,
                initialValue ?: defaultRange,
                timeLimits,
                firstSelectableDate,
                travelTypeTrackingLabel
            )
        }

        override fun trackAction(tracker: FiltersTracker, value: TimeRange?, focused: Boolean) {
            value?.apply { tracker.travelDates(focused, this) }
        }

        override fun saveValue(filterSettingsValues: FilterSettingsValues) {
            newValue?.run {
                // Writes to the same field that readValue reads for this travel type and leaves
                // the other range untouched; a null newValue writes nothing.
                if (filterSettingsValues.filterSettings.travelTypeKey == TravelTypeKey.PACKAGE) {
                    filterSettingsValues.filterSettings.travelTimeRange = this
                } else {
                    filterSettingsValues.filterSettings.accommodationTravelTimeRange = this
                }
            }
        }

    }

    companion object {
        private fun isPackageType(travelType: FilterAction): Boolean =
            FilterAction.PACKAGE_DATES == travelType
    }

}
