/*
 * Holds the values shown in a trip booking header. Dates and airport codes default to "-",
 * stop-over counts default to 0, and the UuidObject identity comes from hotelId.
 */
package com.brivono.wallet.tripBookingDetails.main.viewmodel

import com.brivono.common.data.UuidObject
import com.brivono.wallet.common.domain.trips.TravelKind

data class TripHeaderDetails(
    var bookingId :String,
    val hotelId: String? = null,
    val bookingDurationDates: String = "-",
    var hotelImageUrl : String? = null,
    val flightOutboundDepartureAirportCode: String = "-",
    val flightOutboundArrivalAirportCode: String = "-",
    val flightInboundDepartureAirportCode: String = "-",
    val flightInboundArrivalAirportCode: String = "-",
    val outBoundStopOver : Int = 0,
    val inBoundStopOver: Int = 0,
    val regionName: String? = null,
    val travelKind: TravelKind = TravelKind.UNDEFINED
) : UuidObject {
    /**
     * When hotelId is null the uuid is an empty string, so every header without a hotel shares one
     * uuid.
     */
    override val uuid: String
        get() = hotelId ?: ""
}
