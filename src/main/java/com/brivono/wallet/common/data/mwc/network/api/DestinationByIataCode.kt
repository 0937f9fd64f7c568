/*
 * Request body for destination search by airport code; language has a default.
 */
package com.brivono.wallet.common.data.mwc.network.api

data class DestinationByIataCode(
    val airportCode: String,
    val language: String = "de",
) : MwcDestinationSearchRequest
