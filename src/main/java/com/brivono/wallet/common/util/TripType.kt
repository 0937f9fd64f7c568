/*
 * Trip status; isEligibleForCarRental allows car rental only for ACTIVE trips.
 */
package com.brivono.wallet.common.util

enum class TripType {
    ACTIVE,
    PAST,
    CANCELLED,
    UNKNOWN
}
