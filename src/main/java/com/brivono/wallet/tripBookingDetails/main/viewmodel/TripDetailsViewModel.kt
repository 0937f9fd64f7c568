/*
 * Loads one booking and turns it into the header data and tab list that the trip detail screen
 * reads. prepareData fetches the trip in viewModelScope. If the fetch returns a trip, it stores
 * it, builds preparedData from the first hotel and first flight detail, and then derives tabList
 * from whether a flight exists. The public getters read selectedTrip, preparedData and tabList.
 * Any getter that reaches preparedData throws until that fetch has finished, and if the fetch
 * returns null nothing is ever assigned.
 */
package com.brivono.wallet.tripBookingDetails.main.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.wallet.R
import com.brivono.wallet.common.domain.trips.Detail
import com.brivono.wallet.common.domain.trips.FlightLeg
import com.brivono.wallet.common.domain.trips.ServiceType
import com.brivono.wallet.common.domain.trips.TripDetail
import com.brivono.wallet.common.domain.trips.usecase.GetBookingDetailsUseCase
import com.brivono.wallet.common.domain.trips.usecase.UpdateHotelImageUrlUseCase
import com.brivono.wallet.common.util.AirportType
import com.brivono.wallet.common.util.TripType
import com.brivono.wallet.common.util.WalletUtil
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

