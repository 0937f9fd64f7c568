/*
 * Builds the past-bookings list for display by merging a flow of trip bookings with a flow of MWC
 * bookings into one StateFlow of cards. Each Ready emission rebuilds that source's cards inside
 * the shared _pastCards list, which keeps the other source's cards until that source emits again.
 * The merged list is then sorted newest-first, and the first card of each year gets a year header.
 * Trip cards also carry a review status and club points, both fetched per trip while the card is
 * built. The public methods act on shown cards: they fill in and store missing hotel images, open
 * a booking or the review web view, and mark completed reviews as ended.
 */
package com.brivono.wallet.myTrips.past.viewmodel

import android.content.Intent
import android.icu.text.DecimalFormat
import android.icu.text.NumberFormat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivono.common.AppConfig
import com.brivono.common.model.LoadingState
import com.brivono.common.model.asErrorReason
import com.brivono.common.model.isError
import com.brivono.common.model.isReady
import com.brivono.common.model.mapToReadyState
import com.brivono.common.ui.navigator.events.NavigationEvents
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.safeOpenActivity
import com.brivono.common.util.formatDate
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.loyalty.domain.CampaignFactor
import com.brivono.loyalty.domain.ReviewClubPoints
import com.brivono.wallet.common.domain.TripFeature
import com.brivono.wallet.common.domain.mwc.MwcDomainBooking
import com.brivono.wallet.common.domain.mwc.usecase.GetPastMwcBookingsUseCase
import com.brivono.wallet.common.domain.review.usecase.FetchReviewStatusUseCase
import com.brivono.wallet.common.domain.review.usecase.GetReviewClubPointsUseCase
import com.brivono.wallet.common.domain.review.usecase.UpdateReviewStatusUseCase
import com.brivono.wallet.common.domain.trips.Detail
import com.brivono.wallet.common.domain.trips.ServiceType
import com.brivono.wallet.common.domain.trips.TravelKind
import com.brivono.wallet.common.domain.trips.TripDetail
import com.brivono.wallet.common.domain.trips.usecase.GetPastTripBookingsUseCase
import com.brivono.wallet.common.domain.trips.usecase.UpdateHotelImageUrlUseCase
import com.brivono.wallet.common.util.AirportType
import com.brivono.wallet.common.util.TripType
import com.brivono.wallet.common.util.WalletUtil
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.joda.time.LocalDate

/**
 * getPastMwcBookingsUseCase is not kept as a property, because it is only invoked once, when
 * pastBookings is built.
 */
