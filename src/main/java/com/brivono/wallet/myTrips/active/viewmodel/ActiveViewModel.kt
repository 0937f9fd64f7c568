/*
 * Builds the ordered card list for the active-trips screen and handles clicks on those cards.
 * activeBookings combines the trip bookings, the car-rental bookings and the confirmation-box
 * flag. Once neither source is loading, it runs generateAllTripCards. That method makes the trip
 * cards, fetches per-trip features in parallel into a shared list guarded by mutex, attaches car
 * rentals that fall inside a trip, and passes the result to combineActiveCards, which orders it
 * into _activeCards. Each run cancels the previous build and clears _activeCards first, so only
 * one build fills that list. The public methods turn card clicks into navigation events, activity
 * launches or toasts, and cache hotel image URLs on trip cards.
 */
package com.brivono.wallet.myTrips.active.viewmodel

import android.content.Intent
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivono.common.AppConfig
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.model.asErrorReason
import com.brivono.common.model.isError
import com.brivono.common.model.isReady
import com.brivono.common.navigator.AppNavigator
import com.brivono.common.ui.R
import com.brivono.common.ui.navigator.events.NavigationEvents
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.navigator.handlers.safeOpenActivity
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.util.TAG
import com.brivono.common.util.isBetweenInclusive
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.wallet.common.domain.TripFeature
import com.brivono.wallet.common.domain.mwc.MwcDomainBooking
import com.brivono.wallet.common.domain.mwc.usecase.FetchAllCarRentalsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetActiveMwcBookingsUseCase
import com.brivono.wallet.common.domain.mwc.usecase.GetUrlForTripUseCase
import com.brivono.wallet.common.domain.premium.GetPremiumMemberUseCase
import com.brivono.wallet.common.domain.trips.Detail
import com.brivono.wallet.common.domain.trips.ServiceType
import com.brivono.wallet.common.domain.trips.TravelKind
import com.brivono.wallet.common.domain.trips.TripDetail
import com.brivono.wallet.common.domain.trips.usecase.GetActiveBookingsUseCase
import com.brivono.wallet.common.domain.trips.usecase.GetAdditionalFeaturesForBooking
import com.brivono.wallet.common.domain.trips.usecase.UpdateHotelImageUrlUseCase
import com.brivono.wallet.common.util.AirportType
import com.brivono.wallet.common.util.TripType
import com.brivono.wallet.common.util.WalletUtil

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The two booking use cases without val are invoked once, at construction, to create the flows
 * combined in activeBookings, and they are not kept as fields.
 */
