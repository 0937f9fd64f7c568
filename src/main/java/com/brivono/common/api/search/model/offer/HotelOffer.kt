/*
 * Models one hotel search offer as immutable values: price, room, meal, availability, and optional
 * dates, deal, specials and room count. The total price is not stored on the offer; it is read
 * from the availability information. The first and last dates prefer the start/end dates and fall
 * back to check-in/check-out.
 */
package com.brivono.common.api.search.model.offer

import com.brivono.common.api.search.model.HotelPriceBreakdownElement
import com.brivono.common.api.search.model.Price
import com.brivono.common.api.search.model.Special

class HotelOffer constructor(
    val offerId: String,
    val hotelId: String,
    val offerPrice: OfferPrice,
    val room: OfferRoom,
    val meal: String,
    val availabilityInformation: AvailabilityInformation,
    val checkIn: OfferDate? = null,
    val checkOut: OfferDate? = null,
    val startDate: OfferDate? = null,
    val endDate: OfferDate? = null,
    val travelDurationDays: Int? = null,
    val deal: Deal? = null,
    val specials: List<Special>? = emptyList(),
    val numberOfRooms: Int? = null
) {

    val totalPrice: OfferPrice
        get() = availabilityInformation.totalPrice

    /**
     * An offer counts as hotel-only exactly when a check-in date is present; startDate and endDate
     * play no part in this test.
     */
    val isHotelOnlyOffer: Boolean
        get() = checkIn != null

    /**
     * When both startDate and checkIn are set, startDate wins; the result is null only when both
     * are null.
     */
    val offerFirstDate: OfferDate?
        get() = startDate ?: checkIn

    val offerLastDate: OfferDate?
        get() = endDate ?: checkOut

    data class OfferPrice constructor(
        val price: Double,
        val currency: String,
        val originalPrice: Double = price,
        val originalCurrency: String = currency,
        val personType: String? = null
    )

    data class OfferRoom constructor(
        val roomType: OfferRoomType?,
        val name: String?,
        val description: String
    )

    data class OfferRoomType constructor(
        val roomType: String,
        val roomSubType: String,
        val roomAdditionalType: String
    )

    data class AvailabilityInformation(
        val availabilityStatus: String,
        val totalPrice: OfferPrice,
        val priceBreakdown: List<HotelPriceBreakdownElement>? = emptyList()
    )

    data class Deal(
        val kind: String,
        val method: String,
        val referencePrice: Price,
        val relativeDifference: Int,
        val absoluteDifference: Int
    )
}
