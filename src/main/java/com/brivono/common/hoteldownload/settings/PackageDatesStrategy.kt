/*
 * Checks a package-travel date selection, where departure must be at least one day after today.
 * The selection's end is first stretched to the duration's minimum length. A selection that starts
 * in the past or ends past the two-year range is replaced with configured or default dates. One
 * starting exactly today is shifted forward a day, and any other selection is kept. The allowed
 * range, from tomorrow to two years later, is returned with the chosen dates.
 */
package com.brivono.common.hoteldownload.settings

import com.brivono.common.AppConfig
import com.brivono.common.api.params.TravelDuration
import com.brivono.common.tools.TimeRange
import org.joda.time.Days
import org.joda.time.LocalDate

class PackageDatesStrategy(
        var appConfig: AppConfig
) : DatesStrategy() {

    fun provideTravelDates(
            today: LocalDate,
            currentTimeSelection: TimeRange,
            travelDuration: TravelDuration
    ): AdjustedDates = adjustPackageTravelDates(today, currentTimeSelection, travelDuration)

    override fun getEarliestPossibleDeparture(today: LocalDate): LocalDate
            = today.plusDays(MINIMUM_DAYS_AHEAD)

    private fun adjustPackageTravelDates(
            today: LocalDate,
            initialTimeSelection: TimeRange,
            duration: TravelDuration
    ): AdjustedDates {

        // Stretching happens before the range checks, so a lengthened end can itself push the
        // selection past the latest allowed date.
        val adjustedTimeSelection = adjustEndDateToDuration(initialTimeSelection, duration)
        val availableRange = getValidTravelDatesRange(today)
        val result: AdjustedDates

        if (startsInPast(adjustedTimeSelection, today) || endsAfterLatestPossible(adjustedTimeSelection, availableRange)) {
            val newSearchRange = getNewSearchRange(today, duration)
            result = AdjustedDates(newSearchRange, availableRange)
        } else if (startsBeforeEarliestPossible(adjustedTimeSelection, today)) {
            result = AdjustedDates(
                    adjustToEarliestPossibleStart(adjustedTimeSelection, today),
                    availableRange
            )
        } else {
            result = AdjustedDates(adjustedTimeSelection, availableRange)
        }
        return result
    }

    private fun startsBeforeEarliestPossible(
            currentTimeSelection: TimeRange,
            today: LocalDate
    ): Boolean = currentTimeSelection.startDate.isBefore(getEarliestPossibleDeparture(today))

    private fun adjustToEarliestPossibleStart(
            currentTimeSelection: TimeRange,
            today: LocalDate
    ): TimeRange {
        val earliestPossibleDeparture = getEarliestPossibleDeparture(today)
        // Both ends shift by the gap, which keeps the length. For a selection from today to
        // today+7 the gap is 1, giving tomorrow to today+8.
        val daysBetween = Days.daysBetween(currentTimeSelection.startDate, earliestPossibleDeparture).days
        val newStart = currentTimeSelection.startDate.plusDays(daysBetween)
        val newEnd = currentTimeSelection.endDate.plusDays(daysBetween)
        return TimeRange(newStart, newEnd)
    }

    private fun getNewSearchRange(today: LocalDate, duration: TravelDuration): TimeRange
            = getDatesFromWebConfig(today, duration)

    private fun getDefaultDates(today: LocalDate, duration: TravelDuration): TimeRange {
        // The default departure is three days out, and the return follows the duration rule in
        // getDefaultReturn.
        val start = today.plusDays(3)
        val end = getDefaultReturn(start, duration)
        return TimeRange(start, end)
    }

    private fun getDatesFromWebConfig(today: LocalDate, duration: TravelDuration): TimeRange {
        val defaultDates = getDefaultDates(today, duration)

        val userStartDate = validateDate(
                Type.START,
                appConfig.packageTravelDefaultStartDate,
                appConfig.packageTravelDefaultEndDate,
                today)

        val startDate = userStartDate ?: defaultDates.startDate

        // The end is checked against the resolved start, so a configured end is also dropped if it
        // comes before a default start.
        val userEndDate = validateDate(
                Type.END,
                startDate,
                appConfig.packageTravelDefaultEndDate,
                today)

        val endDate = userEndDate ?: getDefaultReturn(startDate, duration)

        return TimeRange(startDate, endDate)
    }

    private fun validateDate(
            type: Type,
            startDate: LocalDate?,
            endDate: LocalDate?,
            today: LocalDate
    ): LocalDate? =
            when(type) {
                Type.START ->  {
                    // A configured start equal to today is rejected. The end argument plays no
                    // part for START.
                    if (startDate != null && startDate > today)
                        startDate
                    else
                        null
                }
                Type.END -> {
                    // An end equal to the start is accepted, so configuration can yield a same-day
                    // range.
                    if (endDate != null && endDate >= today && !endDate.isBefore(startDate))
                        endDate
                    else
                        null
                }
            }

    private fun getDefaultReturn(departureDate: LocalDate, duration: TravelDuration): LocalDate =
            if (TravelDuration.isExactSelected(duration)) {
                departureDate.plusWeeks(2)
            } else {
                departureDate.plusDays(87)
            }

    private fun adjustEndDateToDuration(
            currentTimeRange: TimeRange,
            duration: TravelDuration
    ): TimeRange {
        // A minimum of zero or less is raised to one. For example, daysMinimum 7 with a three-day
        // selection moves the end to seven days after the start. The comparison uses TimeRange's
        // inclusive day count.
        val requiredDuration = 1.coerceAtLeast(duration.daysMinimum)
        return if (currentTimeRange.durationInDaysInclusive() < requiredDuration) {
            val newStart = currentTimeRange.startDate
            val newEnd = currentTimeRange.startDate.plusDays(requiredDuration)
            TimeRange(newStart, newEnd)
        } else {
            currentTimeRange
        }
    }

    enum class Type {
        START, END
    }

    companion object {
        private const val MINIMUM_DAYS_AHEAD = 1
    }
}
