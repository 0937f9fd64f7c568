/*
 * Converts a TimeRange's start and end into java.time dates and stores them on the shared view
 * model as hotel-only travel dates.
 */
package com.brivono.search.presentation.navigation

import com.brivono.common.tools.TimeRange
import com.brivono.common.util.toJavaLocalDate
import com.brivono.search.presentation.viewmodel.SearchSharedViewModel

internal suspend fun setHotelOnlyTravelDates(model: SearchSharedViewModel, timeRange: TimeRange) {
    val fromDate = timeRange.startDate.toJavaLocalDate()
    val toDate = timeRange.endDate.toJavaLocalDate()
    model.updateHotelOnlyTravelDates(fromDate, toDate)
}
