package com.brivono.common.ui.formatter

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder

object FlightDetailsFormatter {

    /** Short weekday, date and time, e.g. "Sun 18.08.2019, 15:33". */
    val FLIGHT_TIME_LONG: DateTimeFormatter = DateTimeFormat.forPattern("EE dd.MM.yyyy, HH:mm")

    /** Time only, e.g. "15:33". */
    val FLIGHT_TIME_SHORT: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm")

    /** Short weekday and date, e.g. "Sun 18.08.2019". */
    val FLIGHT_DURATION_SHORT: DateTimeFormatter = DateTimeFormat.forPattern("EE dd.MM.yyyy")

    /**
     * Hours, then minutes: a period of 2 hours 5 minutes prints as "2h 5m". The space is the
     * minutes field's prefix.
     */
    val FLIGHT_DURATION_FORMAT: PeriodFormatter = PeriodFormatterBuilder()
        .appendHours()
        .appendSuffix("h")
        .appendPrefix(" ")
        .appendMinutes()
        .appendSuffix("m")
        .toFormatter()
}
