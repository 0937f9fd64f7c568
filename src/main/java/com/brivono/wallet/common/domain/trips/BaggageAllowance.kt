package com.brivono.wallet.common.domain.trips

/**
 * Free, hand and additional baggage allowances, each nullable and mutable.
 */
data class BaggageAllowance(
    var freeBaggage: FreeBaggage?,
    var handBaggage: HandBaggage?,
    var additionalBaggage: String?,
)
