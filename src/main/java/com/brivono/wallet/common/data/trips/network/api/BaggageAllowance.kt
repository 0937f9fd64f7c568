/*
 * Combines additional baggage text with optional free and hand baggage details, each of which is
 * nullable.
 */
package com.brivono.wallet.common.data.trips.network.api

data class BaggageAllowance(
    val additionalBaggage: String?,
    val freeBaggage: FreeBaggage?,
    val handBaggage: HandBaggage?,
)
