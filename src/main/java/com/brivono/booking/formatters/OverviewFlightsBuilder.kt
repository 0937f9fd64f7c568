/*
 * Formats the segments of one flight direction into two parallel lists for the booking overview:
 * left-hand summary lines and right-hand per-airport rows. It also builds an origin-to-destination
 * header of IATA codes. Each segment adds one entry to each list, and a final pass adds one more
 * pair for the last destination. A non-empty direction therefore yields the segment count plus one
 * entries in both lists, which keeps the rows aligned. An empty array yields empty lists and a
 * null header.
 */
package com.brivono.booking.formatters

import android.content.Context

import com.brivono.booking.BookingOverviewContract
import com.brivono.common.R
import com.brivono.common.ui.tools.offer.OfferListFormatter
import com.brivono.mobile.mpgproxy.model.data.FlightSegment

object OverviewFlightsBuilder {

    data class FormattedFlightInformation(
        val headerData: Pair<String, String>?,
        val leftStops: List<Pair<String, String>>,
        val rightStops: List<BookingOverviewContract.View.FlightDetails>
    )

    /**
     * Builds the summary lines (left) and the per-airport details (right) for the segments of one
     * flight direction, plus the origin and destination IATA codes as header.
     */
    fun prepareOneDirectionStops(
        context: Context,
        formatter: OfferListFormatter,
        flightSegments: Array<FlightSegment>
    ): FormattedFlightInformation {
        val leftDataItems = mutableListOf<Pair<String, String>>()
        val flightItems = mutableListOf<BookingOverviewContract.View.FlightDetails>()
        /**
         * For segments A to B and B to C, the left list gets the day with the summary, then the
         * stopover at B with its layover time, while the right list gets rows for A and B.
         */
        flightSegments
            .forEachIndexed { index, flightSegment ->
                val highlightInfo: String =
                    flightSegment.cabinClassInfo?.takeIf { it.isNotEmpty() }?.let { it + "\n" } ?: ""
                // Cabin class info, when non-empty, is prepended on its own line to whichever left
                // entry this segment produces.
                leftDataItems +=
                    when (index) {
                        // Only index 0 carries a date. Later entries use an empty first element,
                        // and each one describes the layover between the previous arrival and this
                        // departure.
                        0 -> {
                            var durationLabel =
                                highlightInfo + formatter.formatFlightSummaryStopover(flightSegments.size)
                            // The overall time range from first departure to last arrival is
                            // appended only when both times exist.
                            if (flightSegments.first().departure != null &&
                                flightSegments.last().arrival != null
                            ) {
                                durationLabel += ", " +
                                    formatter.formatTimeRangeHM(
                                        flightSegments.first().departure,
                                        flightSegments.last().arrival
                                    )
                            }
                            formatter.formatFlightDateFullDay(flightSegments.first().departure) to
                                durationLabel
                        }
                        else ->
                            "" to (
                                highlightInfo +
                                    context.getString(R.string.plural_stopover_one) + "\n" +
                                    formatter.formatTimeRangeHM(
                                        flightSegments[index - 1].arrival,
                                        flightSegments[index].departure
                                    )
                                )
                    }
                // Each right row shows the segment's origin airport, its departure time, its
                // airline and flight name, and the step duration. A missing origin or departure
                // becomes an empty string.
                flightItems +=
                    BookingOverviewContract.View.FlightDetails(
                        airport = flightSegment.origin?.name ?: "",
                        departure =
                            when (flightSegment.departure == null) {
                                true -> ""
                                else ->
                                    context.getString(
                                        com.brivono.common.ui.R.string.time_display,
                                        formatter.formatFlightTime(flightSegment.departure, null)
                                    )
                            },
                        flightName = "${flightSegment.airlineName} ${flightSegment.flightName}",
                        duration =
                            formatter.formatFlightStepTime(
                                flightSegment.departure,
                                flightSegment.arrival
                            )
                    )
            }

        flightSegments
            .lastOrNull()
            ?.also { flightSegment ->
                leftDataItems += "" to ""
                // The closing row names the last destination and puts its arrival time in the
                // departure field, with no flight name or duration. The blank left pair keeps both
                // lists the same length.
                flightItems +=
                    BookingOverviewContract.View.FlightDetails(
                        airport = flightSegment.destination?.name ?: "",
                        departure =
                            when (flightSegment.arrival == null) {
                                true -> ""
                                else ->
                                    context.getString(
                                        com.brivono.common.ui.R.string.time_display,
                                        formatter.formatFlightTime(flightSegment.arrival, null)
                                    )
                            },
                        flightName = "",
                        duration = ""
                    )
            }

        /**
         * The header pairs the first segment's origin code with the last segment's destination
         * code, for example A and C in the example above.
         */
        val flightsHeaderData =
            flightSegments
                .takeUnless(Array<FlightSegment>::isEmpty)
                ?.let { flightSegments.first() to flightSegments.last() }
                ?.let { (first, last) -> first.origin.iataCode to last.destination.iataCode }

        return FormattedFlightInformation(
            headerData = flightsHeaderData,
            leftStops = leftDataItems,
            rightStops = flightItems
        )
    }
}
