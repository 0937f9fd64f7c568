/*
 * One end of a flight leg: airport code, name and date, each nullable.
 */
package com.brivono.wallet.common.domain.trips

data class FlightLegItem(
    var airportCode: String?,
    var airportName: String?,
    var date: String?
)
