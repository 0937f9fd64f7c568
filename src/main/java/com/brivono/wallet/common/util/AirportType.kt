/*
 * Picks which end of a flight leg list getAirportCode reads.
 */
package com.brivono.wallet.common.util

internal enum class AirportType {
    ARRIVAL, DEPARTURE
}
