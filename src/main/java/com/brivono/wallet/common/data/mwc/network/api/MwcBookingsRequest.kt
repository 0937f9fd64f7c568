package com.brivono.wallet.common.data.mwc.network.api

/**
 * Body for getMwcBookings. The bookings are looked up by the signed-in user's email.
 */
data class MwcBookingsRequest(
    val email: String,
)
