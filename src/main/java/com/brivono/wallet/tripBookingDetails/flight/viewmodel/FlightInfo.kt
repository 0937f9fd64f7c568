/*
 * Holds the display data for one flight leg: baggage, check-in, trip type, route, schedule and
 * flight identity. Only checkinInfo, tripType and departureAirportCode lack defaults, so every
 * caller must pass them.
 */
package com.brivono.wallet.tripBookingDetails.flight.viewmodel

import com.brivono.wallet.common.util.TripType

data class FlightInfo(
    val baggageAllowanceInfo: BaggageAllowanceInfo =
        BaggageAllowanceInfo(
            HandBaggage("-", "-", "-"),
            FreeBaggage("-", "-", "-"),
            "-"),
    val checkinInfo: CheckInInfo,
    val tripType: TripType,
    val departureCity: String? = null,
    val arrivalCity: String? = null,
    val departureCountry: String? = null,
    val arrivalCountry: String? = null,
    val departureAirportCode: String?,
    var departureTime: String? = null,
    var departureDate: String? = null,
    var departureDayOfWeek: String? = null,
    var arrivalTime: String? = null,
    var arrivalDate: String? = null,
    var arrivalDayOfWeek: String? = null,
    val arrivalAirportCode: String? = null,
    val stopOverDuration: String? = null,
    val flightName: String = "",
    val flightNumber: String = "",
    val flightDuration: String? = null
)