class ActiveViewModel(
    private val updateHotelImageUrlUseCase: UpdateHotelImageUrlUseCase,
    getActiveBookingsUseCase: GetActiveBookingsUseCase,
    getActiveMwcBookingsUseCase: GetActiveMwcBookingsUseCase,
    private val fetchAllCarRentalsUseCase: FetchAllCarRentalsUseCase,
    private val getUrlForTripUseCase: GetUrlForTripUseCase,
    private val getAdditionalFeaturesForBooking: GetAdditionalFeaturesForBooking,
    private val getPremiumMemberUseCase: GetPremiumMemberUseCase,
    private val appConfig: AppConfig,
) : ViewModel(), WithNavigation by WithNavigationBase() {

    /**
     * Holds the output of the latest card build. It is cleared at the start of each run and filled
     * only by combineActiveCards, and generateAllTripCards returns this same list object rather
     * than a copy.
     */
    private var _activeCards: MutableList<ActiveBooking> = mutableListOf()

    /**
     * Serialises changes to the adapterData list of one build, which the per-trip feature fetches
     * and the later car-rental steps all modify.
     */
    private val mutex = Mutex()

    /**
     * The card build of the latest run, finished before another run clears _activeCards.
     */
    private var cardsRequest: Deferred<List<ActiveBooking>>? = null

    /**
     * Each change is a new combine input, so it re-runs the whole card build, feature lookups
     * included, not just the first card.
     */
    private val _showBookingConfirmationBox = MutableStateFlow(false)
    val showBookingConfirmationBox: StateFlow<Boolean> = _showBookingConfirmationBox

    /**
     * stateIn starts with Loading and keeps the upstream collected for 5 seconds after the last
     * subscriber leaves, and distinctUntilChanged drops a rebuilt list equal to the previous one.
     * The catch turns any upstream exception, including one rethrown by a card build's await, into
     * an Error value.
     */
    val activeBookings = combine(
        getActiveBookingsUseCase(),
        getActiveMwcBookingsUseCase(),
        _showBookingConfirmationBox,
    ) { tripResponse, mwcResponse, showBookingConfirmationBox ->
        if (tripResponse is LoadingState.Loading || mwcResponse is LoadingState.Loading ||
            (tripResponse.isError() && mwcResponse.isError())
        ) {
            // Error is reported only when both sources failed. While either source is still
            // loading, Loading is reported; one failed and one ready builds the available cards.
            if (tripResponse.isError() && mwcResponse.isError()) {
                LoadingState.Error<List<ActiveBooking>>(ErrorReason.Unknown)
            } else {
                LoadingState.Loading<List<ActiveBooking>>()
            }
        } else {
            // The build runs in viewModelScope rather than in the collecting coroutine, so it can
            // outlive a cancelled collection. Cancelling and joining it before the clear keeps an
            // old build from adding cards to _activeCards after the new run has started.
            cardsRequest?.cancelAndJoin()
            _activeCards.clear()
            val request = generateAllTripCards(tripResponse, mwcResponse)
            cardsRequest = request
            val data = request.await()
            // buildList creates a new list, so the emitted Ready value is unaffected when a later
            // run clears _activeCards.
            val list = buildList {
                when (showBookingConfirmationBox) {
                    true -> add(ActiveBooking.BookingConfirmationBox())
                    false -> Unit
                }
                addAll(data)
            }
            LoadingState.Ready(list)
        }
    }.catch { error ->
        emit(LoadingState.Error(error.asErrorReason()))
    }.distinctUntilChanged().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        LoadingState.Loading()
    )

    /**
     * Exposes the premium use case to callers, and prepareFooterBanners reads its premium state on
     * every build.
     */
    fun getGetPremiumMemberUseCase(): GetPremiumMemberUseCase {
        return getPremiumMemberUseCase
    }

    /**
     * Runs as an async child of viewModelScope; a failure in any nested feature fetch fails this
     * Deferred, and the await in activeBookings rethrows it. A source that is not Ready simply
     * contributes no cards, which is how one failed source still yields the other's cards.
     */
    private fun generateAllTripCards(
        tripResponse: LoadingState<List<TripDetail>>, mwcResponse: LoadingState<List<MwcDomainBooking>>
    ): Deferred<List<ActiveBooking>> = viewModelScope.async {
        val adapterData = mutableListOf<ActiveBooking>()
        // Trip cards stay out of adapterData until the end, so the banner removal below only ever
        // sees feature cards and car-rental cards.
        val activeTripBookings = mutableListOf<ActiveBooking>()

        if (tripResponse is LoadingState.Ready) {
            activeTripBookings.addAll(prepareTripCards(tripResponse.data))
            val additionalInfoRequests = tripResponse.data.map { trip ->
                async { fetchAdditionalInformation(trip, adapterData) }
            }
            // Waiting here guarantees every MwcSpecificBanner is already in adapterData before the
            // car-rental step tries to remove the ones replaced by a real rental.
            additionalInfoRequests.awaitAll()
        }

        if (mwcResponse.isReady()) {
            val activeMwcBookings =
                prepareMwcCards((mwcResponse as LoadingState.Ready<List<MwcDomainBooking>>).data)
            // Trips keep the startDate order from prepareTripCards, and a rental claimed by one
            // trip gets an associatedTripId, so where two trips overlap the earlier one keeps the
            // rental.
            val activeTrips = activeTripBookings.filterIsInstance<ActiveBooking.ActiveTrip>()
            // Car rentals that lie within a trip are attached to that trip and replace its rental banner
            activeTrips.forEach { trip ->
                val filteredList = activeMwcBookings.filter { booking ->
                    booking.associatedTripId == null && booking.startDate?.isBetweenInclusive(
                        trip.startDate, trip.endDate
                    ) == true && booking.endDate?.isBetweenInclusive(
                        trip.startDate, trip.endDate
                    ) == true
                }
                // Example: a trip from 1 to 10 March claims a rental from 3 to 7 March but not one
                // from 8 to 12 March. A rental with a null pickup or drop-off date is never
                // claimed.
                filteredList.forEach { booking ->
                    booking.dateSubtitle = trip.dateSubtitle
                    booking.showHeader = false
                    booking.showDurationInDescription = true
                    booking.associatedTripId = trip.bookingId
                    // Removal runs once per claimed rental and is idempotent, so a trip with two
                    // rentals loses its banner on the first pass and the second pass finds
                    // nothing.
                    mutex.withLock {
                        adapterData.removeIf { item ->
                            item is ActiveBooking.MwcSpecificBanner && item.associatedTripId == trip.bookingId
                        }
                    }
                }
            }
            // All car-rental cards are added; those claimed above now carry a trip id and are
            // placed under that trip by combineActiveCards.
            mutex.withLock {
                adapterData.addAll(activeMwcBookings)
            }
        }

        mutex.withLock {
            adapterData.addAll(activeTripBookings)
            // Runs under the lock so no feature write can interleave with the final merge into
            // _activeCards.
            combineActiveCards(adapterData)
        }
        _activeCards
    }

    /**
     * Adds at most one article section and at most one banner per feature entry for this trip,
     * each under mutex, because sibling fetches for other trips write to the same list.
     */
    private suspend fun fetchAdditionalInformation(trip: TripDetail, adapterData: MutableList<ActiveBooking>) {
        val additionalFeatures = getAdditionalFeaturesForBooking(trip.id)
        // The first listing URL found is shared by every banner built for this trip, and it stays
        // null when the features contain none.
        val mwcListingUrl = additionalFeatures.filterIsInstance<TripFeature.MwcListingUrl>().firstOrNull()
        additionalFeatures.forEach { additionalFeature ->
            when (additionalFeature) {
                is TripFeature.InspirationalContent -> {
                    val articleSection = prepareArticle(additionalFeature, trip)
                    articleSection?.let { article -> mutex.withLock { adapterData.add(article) } }
                }

                is TripFeature.MwcStationAvailability -> {
                    // The banner needs both available stations and a trip that WalletUtil accepts
                    // as eligible for an active rental; otherwise the feature is only logged.
                    if (additionalFeature.hasStations && WalletUtil.isEligibleForCarRental(trip, TripType.ACTIVE)) {
                        mutex.withLock { adapterData.add(prepareMwcSpecificBanner(trip, mwcListingUrl?.url)) }
                    } else {
                        Log.d(TAG, "No station, hence no card")
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * The new value reaches activeBookings as the next combine input and triggers a rebuild.
     */
    fun setShowBookingConfirmationBox(isVisible: Boolean) {
        _showBookingConfirmationBox.value = isVisible
    }

    /**
     * Places the top-level cards, those with no trip id, in startDate order, with null dates first
     * as sortedBy orders them. Each trip's own cards, sorted by type priority, go right after that
     * trip's card. Example: [TripA 1 Mar, Rental 5 Mar, TripB 10 Mar] with A's banner and article
     * gives [TripA, banner/article by priority, Rental, TripB, footers]. Cards whose trip card is
     * absent are dropped.
     */
    private fun combineActiveCards(adapterData: MutableList<ActiveBooking>) {
        _activeCards.addAll(adapterData.filter { it.associatedTripId == null }.sortedBy { it.startDate })
        // Cards belonging to a trip are inserted directly after that trip's card
        val filteredList = adapterData.filter { it.associatedTripId != null }.groupBy { it.associatedTripId }
            .mapValues { (_, value) -> value.sortedBy { it.type.priority } }
        filteredList.forEach { (key, value) ->
            val activeTripIndex = _activeCards.indexOfFirst { it is ActiveBooking.ActiveTrip && it.bookingId == key }
            if (activeTripIndex != -1) {
                _activeCards.addAll(activeTripIndex + 1, value)
            }
        }
        // An empty feed gets no footer banners, so the screen shows nothing rather than footers
        // alone.
        if (_activeCards.isNotNullOrEmpty()) {
            _activeCards.addAll(prepareFooterBanners())
        }
    }

    /**
     * Only the first hotel and first flight detail of each trip are used. Flight trips are titled
     * by their route and all other kinds by the hotel region, with an empty string when the detail
     * is missing.
     */
    private fun prepareTripCards(tripDetails: List<TripDetail>): List<ActiveBooking.ActiveTrip> {
        val activeTripBookings = mutableListOf<ActiveBooking.ActiveTrip>()

        tripDetails.sortedBy { it.startDate }.forEach { tripDetail ->
            with(tripDetail) {
                val hotelDetail = serviceDetailsToServiceTypeMap[ServiceType.HOTEL]?.get(0) as Detail.Hotel?
                val flightDetail = serviceDetailsToServiceTypeMap[ServiceType.FLIGHT]?.get(0) as Detail.Flight?
                activeTripBookings.add(
                    ActiveBooking.ActiveTrip(
                        bookingId = id,
                        hotelId = hotelDetail?.id ?: "",
                        hotelName = hotelDetail?.name ?: "",
                        startDate = startDate,
                        endDate = endDate,
                        hotelLocation = hotelDetail?.let { getLocationString(it) } ?: "",
                        title = when (travelKind) {
                            TravelKind.FLIGHT -> getFlightInformation(flightDetail)
                            else -> hotelDetail?.regionName ?: ""
                        },
                        dateSubtitle = WalletUtil.getDurationDates(startDate, endDate, "dd.MM.yyyy", "%s - %s"),
                        hotelImageUrl = imageUrl,
                        travelType = travelKind,
                    )
                )
            }
        }
        return activeTripBookings
    }

    /**
     * Joins city, region and country, skipping null or empty parts and adding ", " only after
     * existing text. Example: city Palma, region null, country Spain gives "Palma, Spain".
     */
    private fun getLocationString(hotelDetail: Detail.Hotel): String {
        val builder = buildString {
            hotelDetail.cityName?.let {
                if (it.isNotNullOrEmpty()) {
                    hotelDetail.cityName?.let { append(it) }
                }
            }
            hotelDetail.regionName?.let {
                if (it.isNotNullOrEmpty()) {
                    if (isNotBlank()) append(", ")
                    append(hotelDetail.regionName)
                }
            }
            hotelDetail.countryName?.let {
                if (it.isNotNullOrEmpty()) {
                    if (isNotBlank()) append(", ")
                    append(hotelDetail.countryName)
                }
            }
        }
        return builder
    }

    /**
     * Joins the outbound departure and arrival codes with " - ", and trim removes outer whitespace
     * around the joined text.
     */
    private fun getFlightInformation(flightLeg: Detail.Flight?): String {
        val outBoundFlight = flightLeg?.outBound
        return (WalletUtil.getAirportCode(outBoundFlight, AirportType.DEPARTURE) + " - " + WalletUtil.getAirportCode(
            outBoundFlight, AirportType.ARRIVAL
        )).trim()
    }

    /**
     * Builds two footers, the premium banner from the current premium member state and the generic
     * rental banner from appConfig, in that order.
     */
    private fun prepareFooterBanners(): List<ActiveBooking> =
        with(getPremiumMemberUseCase()) {
            listOf(
                ActiveBooking.PremiumBanner(
                    premiumData = premiumProfileData, isPremiumMember = isPremiumMember
                ), ActiveBooking.MwcGenericBanner(
                    webViewLink = appConfig.mwcGenericBannerUrl,
                    genericBannerImageUrl = appConfig.mwcGenericBannerImage,
                    genericBannerText = appConfig.mwcGenericBannerText,
                )
            )
        }

    /**
     * A known URL is opened directly as a web-view event. Without one, the listing URL is
     * requested first. An empty result shows an error toast. When online and logged in, the URL
     * opens in the authorized rental web-view activity; otherwise it falls back to a plain
     * web-view event or a network-error toast. A Loading response does nothing.
     */
    fun onMwcWebViewC2aClicked(bookingId: String, mwcUrl: String?, title: String) {
        if (mwcUrl == null) {
            viewModelScope.launch {
                when (val response = getWebViewUrl(bookingId)) {
                    is LoadingState.Ready -> {
                        val url = response.data.url
                        with(CommonAppComponentHolder.get()) {
                            if (url.isNullOrEmpty()) {
                                context.apply { showShortToast(getString(R.string.error_title)) }
                            } else if (networkMonitor.isNetworkConnected() && authenticationManager.isUserLoggedIn()) {
                                safeOpenActivity { AppNavigator.getRentalCarManagerAuthorizedWebViewIntent(url) }
                            } else {
                                NavigationEvents.getWebViewEventIfNetworkAvailable(
                                    url,
                                    title
                                )?.let { pushNavigationEvent(it) } ?: context.showShortToast(
                                    context.getString(R.string.error_network)
                                )
                            }
                        }
                    }

                    is LoadingState.Error -> CommonAppComponentHolder.get().context.apply { showShortToast(getString(R.string.error_title)) }
                    is LoadingState.Loading -> Unit
                }
            }
        } else {
            NavigationEvents.getWebViewEventIfNetworkAvailable(
                mwcUrl, title
            )?.let { pushNavigationEvent(it) } ?: CommonAppComponentHolder.get().context.let {
                it.showShortToast(it.getString(R.string.error_network))
            }
        }
    }

    /**
     * Starts the fetch and returns at once; nothing here waits for or reports its outcome.
     */
    fun refreshMwcBookings() {
        viewModelScope.launch {
            fetchAllCarRentalsUseCase()
        }
    }

    /**
     * Requests the listing URL for an active trip; onMwcWebViewC2aClicked maps its three
     * LoadingState cases to UI outcomes.
     */
    private suspend fun getWebViewUrl(bookingId: String): LoadingState<TripFeature.MwcListingUrl> {
        return getUrlForTripUseCase.requestMwcListingUrlFor(bookingId, TripType.ACTIVE)
    }

    /**
     * Copies the trip id and dates so combineActiveCards can place the banner under its trip. The
     * destination falls back to "Destination" without a hotel region, and all styling comes from
     * appConfig at build time. mwcUrl may be null.
     */
    private fun prepareMwcSpecificBanner(
        tripResponse: TripDetail, mwcUrl: String?
    ): ActiveBooking.MwcSpecificBanner {
        with(tripResponse) {
            val hotelDetail = serviceDetailsToServiceTypeMap[ServiceType.HOTEL]?.get(0) as Detail.Hotel?
            val bookingId = id
            val startDate = startDate
            val endDate = endDate
            val hotelName = hotelDetail?.regionName ?: "Destination"
            val subtitle = WalletUtil.getDurationDates(tripResponse.startDate, tripResponse.endDate, "dd.MM.yyyy", "%s - %s")
            val mwcSpecificBannerImage = appConfig.mwcSpecificBannerImage
            val mwcSpecificBannerTitleColor = appConfig.mwcSpecificBannerTitleColor
            val mwcSpecificBannerDescriptionText = appConfig.mwcSpecificBannerDescriptionText
            val mwcSpecificBannerDescriptionColor = appConfig.mwcSpecificBannerDescriptionColor
            val mwcSpecificBannerC2aText = appConfig.mwcSpecificBannerC2aText
            val mwcSpecificBannerC2aColor = appConfig.mwcSpecificBannerC2aColor
            val mwcSpecificBannerBackgroundColor = appConfig.mwcSpecificBannerBackgroundColor
            return ActiveBooking.MwcSpecificBanner(
                associatedTripId = bookingId,
                startDate = startDate,
                endDate = endDate,
                destination = hotelName,
                dateSubtitle = subtitle,
                webViewLink = mwcUrl,
                mwcSpecificBannerImage = mwcSpecificBannerImage,
                mwcSpecificBannerTitleColor = mwcSpecificBannerTitleColor,
                mwcSpecificBannerDescriptionText = mwcSpecificBannerDescriptionText,
                mwcSpecificBannerDescriptionColor = mwcSpecificBannerDescriptionColor,
                mwcSpecificBannerC2aText = mwcSpecificBannerC2aText,
                mwcSpecificBannerC2aColor = mwcSpecificBannerC2aColor,
                mwcSpecificBannerBackgroundColor = mwcSpecificBannerBackgroundColor,
            )
        }
    }

    /**
     * Keeps only articles with both a title and a URL, which makes the non-null assertions below
     * hold. Example: four articles, one without a URL, leave three and produce a section; three
     * with one incomplete leave two and return null.
     */
    private fun prepareArticle(
        tripFeature: TripFeature.InspirationalContent, tripResponse: TripDetail
    ): ActiveBooking.ArticleSection? {
        val filteredArticleItems = tripFeature.articles.filter { it.title != null && it.url != null }.map {
            ActiveBooking.ArticleSection.ArticleItem(title = it.title!!, imageId = it.imageId, webViewUrl = it.url!!)
        }
        // An article section is only shown with more than two articles
        return if (filteredArticleItems.size > 2) {
            with(tripResponse) {
                val hotelDetail = serviceDetailsToServiceTypeMap[ServiceType.HOTEL]?.get(0) as Detail.Hotel?
                val bookingId = id
                val startDate = startDate
                val endDate = endDate
                val hotelName = hotelDetail?.regionName ?: "Destination"
                val subtitle = WalletUtil.getDurationDates(tripResponse.startDate, tripResponse.endDate, "dd.MM.yyyy", "%s - %s")
                ActiveBooking.ArticleSection(
                    associatedTripId = bookingId,
                    startDate = startDate,
                    endDate = endDate,
                    dateSubtitle = subtitle,
                    destination = hotelName,
                    articleList = filteredArticleItems
                )
            }
        } else {
            null
        }
    }

    /**
     * One card per booking, in input order. Location falls back to the country when the drop-off
     * region is null or empty, and date texts fall back to "-".
     */
    private fun prepareMwcCards(mwcBookings: List<MwcDomainBooking>): List<ActiveBooking.ActiveMwcBooking> {
        val activeMwcBookings = mutableListOf<ActiveBooking.ActiveMwcBooking>()
        mwcBookings.forEach { booking ->
            with(booking) {
                activeMwcBookings.add(
                    ActiveBooking.ActiveMwcBooking(
                        bookingId = bookingId,
                        region = dropOffStation.regionName?.takeIf { it.isNotEmpty() } ?: dropOffStation.countryName,
                        startDate = pickupDatetime?.toLocalDate(),
                        endDate = dropOffDatetime?.toLocalDate(),
                        dateSubtitle = WalletUtil.getDurationDatesFromLocalDateTime(
                            start = pickupDatetime,
                            end = dropOffDatetime,
                            requiredDateFormatPattern = "dd.MM.yyyy",
                            resultFormat = "%s - %s"
                        ) ?: "-",
                        dateDescription = WalletUtil.getDurationDatesFromLocalDateTime(
                            start = pickupDatetime,
                            end = dropOffDatetime,
                            requiredDateFormatPattern = "dd.MM",
                            resultFormat = "%s - %s"
                        ) ?: "-",
                        carImageUrl = carOffer.pictureUrl,
                        carClass = carOffer.carClass,
                        carExample = carOffer.exampleCar,
                    )
                )
            }
        }
        return activeMwcBookings
    }

    /**
     * Returns false when getWebViewEventIfNetworkAvailable yields null, in which case nothing is
     * pushed.
     */
    fun openPremiumWebViewSafely(): Boolean = NavigationEvents.getWebViewEventIfNetworkAvailable(
        "https://www.travelportal.example/premium/mitglied-werden?utm_source=crm&utm_medium=app&utm_campaign=Banner_Buchungen"
    )?.let {
        pushNavigationEvent(it)
    } != null

    /**
     * Opens the same generic link that prepareFooterBanners puts on the banner, with the same
     * null-means-false result as openPremiumWebViewSafely.
     */
    fun openMwcGenericWebViewSafely(title: String): Boolean = NavigationEvents.getWebViewEventIfNetworkAvailable(
        link = appConfig.mwcGenericBannerUrl,
        title = title
    )?.let {
        pushNavigationEvent(it)
    } != null

    fun getMwcGenericImageUrl() = appConfig.mwcGenericBannerImage

    fun getMwcGenericImageText() = appConfig.mwcGenericBannerText

    /**
     * A URL already stored on the card wins; otherwise one is computed. A null result is stored
     * too, so the next call computes it again.
     */
    fun getHotelImageUrl(type: TripType, size: Int, tripCard: ActiveBooking.ActiveTrip): String? =
        tripCard.hotelImageUrl ?: fetchUrlFromImageSelector(type, size, tripCard)

    private fun fetchUrlFromImageSelector(
        type: TripType, size: Int, tripCard: ActiveBooking.ActiveTrip
    ): String? {
        // The URL is saved through the use case only when non-empty and the card has a booking id.
        // The save runs in its own coroutine, so the URL is returned before it finishes.
        val url = WalletUtil.getImageUrl(size, tripCard)

        if (url.isNotNullOrEmpty()) {
            tripCard.bookingId?.let {
                viewModelScope.launch {
                    updateHotelImageUrlUseCase(type, it, url!!)
                }
            }
        }

        // Caches the result on this card object only, so later calls for the same card skip
        // WalletUtil until the next build creates new cards.
        tripCard.hotelImageUrl = url

        return url
    }

    fun navigateToActivity(intent: Intent) {
        // The intent is built by the caller and only launched through safeOpenActivity.
        safeOpenActivity { intent }
    }

    /**
     * Returns false when getWebViewEventIfNetworkAvailable yields null for the article URL, in
     * which case no navigation event is pushed.
     */
    fun onArticleClicked(article: ActiveBooking.ArticleSection.ArticleItem): Boolean {
        return NavigationEvents.getWebViewEventIfNetworkAvailable(
            article.webViewUrl
        )?.let {
            pushNavigationEvent(it)
        } != null
    }
}
