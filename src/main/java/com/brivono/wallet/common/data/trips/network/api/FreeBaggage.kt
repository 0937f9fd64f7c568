/*
 * Gives free baggage allowances for adults, children and infants as nullable strings.
 */
package com.brivono.wallet.common.data.trips.network.api

data class FreeBaggage(
    val adults: String?,
    val children: String?,
    val infants: String?,
)
