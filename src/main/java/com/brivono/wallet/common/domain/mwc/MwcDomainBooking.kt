/*
 * Immutable booking that joins a CarOffer with pickup and drop-off stations and times, a status,
 * attached files and customer names.
 */
package com.brivono.wallet.common.domain.mwc

import org.joda.time.LocalDateTime

/**
 * Unset fields default to bookingId -1, status UNDEFINED, empty stations and no files.
 */
data class MwcDomainBooking(
    val bookingId: Long = -1,
    val status: Status = Status.UNDEFINED,
    val pickupDatetime: LocalDateTime?,
    val pickupStation: RentalCarStation = RentalCarStation(),
    val dropOffStation: RentalCarStation = RentalCarStation(),
    val dropOffDatetime: LocalDateTime?,
    val carOffer: CarOffer,
    val files: List<MwcFile> = emptyList(),
    val supplierName: String?,
    val customerFirstName: String?,
    val customerLastName: String?
)
