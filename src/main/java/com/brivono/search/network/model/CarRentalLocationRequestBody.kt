/*
 * Gson request part for one rental location; type serializes as tpe.
 */
package com.brivono.search.network.model

import com.google.gson.annotations.SerializedName

data class CarRentalLocationRequestBody(
    val id: Int,
    @SerializedName(value = "tpe") val type: String,
    val datetime: String
)
