/*
 * Describes one rental car offer as received from the network, with every field nullable.
 */
package com.brivono.wallet.common.data.mwc.network.api

/**
 * priceAmount, seats, doors and airConditioning have no default, so code that builds this class
 * must pass them explicitly, even if only as null.
 */
data class CarOffer(
    val offerId: String? = null,
    val localSupplierName: String? = null,
    val destination: String? = null,
    val destinationName: String? = null,
    val dropoffDestination: String? = null,
    val dropoffDestinationName: String? = null,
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
    val offerPageUrl: String?  = null,
    val transfer: String? = null,
    val featurePackage: String? = null
)
