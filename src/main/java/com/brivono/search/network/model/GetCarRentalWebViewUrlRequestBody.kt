/*
 * Body posted to get the rental web view URL; dropOff serializes as dropoff, while driverAge and
 * residencyCountryCode may be null.
 */
package com.brivono.search.network.model

import com.google.gson.annotations.SerializedName

data class GetCarRentalWebViewUrlRequestBody(
    val pickup: CarRentalLocationRequestBody,
    @SerializedName(value = "dropoff") val dropOff: CarRentalLocationRequestBody,
    val driverAge: Int?,
    val residencyCountryCode: String?
)
