/*
 * Holds a booking's flights and stop-over count as a UuidObject.
 */
package com.brivono.wallet.tripBookingDetails.flight.viewmodel

import com.brivono.common.data.UuidObject

data class FlightData(
    var bookingId: String,
    val hotelId: String? = null,
    var flightInfo: List<FlightInfo> = emptyList(),
    var stopOverCount: Int = 0
) : UuidObject {
    /**
     * Identity comes from hotelId, not bookingId, so any two instances without a hotelId get the
     * same uuid.
     */
    override val uuid: String
        get() = hotelId ?: ""
}
