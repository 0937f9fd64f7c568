/*
 * Joda-Time helpers that clamp a date into a range and count days between dates. daysAhead counts
 * from today, and the inclusive count gives 1 for equal dates.
 */
package com.brivono.common.tools

import org.joda.time.Days
import org.joda.time.LocalDate

object DateTimeTools {
    fun adjustToRange(selected: LocalDate, minimum: LocalDate, maximum: LocalDate): LocalDate {
        // Reversed bounds are swapped, so a minimum of the 20th and a maximum of the 5th clamp the
        // 25th to the 20th.
        val (lowerBound, upperBound) = if (minimum.isAfter(maximum)) {
            maximum to minimum // bad parameters - switch
        } else {
            minimum to maximum
        }

        return when {
            selected.isBefore(lowerBound) -> lowerBound
            selected.isAfter(upperBound) -> upperBound
            else -> selected
        }
    }

    fun daysAhead(day: LocalDate): Int = daysBetween(LocalDate.now(), day)

    fun daysBetween(date1: LocalDate, date2: LocalDate) = Days.daysBetween(date1, date2).days

    fun daysBetweenInclusive(date1: LocalDate, date2: LocalDate) = Days.daysBetween(date1, date2).days + 1

}
