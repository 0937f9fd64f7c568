/*
 * Holds the date window for the search calendar and the earliest start date for each search
 * category.
 */
package com.brivono.search.utils

import com.brivono.common.search.SearchCategory
import com.brivono.common.tools.TimeRange
import org.joda.time.LocalDate

/**
 * A top-level val, so both ends are computed once on first use and stay fixed at that day for the
 * rest of the process.
 */
val calendarTimeLimits = TimeRange(LocalDate.now(), LocalDate.now().plusYears(2))

/**
 * First selectable date for the given search category
 */
fun SearchCategory.firstSelectableDate(): java.time.LocalDate {
    // This when has no else branch, so it must cover every category. Hotels may start today, and
    // the other categories start tomorrow.
    return when (this) {
        SearchCategory.PACKAGE -> java.time.LocalDate.now().plusDays(1)
        SearchCategory.HOTEL_ONLY -> java.time.LocalDate.now()
        SearchCategory.CAR_RENTAL -> java.time.LocalDate.now().plusDays(1)
    }
}
