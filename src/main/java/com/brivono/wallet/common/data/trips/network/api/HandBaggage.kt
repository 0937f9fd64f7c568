/*
 * Gives hand baggage allowances for adults, children and infants as nullable strings.
 */
package com.brivono.wallet.common.data.trips.network.api

data class HandBaggage(
    val adults: String?,
    val children: String?,
    val infants: String?,
)
