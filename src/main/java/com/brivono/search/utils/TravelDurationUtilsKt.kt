package com.brivono.search.utils

import com.brivono.common.api.params.TravelDuration

/**
 * Returns the default duration with the biggest daysMinimum that does not
 * exceed the given number of days, or [TravelDuration.ANY] if none matches.
 */
fun Int.selectBestMatchingTravelDuration(): TravelDuration {
    val matchingFilters = TravelDuration.DEFAULT_DURATIONS.filter {
        it.daysMinimum <= this
    }
    // If several durations share the largest daysMinimum, maxByOrNull keeps the first in
    // DEFAULT_DURATIONS order.
    return matchingFilters.maxByOrNull { it.daysMinimum } ?: TravelDuration.ANY
}
