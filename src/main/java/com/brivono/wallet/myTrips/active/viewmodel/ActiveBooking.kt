/*
 * Models the cards of an active-bookings list as a closed set of mutable variants. Each variant
 * overrides the base type with its own default CardType, so a consumer can branch on either the
 * subclass or the type. The base declares the shared fields (start date, date subtitle, header
 * flag and associated trip id), and each variant overrides only the ones it uses.
 */
package com.brivono.wallet.myTrips.active.viewmodel

import com.brivono.common.data.UuidObject
import com.brivono.profile.api.premium.PremiumProfileData
import com.brivono.wallet.common.domain.trips.TravelKind
import org.joda.time.LocalDate

/**
 * Every variant calls this constructor with no arguments. Overridden properties therefore read
 * from the subclass, and the defaults here apply only to fields a variant leaves alone, for
 * example associatedTripId, which stays null on ActiveTrip and PremiumBanner.
 */
sealed class ActiveBooking(
    open var type: CardType = CardType.Trip,
    open var startDate: LocalDate? = null,
    open var dateSubtitle: String = "",
    open var showHeader: Boolean = false,
    open var associatedTripId: String? = null
) {
    /**
     * The header is off by default here, and dateSubtitle must be given because it has no default.
     */
    data class ActiveTrip(
        override var type: CardType = CardType.Trip,
        var bookingId: String? = null,
        override var startDate: LocalDate? = null,
        var endDate: LocalDate? = null,
        val hotelName: String,
        val hotelLocation: String,
        val title: String,
        override var showHeader: Boolean = false,
        override var dateSubtitle: String,
        var hotelImageUrl: String?,
        val hotelId: String,
        val travelType: TravelKind
    ) : ActiveBooking(), UuidObject {
        /**
         * The uuid is the hotelId, so two trips at the same hotel get the same uuid.
         */
        override val uuid: String
            get() = this.hotelId
    }

    /**
     * Unlike the base and ActiveTrip, showHeader defaults to true here, and bookingId is a
     * non-null Long rather than a nullable String.
     */
    data class ActiveMwcBooking(
        override var type: CardType = CardType.MwcBooking,
        override var associatedTripId: String? = null,
        var bookingId: Long,
        var region: String?,
        override var dateSubtitle: String,
        override var startDate: LocalDate?,
        override var showHeader: Boolean = true,
        var showDurationInDescription: Boolean = false,
        var dateDescription: String,
        var endDate: LocalDate?,
        var carClass: String?,
        var carImageUrl: String? = null,
        var carExample: String?
    ) : ActiveBooking()

    /**
     * Nothing here ties isPremiumMember to premiumData, so both have to be set by the caller.
     */
    data class PremiumBanner(
        var webViewLink: String = "https://www.travel-portal.example/premium/mitglied-werden?utm_source=crm&utm_medium=app&utm_campaign=Banner_Buchungen",
        override var type: CardType = CardType.PremiumBanner,
        var premiumData: PremiumProfileData? = null,
        var isPremiumMember: Boolean = false
    ) : ActiveBooking()

    data class MwcGenericBanner(
        override var type: CardType = CardType.MwcGenericBanner,
        var webViewLink: String? = null,
        var genericBannerImageUrl: String? = null,
        var genericBannerText: String? = null
    ) : ActiveBooking()

    /**
     * The colour fields are nullable Ints, and null leaves that colour unset.
     */
    data class MwcSpecificBanner(
        override var associatedTripId: String? = null,
        override var startDate: LocalDate?,
        var endDate: LocalDate?,
        val destination: String,
        override var dateSubtitle: String,
        override var type: CardType = CardType.MwcSpecificBanner,
        var webViewLink: String? = null,
        var mwcSpecificBannerImage: String? = null,
        var mwcSpecificBannerTitleColor: Int? = null,
        var mwcSpecificBannerDescriptionText: String? = null,
        var mwcSpecificBannerDescriptionColor: Int? = null,
        var mwcSpecificBannerC2aText: String? = null,
        var mwcSpecificBannerC2aColor: Int? = null,
        var mwcSpecificBannerBackgroundColor: Int? = null
    ) : ActiveBooking()

    data class BookingConfirmationBox(
        override var type: CardType = CardType.BookingConfirmationBox
    ) : ActiveBooking()

    /**
     * The articles for a destination are held as a list of ArticleItem, bound to a trip through
     * associatedTripId and its dates.
     */
    data class ArticleSection(
        override var associatedTripId: String? = null,
        override var startDate: LocalDate?,
        var endDate: LocalDate?,
        override var dateSubtitle: String,
        val destination: String,
        override var type: CardType = CardType.InspirationalContent,
        var articleList: List<ArticleItem>
    ) : ActiveBooking() {
        // Only imageId may be null; title and webViewUrl are required.
        data class ArticleItem(val title: String, val imageId: String?, val webViewUrl: String)
    }

}
