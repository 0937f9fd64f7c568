/*
 * Declares the contract for the booking overview screen. View lists what a presenter can ask the
 * screen to show section by section: hotel, description, flight, room and traveller entries,
 * payment breakdown, cancellation policy, consent and agency details. LifecycleListener lists the
 * events the screen reports to its host, including the booking response status. Most fee and price
 * rows travel as pairs of strings next to OfferLabel lists.
 */
package com.brivono.booking

import android.view.ViewGroup
import com.brivono.booking.component.BookingIntentService
import com.brivono.common.api.search.model.RoomPrice
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.mobile.mpgproxy.model.data.Price

interface BookingOverviewContract {

    /**
     * Contract for IO from view to booking overview page.
     */
    interface View {

        /**
         * Both calls take a Section to pick the block; the header text may be null.
         */
        fun setSectionVisibility(section: Section, visible: Boolean)
        fun setSectionHeader(section: Section, text: String?)

        // HOTEL

        fun showHotelImage(imageUrl: String?)
        fun showHotelInfo(name: String?, stars: Float?, location: String?)

        // DESCRIPTION

        fun showDescriptionTitles(title: String?, subtitle: String?)
        fun showFeaturesAndLabels(features: List<String>?, labels: List<OfferLabel>?)

        // APPLICANT

        fun addRoomHeader(roomName: String, isFirstRoom: Boolean)
        fun addApplicant(header: String, text: String, date: String)
        /**
         * isFirstInRoom defaults to true, so callers that do not group by room get the
         * first-in-room form.
         */
        fun addTraveller(header: String, text: String, date: String, isFirstInRoom: Boolean = true)

        // PAYMENT

        fun showPayment(
            // Fees
            roomPrices: List<RoomPrice>,
            includedFees: List<Pair<String, String>>,
            includedPrices: List<Pair<String, String>>,
            selectedPrices: List<Pair<String, String>>,
            // Prices
            discountLabels: List<Pair<String, String>>,
            discounts: List<OfferLabel>,
            strikeThroughPrice: String?,
            travelPrice: String,
            mappedCashbackLabels: List<Pair<String, String>>,
            cashbacks: List<OfferLabel>,
            bottomLinePrice: String?,
            onSitePayments: List<Pair<String, String>>,

            couponPrices: Pair<List<String>, Price?>,
            clubPoints: Int?
        )

        fun showCancellationPolicy(title: String?, text: String?)

        // FLIGHT

        fun showFlightDetails(header: Pair<String, String>?, leftStops: List<Pair<String, String>>, rightStops: List<FlightDetails>)

        // CONSENT

        fun displayConsent(text: String, isError: Boolean = false)

        // TRUST

        fun getOtaViewGroup(): ViewGroup?

        // MISC

        fun colorSections()

        /**
         * Sets all important agency data on this page.
         */
        fun showAgency(name: String?, imageUrl: String?, messageTitle: String?, messageContent: String?, contactInfo: String?, limitedMobilityFriendlyOffer: Boolean)

        /**
         * Names each block of the overview page; setSectionVisibility and setSectionHeader take
         * one of these values.
         */
        enum class Section {
            HOTEL,
            DESCRIPTION,
            FLIGHT,
            TRAVELLERS,
            APPLICANT,
            AGENCY,
            PAYMENT,
            CONSENTS,
            TRUST
        }

        /**
         * One stop in the right-hand list of showFlightDetails, shown next to the string pairs of
         * leftStops.
         */
        data class FlightDetails(
            val airport: String,
            val departure: String,
            val flightName: String,
            val duration: String
        )
    }


    /**
     * Contract for IO from booking overview page to booking activity host.
     */
    interface LifecycleListener {
        fun onInterfaceInitialized()
        fun onPause()
        /**
         * Passes the status from BookingIntentService and the related booking id on to the host.
         */
        fun onBookingResponseStatusReceived(status: BookingIntentService.ResponseStatus, bookingId: String)
        fun onResume()
    }


}
