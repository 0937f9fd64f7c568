/*
 * Turns two loading streams of cancelled bookings, trip details and MWC bookings, into one
 * StateFlow of cards for the cancelled-trips screen. Each combined emission rebuilds the cards of
 * any ready source inside the shared _cancelledCards list. It then sorts the whole list, marks
 * year headings and writes the result back to that list. Trip cards get their hotel image lazily:
 * getHotelImageUrl falls back to WalletUtil, stores a found URL on the card and persists it with
 * the update use case.
 */
package com.brivono.wallet.myTrips.cancelled.viewmodel

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.asErrorReason
import com.brivono.common.model.isError
import com.brivono.common.model.isReady
import com.brivono.common.model.mapToReadyState
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.safeOpenActivity
import com.brivono.common.util.formatDate
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.wallet.common.domain.mwc.MwcDomainBooking
import com.brivono.wallet.common.domain.mwc.usecase.GetCancelledMwcBookingsUseCase
import com.brivono.wallet.common.domain.trips.Detail
import com.brivono.wallet.common.domain.trips.ServiceType
import com.brivono.wallet.common.domain.trips.TravelKind
import com.brivono.wallet.common.domain.trips.TripDetail
import com.brivono.wallet.common.domain.trips.usecase.GetCancelledBookingsUseCase
import com.brivono.wallet.common.domain.trips.usecase.UpdateHotelImageUrlUseCase
import com.brivono.wallet.common.util.AirportType
import com.brivono.wallet.common.util.TripType
import com.brivono.wallet.common.util.WalletUtil
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CancelledViewModel(
    private val updateHotelImageUrlUseCase: UpdateHotelImageUrlUseCase,
    getCancelledBookingsUseCase: GetCancelledBookingsUseCase,
    getCancelledMwcBookingsUseCase: GetCancelledMwcBookingsUseCase,
) : ViewModel(), WithNavigation by WithNavigationBase() {
    // Cards of both sources; each source replaces only its own cards when it becomes ready
    private val _cancelledCards = mutableListOf<CancelledBooking>()

    /**
     * combine runs again on every emission of either source, using the latest value of both. An
     * upstream exception becomes an Error state, and distinctUntilChanged drops a state equal to
     * the previous one. stateIn starts at Loading and keeps collecting for five seconds after the
     * last subscriber leaves.
     */
    val cancelledBookings = getCancelledBookingsUseCase().combine(
        getCancelledMwcBookingsUseCase()
    ) { tripDetails: LoadingState<List<TripDetail>>, mwcBookings: LoadingState<List<MwcDomainBooking>> ->
        when {
            // Ready as soon as one source is ready: with trips Ready and MWC bookings Error, the
            // screen shows trip cards only. A source that is not Ready here keeps the cards it
            // last added.
            tripDetails.isReady() || mwcBookings.isReady() -> {
                if (tripDetails is LoadingState.Ready) {
                    _cancelledCards.removeAll { it is CancelledBooking.CancelledTrip }
                    _cancelledCards.addAll(
                        prepareTripCards(tripDetails.data)
                    )
                }

                if (mwcBookings is LoadingState.Ready) {
                    _cancelledCards.removeAll { it is CancelledBooking.CancelledMwcBooking }
                    _cancelledCards.addAll(
                        prepareMwcCards(mwcBookings.data)
                    )
                }

                generateTitleYear(_cancelledCards)
                    .mapToReadyState()
            }

            // Error needs both sources to have failed; one failed and one still loading stays
            // Loading.
            tripDetails.isError() && mwcBookings.isError() -> {
                LoadingState.Error(ErrorReason.Unknown)
            }

            else -> LoadingState.Loading()
        }
    }.catch { cause ->
        emit(LoadingState.Error(cause.asErrorReason()))
    }.distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LoadingState.Loading())

    /**
     * Sorts by start date, newest first, and gives the first card of each year its titleYear.
     * groupBy keeps the sorted order, so for cards from years A, A, B the first A card and the B
     * card get a title. A card whose title changes is replaced by a copy, in _cancelledCards too:
     * the list shown holds these card objects, so a title changed on them in place would not be
     * redrawn.
     */
    private fun generateTitleYear(preparedUiData: List<CancelledBooking>): List<CancelledBooking> =
        preparedUiData.sortedByDescending { it.startDate }
            .groupBy { it.startDate.formatDate("yyyy") }
            .flatMap { (year, cards) ->
                cards.mapIndexed { index, card -> card.withTitleYear(if (index == 0) year else null) }
            }.also {
                // The sorted list is a new list, so clearing _cancelledCards does not empty the
                // result. The next emission starts from these titled cards and swaps only one
                // source's part.
                _cancelledCards.clear()
                _cancelledCards.addAll(it)
            }

    /**
     * The card itself while its title stays, else a copy with the new title.
     */
    private fun CancelledBooking.withTitleYear(titleYear: String?): CancelledBooking =
        if (this.titleYear == titleYear) this else when (this) {
            is CancelledBooking.CancelledTrip -> copy(titleYear = titleYear)
            is CancelledBooking.CancelledMwcBooking -> copy(titleYear = titleYear)
        }

    /**
     * One card per booking, in input order. A missing region becomes an empty string, a null
     * result from getDurationDatesFromLocalDateTime becomes "-", and a booking without a pickup
     * time gets a null startDate.
     */
    private fun prepareMwcCards(
        mwcBookings: List<MwcDomainBooking>,
    ) = mutableListOf<CancelledBooking.CancelledMwcBooking>().apply {
        for (booking in mwcBookings) {
            this.add(
                CancelledBooking.CancelledMwcBooking(
                    bookingId = booking.bookingId,
                    region = booking.dropOffStation.regionName.orEmpty(),
                    rentalDate = WalletUtil.getDurationDatesFromLocalDateTime(
                        booking.pickupDatetime,
                        booking.dropOffDatetime,
                        "dd.MM.",
                        "%s - %s"
                    ) ?: "-",
                    carImageUrl = booking.carOffer.pictureUrl,
                    startDate = booking.pickupDatetime?.toLocalDate()
                )
            )
        }
    }

    /**
     * Only the first hotel and the first flight detail of each trip are read; a trip without a
     * hotel gets empty hotel fields.
     */
    private fun prepareTripCards(tripDetails: List<TripDetail>) =
        mutableListOf<CancelledBooking.CancelledTrip>().apply {
            for (tripDetail in tripDetails) {
                val hotelDetail =
                    tripDetail.serviceDetailsToServiceTypeMap[ServiceType.HOTEL]?.get(0) as Detail.Hotel?
                val flightLegs =
                    tripDetail.serviceDetailsToServiceTypeMap[ServiceType.FLIGHT]?.get(0) as Detail.Flight?
                this.add(
                    CancelledBooking.CancelledTrip(
                        bookingId = tripDetail.id,
                        hotelId = hotelDetail?.id.orEmpty(),
                        hotelName = hotelDetail?.name.orEmpty(),
                        title = if (tripDetail.travelKind == TravelKind.FLIGHT) {
                            // Flight trips are titled by their airports, every other travel kind
                            // by the hotel's region, or by an empty string without a hotel.
                            getFlightInformation(flightLegs)
                        } else {
                            hotelDetail?.regionName.orEmpty()
                        },
                        hotelDate = WalletUtil.getDurationDates(
                            tripDetail.startDate, tripDetail.endDate,
                            "dd.MM.", "%s - %s"
                        ),
                        hotelImageUrl = tripDetail.imageUrl,
                        startDate = tripDetail.startDate,
                        travelType = tripDetail.travelKind
                    )
                )
            }
        }

    /**
     * Joins the outbound leg's departure and arrival codes with " - ": for example, AAA and BBB
     * give "AAA - BBB". trim removes the space left when a code at either end is empty.
     */
    private fun getFlightInformation(flightLeg: Detail.Flight?): String {
        return "${WalletUtil.getAirportCode(flightLeg?.outBound, AirportType.DEPARTURE)} - ${
            WalletUtil.getAirportCode(flightLeg?.outBound, AirportType.ARRIVAL)
        }".trim()
    }

    /**
     * A stored URL wins; only a null hotelImageUrl goes to the selector, which stores its result
     * on the card, so later calls for the same card skip the lookup.
     */
    fun getHotelImageUrl(
        type: TripType,
        size: Int,
        tripCard: CancelledBooking.CancelledTrip,
    ): String? =
        tripCard.hotelImageUrl ?: fetchUrlFromImageSelector(
            type,
            size,
            tripCard
        )

    private fun fetchUrlFromImageSelector(
        type: TripType, size: Int, tripCard: CancelledBooking.CancelledTrip,
    ): String? {
        val hotelImageUrl = WalletUtil.getImageUrl(size, tripCard)
        // Only a non-empty URL is persisted, in viewModelScope, so the write stops if the
        // ViewModel is cleared; the check is why the !! below holds.
        if (hotelImageUrl.isNotNullOrEmpty()) {
            viewModelScope.launch {
                updateHotelImageUrlUseCase(
                    type,
                    tripCard.bookingId,
                    hotelImageUrl!!
                )
            }
        }

        // The card is changed in place: a null result keeps it null, so the next call looks again,
        // while an empty string stays and is returned from then on.
        tripCard.hotelImageUrl = hotelImageUrl

        return hotelImageUrl
    }

    /**
     * The given intent is handed on unchanged as the lambda's result.
     */
    fun onBookingClicked(intent: Intent) {
        safeOpenActivity {
            intent
        }
    }
}
