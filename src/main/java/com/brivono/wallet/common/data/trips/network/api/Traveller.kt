/*
 * Holds one traveller's personal details, with age and birth date as separate nullable fields,
 * plus a nullable TravellerPrice.
 */
package com.brivono.wallet.common.data.trips.network.api

data class Traveller(
    val age: Int?,
    val dateOfBirth: String?,
    val firstName: String?,
    val lastName: String?,
    val nationality: String?,
    val salutation: String?,
    val tourOperatorPrice: TravellerPrice?
)