class PastViewModel(
    private val updateHotelImageUrlUseCase: UpdateHotelImageUrlUseCase,
    private val fetchReviewStatusUseCase: FetchReviewStatusUseCase,
    private val getPastTripBookingsUseCase: GetPastTripBookingsUseCase,
    getPastMwcBookingsUseCase: GetPastMwcBookingsUseCase,
    private val updateReviewStatusUseCase: UpdateReviewStatusUseCase,
    private val getReviewClubPointsUseCase: GetReviewClubPointsUseCase,
    private val appConfig: AppConfig
) : ViewModel(), WithNavigation by WithNavigationBase() {

    /**
     * Shared state between emissions of the combined flow. When only one source emits, the cards
     * of the other source stay here, so the screen does not lose them.
     */
    private val _pastCards = mutableListOf<PastBooking>()

    /**
     * Holds the single review end-flow collector so that a repeated call can cancel it before
     * starting another.
     */
    private var reviewEndFlowJob: Job? = null

    /**
     * Starts as Loading. It keeps the upstream flows running for 5 seconds after the last
     * subscriber leaves. Any exception becomes an Error state, and an emission equal to the
     * previous one is dropped.
     */
    var pastBookings: StateFlow<LoadingState<List<PastBooking>>> = combine(
        getPastTripBookingsUseCase(),
        getPastMwcBookingsUseCase()
    ) { tripLoadingState, mwcLoadingState ->
        if (!tripLoadingState.isReady() && !mwcLoadingState.isReady()) {
            // An Error is shown only when both sources failed, and then the trip error's reason is
            // reported. One error plus one still-loading source stays Loading.
            if (tripLoadingState.isError() && mwcLoadingState.isError()) {
                LoadingState.Error((tripLoadingState as LoadingState.Error).reason)
            } else {
                LoadingState.Loading()
            }
        } else {
            var uiData: List<PastBooking> = _pastCards
            if (tripLoadingState is LoadingState.Ready) {
                // Old trip cards are removed before the new ones are added, so a repeated Ready
                // emission does not duplicate cards.
                _pastCards.removeAll { it is PastBooking.PastTrip }
                val userLocale = appConfig.userLocale
                (tripLoadingState.data).forEach { trip ->
                    // Reviews are only fetched for trips that ended within the last year
                    val review = if (trip.endDate?.isAfter(LocalDate.now().minusYears(1)) == true) {
                        // Any result that is not a Review falls back to UNAVAILABLE, the same as a
                        // trip that ended more than a year ago or has no end date.
                        fetchReviewStatusUseCase(trip.id) as? TripFeature.Review ?:
                            TripFeature.Review(TripFeature.ReviewStatus.UNAVAILABLE)
                    } else {
                        TripFeature.Review(TripFeature.ReviewStatus.UNAVAILABLE)
                    }
                    val reviewClubPointsLoadingState =
                        if (review.status == TripFeature.ReviewStatus.AVAILABLE) {
                            // Club points are requested only for trips whose review is AVAILABLE.
                            // A non-Ready result is treated like no points at all.
                            getReviewClubPointsUseCase(trip)
                        } else {
                            null
                        }
                    val reviewClubPoints = if (reviewClubPointsLoadingState is LoadingState.Ready) {
                        reviewClubPointsLoadingState.data
                    } else {
                        null
                    }
                    _pastCards.add(prepareTripCard(trip, review, reviewClubPoints, userLocale))
                }
            }
            // MWC cards are replaced as a group in the same way as trip cards, independently of
            // whether the trip source is ready.
            if (mwcLoadingState is LoadingState.Ready) {
                _pastCards.removeAll { it is PastBooking.PastMwcBooking }
                _pastCards.addAll(prepareMwcCards(mwcLoadingState.data))
            }
            uiData.toList().mapToReadyState()
            uiData = modifyInactiveData(_pastCards)
            uiData.mapToReadyState()
        }
    }
    .catch { emit(LoadingState.Error(it.asErrorReason())) }
    .distinctUntilChanged()
    .stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = LoadingState.Loading()
    )

    private fun modifyInactiveData(preparedUiData: List<PastBooking>): List<PastBooking> {
        // Grouping relies on this descending order together with mutableMapOf keeping insertion
        // order, so years come out newest first. For example, bookings starting 2023-08, 2023-03
        // and 2022-11 give "2023"→[Aug, Mar] and "2022"→[Nov].
        val sortedByDate = preparedUiData.sortedByDescending { it.startDate }
        val sortedByYear = mutableMapOf<String, MutableList<PastBooking>>()
        sortedByDate.forEach {
            val year = it.startDate.formatDate("yyyy")
            sortedByYear.getOrPut(year) { mutableListOf() }.add(it)
        }
        // The first booking of each year carries the year header. A card whose header changes is
        // replaced by a copy, in _pastCards too: the list shown holds these card objects, so a
        // header changed on them in place would not be redrawn.
        sortedByYear.forEach {
            // Continuing the example, Aug gets header "2023", Mar gets null and Nov gets "2022",
            // so each year label appears once, above its newest card.
            for (index in it.value.indices) {
                it.value[index] = it.value[index].withTitleYear(if (index == 0) it.key else null)
            }
        }
        return mutableListOf<PastBooking>().apply {
            sortedByYear.forEach { addAll(it.value) }
        }.also {
            // _pastCards is replaced by the sorted, re-headed list, so the next emission starts
            // from the current cards.
            _pastCards.clear()
            _pastCards.addAll(it)
        }
    }

    /**
     * The card itself while its header stays, else a copy with the new header.
     */
    private fun PastBooking.withTitleYear(titleYear: String?): PastBooking =
        if (this.titleYear == titleYear) this else when (this) {
            is PastBooking.PastTrip -> copy(titleYear = titleYear)
            is PastBooking.PastMwcBooking -> copy(titleYear = titleYear)
        }

    /**
     * Builds one card per MWC booking. The region comes from the drop-off station, and the date
     * range has the form "dd.MM. - dd.MM.", or "-" when no range can be formatted.
     */
    private fun prepareMwcCards(mwcBookings: List<MwcDomainBooking>): ArrayList<PastBooking.PastMwcBooking> {
        val pastTrips = ArrayList<PastBooking.PastMwcBooking>()
        mwcBookings.forEach { mwcBooking ->
            pastTrips.add(
                PastBooking.PastMwcBooking(
                    bookingId = mwcBooking.bookingId,
                    region = mwcBooking.dropOffStation.regionName.orEmpty(),
                    rentalDate = WalletUtil.getDurationDatesFromLocalDateTime(
                        start = mwcBooking.pickupDatetime,
                        end = mwcBooking.dropOffDatetime,
                        requiredDateFormatPattern = "dd.MM.",
                        resultFormat = "%s - %s"
                    ) ?: "-",
                    carImageUrl = mwcBooking.carOffer.pictureUrl,
                    startDate = mwcBooking.pickupDatetime?.toLocalDate()
                )
            )
        }
        return pastTrips
    }

    private fun prepareTripCard(
        trip: TripDetail,
        review: TripFeature.Review,
        clubPoints: ReviewClubPoints?,
        userLocale: Locale,
    ): PastBooking.PastTrip {
        // Only the first hotel and the first flight detail of a trip are used for its card.
        val hotel = trip.serviceDetailsToServiceTypeMap[ServiceType.HOTEL] as ArrayList<Detail.Hotel>?
        val flight = trip.serviceDetailsToServiceTypeMap[ServiceType.FLIGHT] as ArrayList<Detail.Flight>?
        return PastBooking.PastTrip(
            bookingId = trip.id,
            hotelId = hotel?.get(0)?.id.orEmpty(),
            hotelName = hotel?.get(0)?.name.orEmpty(),
            title = if (trip.travelKind == TravelKind.FLIGHT) {
                // Flight trips are titled by their outbound route, and all other travel kinds by
                // the first hotel's region, or an empty string.
                getFlightInformation(flight?.get(0))
            } else {
                hotel?.get(0)?.regionName.orEmpty()},
            hotelDate = WalletUtil.getDurationDates(
                start = trip.startDate,
                end = trip.endDate,
                requiredDateFormatPattern = "dd.MM.",
                resultFormat = "%s - %s"
            ),
            startDate = trip.startDate,
            travelType = trip.travelKind,
            reviewStatus = review,
            hotelImageUrl = trip.imageUrl,
            clubPoints = mapClubDetails(userLocale, clubPoints)
        )
    }

    private fun mapClubDetails(
        userLocale: Locale,
        clubPoints: ReviewClubPoints?
    ) = clubPoints?.items?.firstOrNull()?.let {
        // Only the first points item is used, and the points are shown only when its total is
        // above zero. Without any item, the card gets zero points, no campaign text and the points
        // hidden.
        PastBooking.ClubDetails(
            showClubPoints = it.totalPoints > 0,
            totalPoints = it.totalPoints,
            campaignString = generateCampaignText(userLocale, it.campaigns)
        )
    } ?: PastBooking.ClubDetails(0, null, false)

    private fun generateCampaignText(
        userLocale: Locale,
        campaigns: List<ReviewClubPoints.Item.Campaign>?
    ): String? {
        // Formats in the user's locale with up to two decimals and no forced decimals, so 2.0
        // prints as "2" and 1.5 prints as "1.5" in an English locale.
        val decimalFormat = (NumberFormat.getInstance(userLocale) as DecimalFormat)
            .apply {
                minimumFractionDigits = 0
                maximumFractionDigits = 2
            }

        // Only the first campaign counts. A value of zero or below, or a campaign type other than
        // FIXED or MULTIPLIER, gives no text. For example, MULTIPLIER with value 1.5 gives "x1.5",
        // and FIXED with value 100 gives "+100".
        campaigns?.firstOrNull()?.let { campaign ->
            return if (campaign.value > 0) {
                val formattedValue = getCampaignType(campaign.type)?.let { "$it${decimalFormat.format(campaign.value)}" }
                formattedValue
            } else {
                null
            }
        }
        return null
    }

    private fun getCampaignType(campaignType: CampaignFactor): String? {
        return when (campaignType) {
            CampaignFactor.FIXED -> "+"
            CampaignFactor.MULTIPLIER -> "x"
            else -> null
        }
    }

    private fun getFlightInformation(flightLeg: Detail.Flight?): String {
        // trim strips only outer whitespace and keeps the " - " separator, so if both codes come
        // back empty the title is just "-".
        return ("${WalletUtil.getAirportCode(
            flightLeg?.outBound,
            AirportType.DEPARTURE
        )} - ${WalletUtil.getAirportCode(
            flightLeg?.outBound,
            AirportType.ARRIVAL
        )}").trim()
    }

    fun getHotelImageUrl(
        type: TripType,
        size: Int,
        tripCard: PastBooking.PastTrip
    ): String? {
        // A URL already on the card is returned directly. Only a missing one is computed from the
        // image selector.
        val imageUrl = tripCard.hotelImageUrl
        return if (imageUrl != null) {
            imageUrl
        } else {
            fetchUrlFromImageSelector(type, size, tripCard)
        }
    }

    private fun fetchUrlFromImageSelector(
        tripType: TripType,
        imageWidth: Int,
        tripCard: PastBooking.PastTrip
    ): String? {
        // The URL is derived from the requested width and the card itself.
        val imageUrl = WalletUtil.getImageUrl(
            size = imageWidth,
            uuidObject = tripCard,
        )
        // Only a non-empty URL is stored through the use case, asynchronously, so the caller gets
        // the URL without waiting for that write.
        if (imageUrl.isNotNullOrEmpty()) {
            viewModelScope.launch {
                updateHotelImageUrlUseCase(
                    type = tripType,
                    id = tripCard.bookingId,
                    hotelImageUrl = imageUrl!!
                )
            }
        }
        // The result is cached on the card even when it was not stored. A later call then returns
        // it directly, unless it is null, in which case it is computed again.
        tripCard.hotelImageUrl = imageUrl
        return imageUrl
    }

    fun onBookingClicked(intent: Intent) {
        // The intent is handed to the navigation helper as given, with no checks here.
        this.safeOpenActivity { intent }
    }

    fun openReviewWebViewIfConnected(entityId: String?, timeframe: String?, bookingId: String): Boolean {
        // A null event from the builder ends the call with false and pushes nothing. The caller
        // can use the result to tell whether the web view was requested.
        val navigationEvent = NavigationEvents.openReviewFunnelWebView(
            entityId = entityId,
            timeframe = timeframe,
            bookingId = bookingId
        ) ?: return false
        this.pushNavigationEvent(navigationEvent)
        return true
    }

    fun onReviewConfirmationShownEndFlow() {
        // The previous collector is cancelled first, so repeated confirmations never leave two
        // collectors updating the same trips.
        reviewEndFlowJob?.cancel()
        reviewEndFlowJob = viewModelScope.launch {
            // collectLatest keeps listening until the next call replaces this collector or
            // viewModelScope ends. Each new Ready list cancels the pass still running and starts
            // again.
            getPastTripBookingsUseCase()
                .filter { it is LoadingState.Ready }
                .map { (it as LoadingState.Ready).data }
                .collectLatest { trips ->
                    trips.forEach {
                        (fetchReviewStatusUseCase(it.id) as? TripFeature.Review)?.let { reviewFeature ->
                            if (reviewFeature.status == TripFeature.ReviewStatus.COMPLETED) {
                                // Only reviews already COMPLETED are moved to FLOW_ENDED. Any
                                // other status is left as it is, and trips whose feature is not a
                                // Review are skipped.
                                updateReviewStatusUseCase(it.id, TripFeature.ReviewStatus.FLOW_ENDED)
                            }
                        }
                    }
                }
        }
    }
}
