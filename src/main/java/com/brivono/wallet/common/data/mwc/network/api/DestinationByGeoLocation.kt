/*
 * Destination search request by coordinates; language defaults to German.
 */
package com.brivono.wallet.common.data.mwc.network.api

class DestinationByGeoLocation(
    val latitude: Double,
    val longitude: Double,
    val language: String = "de"
) : MwcDestinationSearchRequest
