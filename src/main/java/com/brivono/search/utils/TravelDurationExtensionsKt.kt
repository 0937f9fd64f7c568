/*
 * Converts a travel duration filter into display text: any, exact, a number of days, a number of
 * weeks, or a range of days.
 */
package com.brivono.search.utils

import com.brivono.common.api.params.TravelDuration
import com.brivono.common.ui.compose.utils.UiText
import com.brivono.search.R

fun TravelDuration.toUiText(): UiText {
    // The checks run in order, so a duration that matches several predicates gets the first
    // matching label. The range text is the fallback for anything else.
    return when {
        TravelDuration.isAny(this) -> UiText.StringResource(resId = R.string.search_travel_duration_any)
        TravelDuration.isExactSelected(this) -> UiText.StringResource(resId = R.string.search_travel_duration_exact)
        // Only daysMaximum is used here, so the minimum of a day-based duration is not shown.
        TravelDuration.isDays(this) -> UiText.PluralStringResource(
            R.plurals.travel_duration_days_with_arguments,
            this.daysMaximum,
            this.daysMaximum
        )

        TravelDuration.isWeeks(this) -> UiText.PluralStringResource(
            R.plurals.travel_duration_weeks_with_arguments,
            TravelDuration.getWeeks(this),
            TravelDuration.getWeeks(this)
        )

        else -> UiText.StringResource(
            resId = R.string.search_travel_duration_range,
            this.daysMinimum,
            this.daysMaximum
        )
    }
}
