/*
 * Wraps one nullable Fee, so callers must check it for null before using it.
 */
package com.brivono.wallet.common.data.trips.network.api

data class AirportCheckIn(
    val fee: Fee?,
)
