/*
 * Holds the display values for one booking's overview screen, with placeholders ("-", zero, empty
 * or null) so a default instance can render before real data arrives. Three fields are var, so
 * they can be reassigned after construction, which also changes equality and hashCode.
 */
package com.brivono.wallet.tripBookingDetails.overview.viewmodel

import com.brivono.common.data.UuidObject
import com.brivono.wallet.common.domain.trips.TravelKind

data class OverviewUiData(
    val bookingId: String = "emptyId",
    val travelKind: TravelKind = TravelKind.UNDEFINED,
    val hotelId: String? = null,
    var hotelName: String = "-",
    val location: String = "-",
    val hotelCheckInDate: String = "-",
    val hotelCheckOutDate: String = "-",
    val travellerInfo: List<TravellerInfo> = arrayListOf(),
    val stayDays: Int = 0,
    val stayNights: Int = 0,
    val roomType: String = "-",
    val mealType: String = "-",
    val railAndFly: String = "-",
    val transferToHotel: String = "-",
    val bookingNumber: String? = "-",
    val tourOperatorInfo: TourOperatorInfo? = null,
    val documents: List<DocumentInfo>? = null,
    val paymentInfo: PaymentInfo? = null,
    val contractPartner: ContractualPartnerInfo? = null,
    val externalSelfserviceUrl: String? = null,
    val cancellationUrl: String? = null,
    var timeRangeInfo: TimeRangeInfo? = null,
    var childCount: Int = 0
) : UuidObject {
    /**
     * Identity comes from hotelId; when it is null the uuid is an empty string, shared by every
     * such instance.
     */
    override val uuid: String
        get() = hotelId ?: ""
}
