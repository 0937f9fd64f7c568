/*
 * Carries a single nullable, mutable URL string for online check-in.
 */
package com.brivono.wallet.common.domain.trips

data class OnlineCheckIn(
    var url: String?
)
