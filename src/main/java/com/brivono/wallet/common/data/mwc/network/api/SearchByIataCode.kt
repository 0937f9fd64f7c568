/*
 * One MwcSearchRequest case that places pickup and dropoff by IATA details; driverAge defaults to
 * null.
 */
package com.brivono.wallet.common.data.mwc.network.api

data class SearchByIataCode(
    val pickup: IataSearchDetails,
    val dropoff: IataSearchDetails,
    val driverAge: Int? = null,
    val residencyCountryCode: String?
) : MwcSearchRequest
