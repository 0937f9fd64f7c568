/*
 * Formats FlightSegment data into display text for flight offers, using the Joda-Time formatters
 * held in FlightDetailsFormatter. Extensions on a single segment print its departure or arrival
 * times, airport labels and durations. Extensions on a list treat the list as one journey:
 * departure data comes from the first segment and arrival data from the last, and most of them
 * return an empty string for an empty list. Durations are printed by the private formatDuration
 * helper, which converts a Duration to a Period and prints it with FLIGHT_DURATION_FORMAT.
 */
package com.brivono.common.ui.formatter

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder
import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.brivono.common.ui.R
import com.brivono.common.ui.extensions.getQuantityString
import com.brivono.common.ui.formatter.FlightDetailsFormatter.FLIGHT_DURATION_FORMAT
import com.brivono.common.ui.formatter.FlightDetailsFormatter.FLIGHT_DURATION_SHORT
import com.brivono.common.ui.formatter.FlightDetailsFormatter.FLIGHT_TIME_LONG
import com.brivono.common.ui.formatter.FlightDetailsFormatter.FLIGHT_TIME_SHORT
import com.brivono.mobile.mpgproxy.model.data.FlightSegment
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Duration
import org.joda.time.LocalDate

object FlightDetailsFormatter {

    /** Short weekday, date and time, e.g. "Sun 18.08.2019, 15:33". */
    val FLIGHT_TIME_LONG: DateTimeFormatter = DateTimeFormat.forPattern("EE dd.MM.yyyy, HH:mm")

    /** Time only, e.g. "15:33". */
    val FLIGHT_TIME_SHORT: DateTimeFormatter = DateTimeFormat.forPattern("HH:mm")

    /** Short weekday and date, e.g. "Sun 18.08.2019". */
    val FLIGHT_DURATION_SHORT: DateTimeFormatter = DateTimeFormat.forPattern("EE dd.MM.yyyy")

    /**
     * Prints hours and then minutes; for example, a period of 2 hours 5 minutes prints as "2h 5m".
     * The space prefix belongs to the minutes field.
     */
    val FLIGHT_DURATION_FORMAT: PeriodFormatter = PeriodFormatterBuilder()
        .appendHours()
        .appendSuffix("h")
        .appendPrefix(" ")
        .appendMinutes()
        .appendSuffix("m")
        .toFormatter()
}

fun FlightSegment.formatDepartureDateTime(): String {
    return FLIGHT_TIME_LONG.print(departure)
}

fun FlightSegment.formatDepartureDate(): String {
    return FLIGHT_DURATION_SHORT.print(departure)
}

fun FlightSegment.formatDepartureTime(): String {
    return FLIGHT_TIME_SHORT.print(departure)
}

fun FlightSegment.formatArrivalTime(): String {
    return FLIGHT_TIME_SHORT.print(arrival)
}

fun FlightSegment.formatOriginAirport(referenceDate: LocalDate): AnnotatedString {
    return formatAirport(departure, referenceDate, origin.name, origin.iataCode)
}

fun FlightSegment.formatDestinationAirport(referenceDate: LocalDate): AnnotatedString {
    return formatAirport(arrival, referenceDate, destination.name, destination.iataCode)
}

// Events on a later day than the reference date get a superscript "+days" marker.
fun formatAirport(
    eventTime: DateTime,
    referenceDate: LocalDate,
    airportName: String,
    airportCode: String,
): AnnotatedString {
    // Counts whole calendar days from the reference date to the event's local date. For example, a
    // reference of 18.08 and an arrival at 01:10 on 19.08 gives 1, printed as a superscript " +1".
    // A same-day or earlier event gives 0 or less and gets no marker.
    val differenceDays = Days.daysBetween(referenceDate, eventTime.toLocalDate()).days
    val time = FLIGHT_TIME_SHORT.print(eventTime)
    return buildAnnotatedString {
        append(time)
        if (differenceDays > 0) {
            withStyle(
                SpanStyle(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    baselineShift = BaselineShift.Superscript,
                ),
            ) {
                append(" +$differenceDays")
            }
        }
        // Produces text such as "01:10 +1 Airport Name (ABC)"; without the marker, it is just the
        // time, the name and the code.
        append(" $airportName ($airportCode)")
    }
}

