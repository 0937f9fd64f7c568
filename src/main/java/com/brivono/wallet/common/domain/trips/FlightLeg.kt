/*
 * One flight segment: endpoints, airline, flight number, cabin, file key and baggage, each
 * nullable and mutable.
 */
package com.brivono.wallet.common.domain.trips

data class FlightLeg(
    var departure: FlightLegItem?,
    var arrival: FlightLegItem?,
    var airlineCode: String?,
    var airlineInformation: AirlineInformation?,
    var flightNumber: String?,
    var cabinClass: String?,
    var flightFileKey: String?,
    var baggageAllowance: BaggageAllowance?
)
