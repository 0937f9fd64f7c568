/*
 * Booking states; GetActiveMwcBookingsUseCase treats only CONFIRMED bookings as active.
 */
package com.brivono.wallet.common.domain.mwc

enum class Status {
    CONFIRMED,
    PENDING,
    FAILED,
    CANCELLED,
    UNDEFINED,
}
