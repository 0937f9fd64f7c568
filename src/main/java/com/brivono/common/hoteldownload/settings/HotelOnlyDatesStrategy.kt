/*
 * Checks a hotel-only date selection against today and a range that runs from today to two years
 * later. If the selection starts in the past or ends beyond that range, it is replaced by
 * configured default dates. Those fall back to a one-night stay departing 29 days from today.
 * Otherwise the selection is kept, and the allowed range is returned alongside in either case.
 */
package com.brivono.common.hoteldownload.settings

import com.brivono.common.AppConfig
import com.brivono.common.tools.TimeRange
import org.joda.time.LocalDate

class HotelOnlyDatesStrategy(
        var appConfig: AppConfig
) : DatesStrategy() {

    fun provideTravelDates(
            today: LocalDate,
            currentTimeSelection: TimeRange
    ): AdjustedDates = adjustHotelOnlyDates(today, currentTimeSelection)

    private fun adjustHotelOnlyDates(today: LocalDate, currentTimeSelection: TimeRange): AdjustedDates {
        val availableRange = getValidTravelDatesRange(today)
        // A start equal to today is accepted, because the earliest departure for hotel-only stays
        // is today itself.
        return if (startsInPast(currentTimeSelection, today) || endsAfterLatestPossible(currentTimeSelection, availableRange)) {
            AdjustedDates(getDatesFromWebConfig(today), availableRange)
        } else {
            AdjustedDates(currentTimeSelection, availableRange)
        }
    }

    private fun getDefaultDates(today: LocalDate): TimeRange {
        val departureDate = today.plusDays(29)
        val returnDate = departureDate.plusDays(1)
        return TimeRange(departureDate, returnDate)
    }

    private fun getDatesFromWebConfig(today: LocalDate): TimeRange {
        val defaultDates = getDefaultDates(today)
        var userStartDate: LocalDate? = appConfig.accommodationTravelDefaultStartDate
        var userEndDate: LocalDate? = appConfig.accommodationTravelDefaultEndDate

        if (userStartDate != null) {
            if (userStartDate < today)
                userStartDate = null

            if (userStartDate == null)
                userStartDate = defaultDates.startDate
        } else {
            userStartDate = defaultDates.startDate
        }

        if (userEndDate != null) {
            // An end on or before the start is dropped. For example, a configured start and end on
            // the same day become that start plus one night.
            if (userEndDate < today || userEndDate <= userStartDate)
                userEndDate = null

            if (userEndDate == null)
                userEndDate = userStartDate.plusDays(1)

        } else {
            userEndDate = userStartDate.plusDays(1)
        }
        return TimeRange(userStartDate, userEndDate)
    }

    override fun getEarliestPossibleDeparture(today: LocalDate): LocalDate = today
}
