/*
 * Holds coordinates and a datetime string, which is passed on without any format check.
 */
package com.brivono.wallet.common.data.mwc.network.api

data class GeoLocationSearchDetails(
    val latitude: Double,
    val longitude: Double,
    val datetime: String,
)
