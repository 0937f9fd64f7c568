/*
 * Shared date rules for the travel-date strategies: each subclass supplies the earliest departure
 * for a given day, and the predicates test a selection against today and the valid range.
 */
package com.brivono.common.hoteldownload.settings

import com.brivono.common.tools.TimeRange
import org.joda.time.LocalDate

abstract class DatesStrategy {

    protected abstract fun getEarliestPossibleDeparture(today: LocalDate): LocalDate

    protected fun getValidTravelDatesRange(today: LocalDate): TimeRange {
        val minDate = getEarliestPossibleDeparture(today)
        // The range runs two years from the earliest departure. The end check is strictly after,
        // so a selection ending exactly on that end date still passes.
        val maxDate = getEarliestPossibleDeparture(today).plusYears(2)
        return TimeRange(minDate, maxDate)
    }

    protected fun endsAfterLatestPossible(
            currentTimeSelection: TimeRange,
            availableRange: TimeRange
    ): Boolean = currentTimeSelection.endDate.isAfter(availableRange.endDate)

    protected fun startsInPast(
            currentTimeSelection: TimeRange,
            today: LocalDate
    ): Boolean = currentTimeSelection.startDate.isBefore(today)

}
