/*
 * Wraps the booking list; as a plain class it lacks generated equals.
 */
package com.brivono.wallet.common.data.mwc.network.api

class MwcBookingsResponse(val bookings: List<MwcBookingItem>)
