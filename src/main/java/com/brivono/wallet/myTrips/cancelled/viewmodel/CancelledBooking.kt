/*
 * Models cancelled bookings as a sealed hierarchy of two card kinds, each overriding the shared
 * type, start date and title year properties with its own constructor fields.
 */
package com.brivono.wallet.myTrips.cancelled.viewmodel

import com.brivono.common.data.UuidObject
import com.brivono.wallet.common.domain.trips.TravelKind
import org.joda.time.LocalDate

sealed class CancelledBooking(
    open var type: CardType? = null,
    open var startDate: LocalDate? = null,
    open var titleYear: String? = null
) {
    /**
     * Type defaults to TRIP, and uuid returns hotelId, so two trips at the same hotel have equal
     * uuids.
     */
    data class CancelledTrip(
        override var type: CardType? = CardType.TRIP,
        val bookingId: String,
        val hotelName: String,
        val title: String,
        val hotelDate: String,
        var hotelImageUrl: String?,
        val hotelId: String,
        override var titleYear: String? = null,
        override var startDate: LocalDate?,
        val travelType: TravelKind
    ) : CancelledBooking(), UuidObject {
        override val uuid: String
            get() = hotelId
    }

    /**
     * Type defaults to MWC; bookingId is a Long here, and no uuid exists.
     */
    data class CancelledMwcBooking(
        override var type: CardType? = CardType.MWC,
        val bookingId : Long,
        val region : String,
        val rentalDate : String,
        var carImageUrl : String?,
        override var titleYear: String? = null,
        override var startDate: LocalDate?
    ) : CancelledBooking()
}
