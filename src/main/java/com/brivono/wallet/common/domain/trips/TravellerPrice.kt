/*
 * Pairs a nullable amount with a nullable currency code; Traveller holds one as its tour operator
 * price.
 */
package com.brivono.wallet.common.domain.trips

data class TravellerPrice(
    var amount: Double?,
    var currencyCode: String?
)
