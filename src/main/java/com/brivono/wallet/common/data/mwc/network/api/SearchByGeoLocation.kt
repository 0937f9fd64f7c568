/*
 * One MwcSearchRequest case that places pickup and dropoff by geolocation details; driverAge
 * defaults to null.
 */
package com.brivono.wallet.common.data.mwc.network.api

data class SearchByGeoLocation(
    val pickup: GeoLocationSearchDetails,
    val dropoff: GeoLocationSearchDetails,
    val driverAge: Int? = null,
    val residencyCountryCode: String?
) : MwcSearchRequest
