/*
 * Booking kinds, each holding a string value identical to its constant name.
 */
package com.brivono.wallet.common.domain.trips

enum class BookingType(val value: String) {
    ORDER("ORDER"),
    BOOKING("BOOKING"),
    CANCELLATION("CANCELLATION"),
    UNDEFINED("UNDEFINED")
}
