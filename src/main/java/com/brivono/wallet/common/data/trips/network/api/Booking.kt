/*
 * Holds one trip booking as read from the network API, with nested partner, payment, service,
 * traveller and operator types. Dates, types and statuses stay plain strings, and nothing here
 * parses or checks them.
 */
package com.brivono.wallet.common.data.trips.network.api

/**
 * Only id and travelDurationDays have no default, so every other field may be left out and stays
 * null.
 */
data class Booking(
    val bookingType: String? = null,
    val contractualPartner: ContractualPartner? = null,
    val creationDate: String? = null,
    val document: Document? = null,
    val endDate: String? = null,
    val externalSelfserviceUrl: String? = null,
    val id: String,
    val isTestBooking: Boolean? = null,
    val midofficeId: String? = null,
    val payment: Payment? = null,
    val processingStatus: String? = null,
    val productId: String? = null,
    val providerId: String? = null,
    val services: List<Service>? = null,
    val startDate: String? = null,
    val tourOperatorBookingId: String? = null,
    val tourOperatorId: String? = null,
    val tourOperator: TourOperator? = null,
    val tourOperatorPrice: TourOperatorPrice? = null,
    val travelDurationDays: Int,
    val travelkind: String? = null,
    val travellers: List<Traveller>? = null,
    val userId: String? = null,
    val cancellationConditions: CancellationConditions? = null
)
