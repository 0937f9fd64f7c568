/*
 * Airport check-in details; these hold only an optional, mutable fee.
 */
package com.brivono.wallet.common.domain.trips

data class AirportCheckIn(
    var fee: Fee?,
)
