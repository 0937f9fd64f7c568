/*
 * Immutable rental car offer holding the supplier, pickup and drop-off places, price, car details
 * and links, all of them nullable.
 */
package com.brivono.wallet.common.domain.mwc

/**
 * priceAmount, seats, doors and airConditioning have no defaults, so every construction must pass
 * them, even as null.
 */
data class CarOffer(
    val offerId: String? = null,
    val localSupplierName: String? = null,
    val destination: String? = null,
    val destinationName: String? = null,
    val dropOffDestination: String? = null,
    val dropOffDestinationName: String? = null,
    val priceAmount: Double?,
    val priceCurrency: String? = null,
    val pictureUrl: String? = null,
    val exampleCar: String? = null,
    val carClass: String? = null,
    val transmission: String? = null,
    val seats: Int?,
    val doors: Int?,
    val airConditioning: Boolean?,
    val features: List<String>? = null,
    val offerPageUrl: String? = null,
)
