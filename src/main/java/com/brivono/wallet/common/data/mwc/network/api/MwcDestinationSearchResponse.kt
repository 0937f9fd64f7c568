/*
 * Destination lookup result; Serializable for Java serialization. Every field has a default, so
 * missing fields give null coordinates and hasStations false.
 */
package com.brivono.wallet.common.data.mwc.network.api

import java.io.Serializable

data class MwcDestinationSearchResponse(
    val name: String? = null,
    val countryName: String? = null,
    val hasStations: Boolean = false,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Serializable
