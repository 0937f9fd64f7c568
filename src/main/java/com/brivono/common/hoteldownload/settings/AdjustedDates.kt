package com.brivono.common.hoteldownload.settings

import com.brivono.common.tools.TimeRange

/**
 * Represents dates changes requested by a [DatesStrategy]
 */
data class AdjustedDates (
        val newRange: TimeRange,
        val possibleRange: TimeRange
)
