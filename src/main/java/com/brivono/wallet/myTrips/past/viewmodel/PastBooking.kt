/*
 * Models the entries of a past-bookings list as a sealed hierarchy with two variants,
 * PastMwcBooking and PastTrip, so a when over PastBooking must handle both. Each variant defaults
 * its type to the matching CardType.
 */
package com.brivono.wallet.myTrips.past.viewmodel

import com.brivono.common.data.UuidObject
import com.brivono.wallet.common.domain.TripFeature
import com.brivono.wallet.common.domain.trips.TravelKind
import org.joda.time.LocalDate

/**
 * Subclasses override these properties, so reads and writes through a PastBooking reference reach
 * the subclass's own fields.
 */
sealed class PastBooking(
    open var titleYear: String? = null,
    open var startDate: LocalDate?,
    open var type: CardType?
) {

    /**
     * MWC variant; its bookingId is a Long, while PastTrip's is a String.
     */
    data class PastMwcBooking(
        override var type: CardType? = CardType.MWC,
        val bookingId: Long,
        val region: String,
        val rentalDate: String,
        var carImageUrl: String?,
        override var titleYear: String? = null,
        override var startDate: LocalDate?
    ) : PastBooking(titleYear, startDate, type)

    data class PastTrip(
        override var type: CardType? = CardType.TRIP,
        val bookingId: String,
        val hotelName: String,
        val title: String,
        val hotelDate: String,
        var hotelImageUrl: String?,
        val hotelId: String,
        override var titleYear: String? = null,
        override var startDate: LocalDate?,
        val travelType: TravelKind,
        var reviewStatus: TripFeature.Review,
        val clubPoints: ClubDetails? = null
    ) : PastBooking(titleYear, startDate, type), UuidObject {
        /**
         * Identity follows hotelId, not bookingId, so two trips at one hotel share a uuid.
         */
        override val uuid: String? get() = hotelId
    }

    /**
     * A nested helper type, not a PastBooking subtype, so when exhaustiveness is unaffected.
     */
    data class ClubDetails(
        val totalPoints: Int,
        val campaignString: String? = null,
        val showClubPoints: Boolean
    )
}
