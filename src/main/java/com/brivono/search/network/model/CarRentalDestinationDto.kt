/*
 * Destination suggestion returned by the car rental suggest endpoint; Gson fills type from JSON
 * tpe.
 */
package com.brivono.search.network.model

import com.google.gson.annotations.SerializedName

data class CarRentalDestinationDto(
    val id: String,
    @SerializedName(value = "tpe") val type: String,
    val destinationName: String,
    val regionName: String,
    val countryName: String
)