fun FlightSegment.formatFlightDuration(context: Context): String {
    // Measured between the two instants, so a difference in time zone between departure and
    // arrival does not change the length.
    val flightDuration = Duration(departure, arrival)
    val durationFormatted = flightDuration.formatDuration()
    return context.getString(R.string.offer_list_flight_duration, durationFormatted)
}

fun FlightSegment.formatTransferTime(context: Context, nextFlight: FlightSegment?): String? {
    // A missing next flight means this is the last segment, so there is no transfer to describe.
    if (nextFlight == null) return null
    val transferDuration = Duration(arrival, nextFlight.departure)
    val durationFormatted = transferDuration.formatDuration()
    return context.getString(R.string.offer_list_flight_transfer_time, durationFormatted)
}

fun List<FlightSegment>.formatDepartureDateTime(): String {
    // Only the first segment's departure is used, and an empty list yields "".
    return firstOrNull()?.formatDepartureDateTime() ?: ""
}

fun List<FlightSegment>.formatDepartureDate(): String {
    return firstOrNull()?.formatDepartureDate() ?: ""
}

fun List<FlightSegment>.formatDepartureTime(): String {
    return firstOrNull()?.formatDepartureTime() ?: ""
}

fun List<FlightSegment>.formatArrivalTime(): String {
    // Arrival is taken from the last segment, so the result is the final landing time of the
    // journey.
    return lastOrNull()?.formatArrivalTime() ?: ""
}

fun List<FlightSegment>.formatFlightInfo(
    context: Context,
): String {
    if (isEmpty()) return ""
    val segments = mutableListOf<CharSequence>()

    // An airline is added only when every segment shares one name; see getAirlineName.
    getAirlineName()?.let { airline ->
        segments.add(airline)
    }

    // For example, three segments give the two-stop plural text, while one segment gives the
    // direct text.
    val stops = formatStops(context)
    if (stops.isNotEmpty()) segments.add(stops)

    return segments.joinToString(" • ")
}

fun List<FlightSegment>.formatOfferFlightSegment(
    context: Context,
    unifyDuration: Boolean,
): String {
    if (isEmpty()) return ""
    // When unifyDuration is true, the total journey length is shown with the origin's name. When
    // it is false, departure and arrival times are shown with the origin's uppercased code.
    if (unifyDuration) {
        return context.getString(
            R.string.offer_list_flight_duration_airport,
            getOverallFlightDuration().formatDuration(),
            first().origin.name,
        )
    } else {
        return context.getString(
            R.string.offer_list_available_flight_duration_airport,
            formatDepartureTime(),
            formatArrivalTime(),
            first().origin.iataCode.uppercase(),
        )
    }
}

fun List<FlightSegment>.formatDurationAirport(
    context: Context,
): String {
    if (isEmpty()) return ""
    val durationFormatted = getOverallFlightDuration().formatDuration()
    return context.getString(R.string.offer_list_flight_duration_airport, durationFormatted, first().origin.name)
}

fun List<FlightSegment>.getOverallFlightDuration(): Duration {
    if (isEmpty()) return Duration.ZERO
    // Spans from the first departure to the last arrival, so transfer time is included; for
    // example, 08:00 to 14:30 gives 6h 30m.
    return Duration(first().departure, last().arrival)
}

fun List<FlightSegment>.formatStops(context: Context): String {
    if (isEmpty()) return ""
    return when {
        // Stops are the number of segments minus one, passed both as the plural quantity and as
        // the format argument.
        size == 1 -> context.getString(R.string.offer_list_flight_direct)
        else -> context.getQuantityString(R.plurals.offer_list_flight_stops, size - 1, size - 1)
    }
}

fun List<FlightSegment>.getAirlineName(): String? {
    // After distinct, exactly one name means a single carrier; an empty list or mixed carriers
    // gives null.
    val airlineNames = map { it.airlineName }.distinct()
    return if (airlineNames.size == 1) {
        airlineNames.firstOrNull()
    } else {
        null
    }
}

// Internal helpers

private fun Duration.formatDuration(): String {
    // Duration.toPeriod fills only time fields, so long durations stay in hours (26 hours prints
    // as "26h"), and seconds are dropped because the formatter has no seconds field.
    return FLIGHT_DURATION_FORMAT.print(this.toPeriod())
}
