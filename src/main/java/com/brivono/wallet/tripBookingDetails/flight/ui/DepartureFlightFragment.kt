/*
 * Shows a booking's outbound flights by fixing the flight type at construction.
 */
package com.brivono.wallet.tripBookingDetails.flight.ui

import com.brivono.wallet.common.util.FlightType

class DepartureFlightFragment : FlightFragment("mhc/wallet/departureflights") {

    init {
        flightType = FlightType.OUTBOUND.ordinal
    }
}