class TripDetailsViewModel(
        private val getBookingDetailsUseCase: GetBookingDetailsUseCase,
        private val updateHotelImageUrlUseCase: UpdateHotelImageUrlUseCase
) : ViewModel() {

    /**
     * Stays null until a booking has loaded; getTitle then returns "" and getTripDuration passes
     * null dates.
     */
    private var selectedTrip: TripDetail? = null

    private var tripType = TripType.UNKNOWN

    /**
     * Assigned only inside the fetch coroutine, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var preparedData: TripHeaderDetails

    /**
     * Written while the header data is built and read when the tabs are chosen, which ties those
     * two steps to a fixed order.
     */
    private var isFlightAvailable = false

    var tabList = emptyList<HeaderType>()

    fun prepareData(
            bookingId: String,
            tripType: TripType
    ) {
        this.tripType = tripType
        // The launch is tied to the ViewModel's lifecycle. A null booking leaves all state
        // untouched.
        viewModelScope.launch {
            getBookingDetailsUseCase(tripType, bookingId)?.let {
                selectedTrip = it
                // Must run before the tab step, because that step reads isFlightAvailable, which
                // is set here.
                prepareTripHeaderUIData(bookingId)
                //adjust the tabs so they get only displayed when needed
                prepareTabsToBeShown()
            }
        }
    }

    private fun prepareTripHeaderUIData(
            bookingId: String
    ) {
        // Falls back to a TripHeaderDetails built from the booking id alone when no trip is
        // stored.
        preparedData = selectedTrip?.let {

            // Only the first hotel and first flight entry are used; get(0) assumes the list under
            // a present key is non-empty.
            val hotelDetail = it
                    .serviceDetailsToServiceTypeMap[ServiceType.HOTEL]?.get(0) as Detail.Hotel?

            val flightDetail = it
                    .serviceDetailsToServiceTypeMap[ServiceType.FLIGHT]?.get(0) as Detail.Flight?


            isFlightAvailable = flightDetail != null

            TripHeaderDetails(
                    bookingId = bookingId,

                    hotelId = hotelDetail?.id.orEmpty(),

                    bookingDurationDates = getTripDuration(it),

                    regionName = getRegionName(hotelDetail),

                    flightOutboundDepartureAirportCode = WalletUtil.getAirportCode(
                            flightDetail?.outBound,
                            AirportType.DEPARTURE
                    ),

                    flightOutboundArrivalAirportCode = WalletUtil.getAirportCode(
                            flightDetail?.outBound,
                            AirportType.ARRIVAL
                    ),

                    flightInboundDepartureAirportCode = WalletUtil.getAirportCode(
                            flightDetail?.inBound,
                            AirportType.DEPARTURE
                    ),
                    flightInboundArrivalAirportCode = WalletUtil.getAirportCode(
                            flightDetail?.inBound,
                            AirportType.ARRIVAL
                    ),

                    outBoundStopOver = getStopOverCount(
                            flightDetail?.outBound
                    ),

                    inBoundStopOver = getStopOverCount(
                            flightDetail?.inBound
                    ),

                    travelKind = it.travelKind

            )

        } ?: TripHeaderDetails(bookingId)
    }

    /**
     * OVERVIEW always comes first, and the two flight tabs are added together, so the list has
     * either 1 or 3 entries.
     */
    private fun prepareTabsToBeShown() {

        val tabs = mutableListOf<HeaderType>()

        tabs.add(HeaderType.OVERVIEW)

        if (isFlightAvailable) {
            tabs.add(HeaderType.OUTBOUND)
            tabs.add(HeaderType.INBOUND)
        }
        tabList = tabs.toList()
    }

    /**
     * Counts the changes between legs. For example, 3 legs give 2 stopovers, while null or empty
     * input gives 0.
     */
    private fun getStopOverCount(
            sortedFlightList: List<FlightLeg>?
    ) = sortedFlightList
            ?.takeIf { it.isNotEmpty() }
            ?.let { it.size - 1 } ?: 0


    private fun getRegionName(
            hotelDetail: Detail.Hotel?
    ) = hotelDetail?.regionName


    private fun getTripDuration(
            selectedTrip: TripDetail
    ) = WalletUtil.getDurationDates(
            selectedTrip.startDate,
            selectedTrip.endDate,
            "dd.MM.yyyy",
            "%s - %s"
    )

    /**
     * Prefers the trip's own image URL. Otherwise it calls the selector, which also launches a
     * save, and because selectedTrip.imageUrl is not updated here, later calls repeat that work.
     */
    fun getImageUrl(
            size: Int
    ) = selectedTrip?.imageUrl ?: fetchUrlFromImageSelector(
            size,
            preparedData
    )

    private fun fetchUrlFromImageSelector(
            size: Int,
            tripHeaderDetails: TripHeaderDetails
    ): String? {
        val imageUrl = WalletUtil.getImageUrl(
                size,
                tripHeaderDetails
        )

        // The !! below depends on this check excluding null.
        if (imageUrl.isNotNullOrEmpty()) {
            viewModelScope.launch {
                val bookingId = tripHeaderDetails.bookingId
                updateHotelImageUrlUseCase(tripType, bookingId, imageUrl!!)
            }
        }

        // Stored on the header details even when the selector returned null or empty.
        tripHeaderDetails.hotelImageUrl = imageUrl

        return tripHeaderDetails.hotelImageUrl
    }

    /**
     * Uses the same pattern and template as the private overload, but tolerates a missing trip by
     * passing null dates.
     */
    fun getTripDuration(): String {
        val startDate = selectedTrip?.startDate
        val endDate = selectedTrip?.endDate
        return WalletUtil.getDurationDates(
                startDate,
                endDate,
                "dd.MM.yyyy",
                "%s - %s"
        )
    }

    /**
     * Returns "" when there is no trip, no start date or an UNKNOWN type. PAST and CANCELLED trips
     * show the bare region. Other types pick a before-trip or during-trip string, with a no-region
     * variant when regionName is null.
     */
    fun getTitle(context: Context): String {
        return selectedTrip?.run {
            val startDate = startDate
            if (startDate != null)
            // The label makes the ViewModel's stored trip type win inside the run receiver scope.
            when (this@TripDetailsViewModel.tripType) {
                TripType.PAST, TripType.CANCELLED -> preparedData.regionName ?: ""
                TripType.UNKNOWN -> ""
                else -> {
                    // On the start day itself isBefore is false, so the during-trip title is
                    // shown.
                    if (LocalDate.now().isBefore(startDate)) {
                        preparedData.regionName?.let { region ->
                            context.getString(R.string.beforeTripTitle)
                                .format(region)
                        } ?: context.getString(R.string.beforeTripNoRegionTitle)
                    } else {
                        preparedData.regionName?.let { region ->
                            context.getString(R.string.duringTripTitle)
                                .format(region)
                        } ?: context.getString(R.string.duringTripNoRegionTitle)
                    }
                }
            }

            else null
        } ?: ""
    }

    /**
     * OVERVIEW has no airports and yields "".
     */
    fun getDeparture(
            type: HeaderType
    ) = when (type) {
        HeaderType.OUTBOUND -> preparedData.flightOutboundDepartureAirportCode
        HeaderType.INBOUND -> preparedData.flightInboundDepartureAirportCode
        else -> ""
    }

    fun getArrival(
            type: HeaderType
    ) = when (type) {
        HeaderType.OUTBOUND -> preparedData.flightOutboundArrivalAirportCode
        HeaderType.INBOUND -> preparedData.flightInboundArrivalAirportCode
        else -> ""
    }

    /**
     * Falls back to index 0 when the tab is absent. For example, OUTBOUND on a hotel-only trip
     * selects OVERVIEW.
     */
    fun getSelectedTab(
            headerType: HeaderType
    ) = tabList.indexOf(headerType).takeIf {
        it >= 0
    } ?: 0

    /**
     * True only when the flight tabs were added, since the list holds either 1 or 3 entries.
     */
    fun shouldShowTabs() = tabList.size >= 2
}
