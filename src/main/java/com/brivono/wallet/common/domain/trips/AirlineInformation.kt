/*
 * Airline details with optional online and airport check-in information, all mutable.
 */
package com.brivono.wallet.common.domain.trips

data class AirlineInformation(
    var text: String?,
    var airlineName: String?,
    var onlineCheckIn: OnlineCheckIn?,
    var airportCheckIn: AirportCheckIn?,
)
