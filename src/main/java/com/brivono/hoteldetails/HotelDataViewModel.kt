/*
 * Loads everything the hotel detail screen needs for one hotel and exposes it as LiveData. init
 * fixes the hotel id once and starts independent loads for the hotel (optionally with an offer
 * under filters), top reviews, pictures and facilities. When the hotel arrives, a second stage
 * fetches its destinations and picks one with a destination page. Coroutine work runs in
 * viewModelScope, and Rx subscriptions collect in a CompositeDisposable that onCleared disposes;
 * hotelWithReviews and hotelWithMedia are built from the hotel stream together with reviews or
 * pictures.
 */
package com.brivono.hoteldetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.brivono.common.AppConfig
import com.brivono.common.api.marketing.PromoDealsDomain
import com.brivono.common.api.media.HotelPicture
import com.brivono.common.api.media.LoadHotelPicturesUseCase
import com.brivono.common.api.params.ReviewSortKey
import com.brivono.common.api.review.ReviewList
import com.brivono.common.api.search.DestinationService
import com.brivono.common.api.search.DestinationType
import com.brivono.common.api.search.loadDestinations
import com.brivono.common.api.search.model.Destination
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.Offer
import com.brivono.common.hoteldownload.HotelSource
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.lifecycle.CollectingLiveData
import com.brivono.common.lifecycle.RetrofitLiveDataCallback
import com.brivono.common.review.api.ReviewClient
import com.brivono.common.review.api.params.ReviewFilterOptions
import com.brivono.common.setting.AppSettings
import com.brivono.common.tools.RetrofitTools
import com.brivono.common.util.addTo
import com.brivono.destination.api.DestinationPageApiClient
import com.brivono.destination.api.availableDestinationPages
import com.brivono.hoteldetails.api.FacilityApiService
import com.brivono.hoteldetails.api.model.FacilitiesResponse
import com.brivono.hoteldetails.pictures.HotelDetailPicturesProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HotelDataViewModel(
    private val appConfig: AppConfig,
    private val hotelSource: HotelSource,
    private val facilityApiService: FacilityApiService,
    private val reviewClient: ReviewClient,
    private val picturesSource: HotelDetailPicturesProvider,
    private val loadHotelPicturesUseCase: LoadHotelPicturesUseCase,
    private val destinationPageApiClient: DestinationPageApiClient,
    private val destinationService: DestinationService,
    private val promoDealsDomain: PromoDealsDomain
) : ViewModel() {

    companion object {
        private const val MAX_REVIEW_ITEMS = 3

        /**
         * Priority order for combineDestinationsResponses: the first type in this array that has a
         * match decides the result.
         */
        val DestinationTypeOrder = arrayOf(DestinationType.CITY, DestinationType.REGION, DestinationType.COUNTRY)

        /**
         * Built fresh on each call, so the review filter follows the settings current at load
         * time; at most MAX_REVIEW_ITEMS (3) reviews, most relevant first.
         */
        private fun getListParams(appSettings: AppSettings): ReviewClient.ListParams = ReviewClient.ListParams().apply {
            limit = MAX_REVIEW_ITEMS
            sort = ReviewSortKey.RELEVANCE_HIGH
            filterOptions = ReviewFilterOptions.fromSettings(appSettings)
        }
    }

    /**
     * Holds the subscriptions from loadReviews and loadPictures so onCleared can stop them
     * together.
     */
    private val disposables = CompositeDisposable()

    private val hotelReviews = MutableLiveData<ReviewList>()
    private val hotelMedia = MutableLiveData<List<HotelPicture>>()
    /**
     * Either set by init from the caller's offer or, if still null, filled from the loaded hotel's
     * own best offer.
     */
    val bestOffer = MutableLiveData<Offer?>(null)

    private val _hotel = MutableLiveData<HotelSource.HotelData?>()
    val hotel: LiveData<HotelSource.HotelData?> = _hotel

    private val _hotelFacilities = MutableLiveData<FacilitiesResponse?>()
    val hotelFacilities: LiveData<FacilitiesResponse?> = _hotelFacilities

    val hotelWithReviews: LiveData<Pair<HotelSource.HotelData?, ReviewList>> = CollectingLiveData(hotel, hotelReviews)

    val hotelWithMedia: LiveData<Pair<HotelSource.HotelData?, List<HotelPicture>>> = CollectingLiveData(hotel, hotelMedia)

    /**
     * Stays null until the first init; after that it guards against loading a different hotel into
     * this instance.
     */
    private var hotelUuid: String? = null
    var viewTracked = false

    /**
     * Posted from a background coroutine; null when none of the hotel's destinations has a page.
     */
    val destination = MutableLiveData<Destination?>()

    @Throws(IllegalStateException::class)
    fun init(
        hotelUuid: String?,
        bestOffer: Offer?,
        promoSliderIndex: Int,
        filterSettings: FilterSettings
    ) {
        // First call records the id and starts loading; a repeat call with the same id does
        // nothing, so re-initialising the screen does not reload; a different id throws.
        val loadingUuid = this.hotelUuid
        if (loadingUuid == null) {
            this.hotelUuid = hotelUuid
            // Choice of filters: a passed offer loads the hotel without filters (null); otherwise
            // an index of 0 or more uses the promo deal's mapped filters, and -1 uses
            // filterSettings as given.
            if (bestOffer == null) {
                if (promoSliderIndex > -1) {
                    val filter =
                        promoDealsDomain.mapPromoDealSearchFilters(
                            filterSettings,
                            promoSliderIndex
                        )
                    startLoading(hotelUuid, filter)
                } else {
                    startLoading(hotelUuid, filterSettings)
                }
            } else {
                // Set before loading starts, so loadHotel finds a non-null value and keeps this
                // offer instead of the hotel's.
                this.bestOffer.value = bestOffer
                startLoading(hotelUuid, null)
            }
        } else if (loadingUuid != hotelUuid) {
            throw IllegalStateException("Cannot load hotel $hotelUuid, already loading $loadingUuid")
        }
    }

    private fun startLoading(uuid: String?, filterSettings: FilterSettings?) {
        loadHotel(uuid, filterSettings)
        loadReviews(uuid, getListParams(appConfig.appSettings))
        loadPictures(uuid)
        // Facilities are requested only for a non-null id; the callback writes the response into
        // _hotelFacilities.
        uuid?.let { facilityApiService.forHotel(it, appConfig.userLocale).enqueue(RetrofitLiveDataCallback(_hotelFacilities)) }
    }

    private fun loadDestinationInformation(hotel: Hotel) {
        viewModelScope.launch(Dispatchers.IO) {
            // Null ids are dropped: a hotel with a city and a country but no continent sends two
            // ids to both requests.
            val destinationUuids = listOfNotNull(hotel.city?.id, hotel.country?.id, hotel.continent?.id)
            // Both requests run concurrently; either one falls back to an empty list when
            // executeOrEmpty yields null, so a failure leaves destination null instead of
            // crashing.
            val hotelDestinationsDeferred = async {
                RetrofitTools.executeOrEmpty(destinationService.loadDestinations(destinationUuids, appConfig.userLocale.language))?.items
                    ?: emptyList()
            }
            val availableDestinationsDeferred = async {
                RetrofitTools.executeOrEmpty(destinationPageApiClient.availableDestinationPages(*destinationUuids.toTypedArray()))?.destinationPages
                    ?: emptyList()
            }
            val hotelDestinations = hotelDestinationsDeferred.await()
            val availableDestinations = availableDestinationsDeferred.await()
            val availableDestination = combineDestinationsResponses(hotelDestinations, availableDestinations)
            // postValue is needed because this runs on the IO dispatcher.
            destination.postValue(availableDestination)
        }
    }

    private fun combineDestinationsResponses(
        hotelDestinations: List<Destination>,
        availableDestinations: List<DestinationPageApiClient.AvailabilityItem>
    ): Destination? {
        // Keeps only the hotel's destinations whose uuid appears as an id in the availability
        // response.
        val availableDestinationsForHotel =
            hotelDestinations.filter { hotelDestinationItem ->
                availableDestinations.any { it.id == hotelDestinationItem.uuid }
            }

        // We only want a single option and we sort desc by type according to DestinationTypeOrder Desc i.e first valid city, else region, else country
        return DestinationTypeOrder.mapNotNull { type ->
            availableDestinationsForHotel.firstOrNull { it.type.equals(type.value, true) }
        }.firstOrNull()
    }

    private fun loadHotel(uuid: String?, filterSettings: FilterSettings?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Non-null filters load the hotel together with a matching offer; null (caller already
            // has an offer) loads the plain hotel.
            val hotelWithOffer = if (filterSettings != null) {
                hotelSource.loadHotelWithOffer(uuid, filterSettings)
            } else {
                hotelSource.loadHotel(uuid)
            }
            _hotel.postValue(hotelWithOffer)
            // Keeps an offer passed to init; only an empty bestOffer adopts the hotel's best
            // offer.
            if (bestOffer.value == null) {
                hotelWithOffer?.hotel?.bestOffer?.let {
                    bestOffer.postValue(it)
                }
            }
            // Destination lookup waits for the hotel because it needs the city, country and
            // continent ids.
            hotelWithOffer?.hotel?.let {
                loadDestinationInformation(it)
            }
        }
    }

    private fun loadReviews(uuid: String?, params: ReviewClient.ListParams) {
        // Runs on the io scheduler; any error posts an empty ReviewList, so the reviews stream
        // still gets a value.
        reviewClient.listRx(uuid, params).subscribeOn(Schedulers.io()).subscribe(
            { hotelReviews.postValue(it) },
            { hotelReviews.postValue(ReviewList()) }
        ).addTo(disposables)
    }

    private fun loadPictures(uuid: String?) {
        uuid?.let {
            loadHotelPicturesUseCase
                .loadForHotelUuid(it)
                .doOnError {
                    viewModelScope.launch {
                        val pictures = picturesSource.getPictures(uuid)
                        hotelMedia.postValue(pictures.map {
                            HotelPicture(url = null, id = it.itemUuid)
                        })
                    }
                }
                .doOnSuccess { hotelMedia.postValue(it) }
                .subscribe({}, {})
                .addTo(disposables)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the Rx subscriptions; coroutines in viewModelScope are cancelled by the ViewModel
        // itself.
        disposables.dispose()
    }

    /**
     * Passes the same dependencies into each new HotelDataViewModel; any other class is left to
     * NewInstanceFactory.
     */
    class ViewModelFactory(
        private val appConfig: AppConfig,
        private val hotelSource: HotelSource,
        private val facilityApiService: FacilityApiService,
        private val reviewClient: ReviewClient,
        private val picturesSource: HotelDetailPicturesProvider,
        private val loadHotelPicturesUseCase: LoadHotelPicturesUseCase,
        private val destinationPageApiClient: DestinationPageApiClient,
        private val destinationService: DestinationService,
        private val promoDealsDomain: PromoDealsDomain
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * The when yields a ViewModel, so the cast to T is unchecked; it holds because the branch
         * matched on modelClass.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            HotelDataViewModel::class.java -> HotelDataViewModel(
                appConfig,
                hotelSource,
                facilityApiService,
                reviewClient,
                picturesSource,
                loadHotelPicturesUseCase,
                destinationPageApiClient,
                destinationService,
                promoDealsDomain
            )
            else -> super.create(modelClass)
        } as T
    }

}
