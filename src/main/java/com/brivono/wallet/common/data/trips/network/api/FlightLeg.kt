/*
 * Groups one flight leg's airline, flight number, cabin, baggage and file key, with departure and
 * arrival both using FlightLegItem; every field is nullable.
 */
package com.brivono.wallet.common.data.trips.network.api

data class FlightLeg(
    val airlineCode: String?,
    val arrival: FlightLegItem?,
    val airlineInformation: AirlineInformation?,
    val cabinClass: String?,
    val flightFileKey: String?,
    val baggageAllowance: BaggageAllowance?,
    val departure: FlightLegItem?,
    val flightNumber: String?,
)
