/*
 * Configures the shared FlightFragment for inbound flights by setting flightType to the INBOUND
 * ordinal.
 */
package com.brivono.wallet.tripBookingDetails.flight.ui

import com.brivono.wallet.common.util.FlightType

class ReturnFlightFragment : FlightFragment("mhc/wallet/returnflights") {

    init {
        flightType = FlightType.INBOUND.ordinal
    }
}
