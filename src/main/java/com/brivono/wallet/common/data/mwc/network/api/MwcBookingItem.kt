/*
 * One booking as the API describes it, with pickup, dropoff, car offer, attached files and
 * optional customer names. Stations and files fall back to empty values when omitted at
 * construction.
 */
package com.brivono.wallet.common.data.mwc.network.api

data class MwcBookingItem(
    val bookingId: Long,
    val status: String,
    val pickupDatetime: String,
    val pickupStation: RentalCarStation = RentalCarStation(),
    val dropoffStation: RentalCarStation = RentalCarStation(),
    val dropoffDatetime: String,
    val carOffer: CarOffer,
    val files: List<MwcFile> = listOf(),
    val supplierName: String?,
    val customerFirstName: String?,
    val customerLastName: String?,
)
