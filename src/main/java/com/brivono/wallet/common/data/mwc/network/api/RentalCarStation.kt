/*
 * Station location data where every field is nullable and defaults to null, so a record with only
 * some fields set, such as just latitude and longitude, still constructs.
 */
package com.brivono.wallet.common.data.mwc.network.api

data class RentalCarStation(
    val address: String? = null,
    val countryName: String? = null,
    val countryCode: String? = null,
    val countryPreposition: String? = null,
    val regionName: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val regionPreposition: String? = null
)
