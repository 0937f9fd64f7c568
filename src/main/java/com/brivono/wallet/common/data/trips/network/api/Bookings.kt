/*
 * Sorts bookings into current, previous and cancelled lists, each possibly null.
 */
package com.brivono.wallet.common.data.trips.network.api

data class Bookings(
        val current: List<Booking>?,
        val previous: List<Booking>?,
        val cancelled: List<Booking>?)
