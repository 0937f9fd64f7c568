/*
 * Pairs an airport code with a datetime string; neither value is validated here.
 */
package com.brivono.wallet.common.data.mwc.network.api

data class IataSearchDetails(
    val airportCode: String,
    val datetime: String,
)
