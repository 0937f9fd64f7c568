/*
 * Supplies a default car rental window two to three weeks ahead and swaps it in when a selection
 * starts in the past.
 */
package com.brivono.search.domain.utils

import com.brivono.common.tools.TimeRange
import org.joda.time.LocalDate

fun getDefaultCarRentalDates(): TimeRange {
    val today = LocalDate.now()
    val startDate = today.plusDays(14)
    val endDate = today.plusDays(21)
    return TimeRange(startDate, endDate)
}

fun adjustCarRentalDatesIfNeeded(currentTimeSelection: TimeRange): TimeRange {
    // Only the start date is checked; a range starting today is kept as it is.
    return if (currentTimeSelection.startDate.isBefore(LocalDate.now())) {
        getDefaultCarRentalDates()
    } else {
        currentTimeSelection
    }
}
