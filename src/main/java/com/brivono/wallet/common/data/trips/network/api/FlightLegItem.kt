/*
 * Holds an airport code and name plus a date kept as text.
 */
package com.brivono.wallet.common.data.trips.network.api

data class FlightLegItem(
    val airportCode: String?,
    val airportName: String?,
    val date: String?,
)
