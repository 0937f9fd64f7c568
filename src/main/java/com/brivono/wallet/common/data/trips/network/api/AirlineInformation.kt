/*
 * Groups airline text and name with optional online and airport check-in details, each of which
 * may be null.
 */
package com.brivono.wallet.common.data.trips.network.api

data class AirlineInformation(
    val text: String?,
    val airlineName: String?,
    val onlineCheckIn: OnlineCheckIn?,
    val airportCheckIn: AirportCheckIn?,
)
