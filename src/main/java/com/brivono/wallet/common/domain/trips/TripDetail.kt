/*
 * Holds one trip booking as a mutable data class in which only id must be supplied, while every
 * other property starts as null, an empty collection, TravelKind.UNDEFINED or zero.
 */
package com.brivono.wallet.common.domain.trips

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Since copy() is shallow, copies share the same map and list instances. travelDurationDays is
 * stored separately, and nothing here keeps it in step with startDate and endDate.
 */
data class TripDetail(
    var bookingType: BookingType? = null,
    var imageUrl: String? = null,
    var contractualPartner: ContractualPartner? = null,
    var creationDate: LocalDateTime? = null,
    var document: Document? = null,
    var endDate: LocalDate? = null,
    var id: String,
    var midofficeId: String? = null,
    var payment: Payment? = null,
    var services: List<Service>? = null,
    var serviceDetailsToServiceTypeMap: Map<ServiceType, ArrayList<Detail?>> = mutableMapOf(),
    var documentCategoryToFileMap: Map<FileCategory, ArrayList<BookingFile>> = mutableMapOf(),
    var startDate: LocalDate? = null,
    var tourOperatorBookingId: String? = null,
    var tourOperator: TourOperator? = null,
    var tourOperatorPrice: TourOperatorPrice? = null,
    var travelKind: TravelKind = TravelKind.UNDEFINED,
    var travelDurationDays: Int = 0,
    var travellers: List<Traveller> = emptyList(),
    var cancellationConditions: CancellationConditions? = null,
    var cancellationUri: String? = null
)
