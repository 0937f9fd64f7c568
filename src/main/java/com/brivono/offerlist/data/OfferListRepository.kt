/*
 * Loads a hotel's offers, turns them into OfferListItem entries keyed by offer id, and publishes
 * them through an observable map that the UI reads as a list. Vacancy checks move each entry from
 * INITIAL to CHECKING, then to AVAILABLE, to UNAVAILABLE (removed a few seconds later), or back to
 * INITIAL on other errors. The map, the tracked hotel and one CompositeDisposable are shared by
 * every request path. setTrackedHotel should run before requestOfferList so the request builder
 * and tracker see the hotel. Transfer alternatives, share links and club points are fetched on
 * their own paths.
 */
package com.brivono.offerlist.data

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.brivono.common.AppConfig
import com.brivono.common.api.advertisement.ReportingKevel
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.offer.restructureLabelsAndPriceBreakdown
import com.brivono.common.api.search.model.offer.restructurePersonalVoucher
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.hoteldownload.settings.FilterSettings
import com.brivono.common.lifecycle.MutableMapLiveData
import com.brivono.common.model.ErrorReason
import com.brivono.common.model.LoadingState
import com.brivono.common.offer.OfferHighlight
import com.brivono.common.offer.PromotionType
import com.brivono.common.tools.orElse
import com.brivono.common.util.TAG
import com.brivono.common.util.addTo
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.mobile.mpgproxy.model.offer.OfferListResponse
import com.brivono.mobile.mpgproxy.model.offer.OfferStatus
import com.brivono.offerlist.api.OfferShareRequest
import com.brivono.offerlist.api.OfferShareService
import com.brivono.offerlist.data.model.OfferListItem
import com.brivono.offerlist.data.model.OfferListItemState
import com.brivono.offerlist.data.model.OfferShareUrl
import com.brivono.offerlist.data.service.OfferListService
import com.brivono.offerlist.data.usecase.GetClubPointsForOfferUseCase
import com.brivono.offerlist.data.util.OfferListApiRequestBuilder
import com.brivono.offerlist.tracking.OfferListTracker
import com.brivono.offerlist.ui.formatter.hasPromoLabels
import com.brivono.offerlist.ui.formatter.restructurePersonalVoucher
import com.brivono.promostar.promoStarService.di.PromoStarComponentHolder
import com.brivono.tracking.common.Tracker
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class OfferListRepository(
    private val appConfig: AppConfig,
    private val authenticationManager: AuthenticationManager,
    private val offerListService: OfferListService,
    private val requestBuilder: OfferListApiRequestBuilder,
    private val offerShareService: OfferShareService,
    private val getClubPointsForOfferUseCase: GetClubPointsForOfferUseCase
) {

    /**
     * Null until setTrackedHotel is called; until then the request builder and every tracker call
     * receive null.
     */
    private var hotel: Hotel? = null
    /**
     * Resolved once at construction, so the promo star component must already exist in the holder
     * when this repository is created.
     */
    private val promoStarRepository = PromoStarComponentHolder.promoStarComponent.promoStarServiceRepository

    private val offerListTracker: OfferListTracker by lazy {
        OfferListTracker(Tracker.create("offerlist"))
    }

    /**
     * Every subscription in this class is added here, so requestOfferList and clear cancel pending
     * loads, vacancy checks and scheduled removals together.
     */
    private val requestDisposables = CompositeDisposable()

    /**
     * Single source of truth for offer state; each state change replaces the whole entry for that
     * offerId instead of mutating it.
     */
    private val offerMapLiveData = MutableMapLiveData<UUID, OfferListItem>()
    /**
     * A null map, which a failed load produces, becomes an empty list. Order follows the map's
     * values; the map built in loadOfferListItems keeps the insertion order from associateBy.
     */
    private val liveData: LiveData<List<OfferListItem>> by lazy {
        offerMapLiveData.map { map -> map?.values?.toList() ?: emptyList() }
    }

    /**
     * Starts as Loading, and requestAlternativeOffers resets it to Loading before each fetch.
     */
    private val _transferOptionsLiveData = MutableLiveData<LoadingState<Pair<OfferListItem, List<OfferListItem>>>>(LoadingState.Loading())

    fun setTrackedHotel(loadedHotel: Hotel) {
        hotel = loadedHotel
    }

    fun getOfferListLiveData(): LiveData<List<OfferListItem>> {
        return liveData
    }

    fun getTransferOptionsLiveData(): LiveData<LoadingState<Pair<OfferListItem, List<OfferListItem>>>> {
        return _transferOptionsLiveData
    }

    fun requestOfferList(hotelUuid: String, settings: FilterSettings) {
        // Cancels earlier work first, so responses from a previous filter, in-flight vacancy
        // checks and pending removals cannot write into the new list.
        requestDisposables.clear()

        loadOfferListItems(hotelUuid, settings)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ offerListItems ->
                val hasPromoOffers = offerListItems.values.map { it.hasPromoLabels() }.contains(true)
                // hasPromoOffers is true when at least one item reports promo labels; the count
                // tracked is the number of map entries after deduplication by offerId.
                offerListTracker.offersLoaded(hotel, settings, offerListItems.size, hasPromoOffers)
                offerMapLiveData.value = offerListItems
            }, {
                // A failed load publishes null, which the mapped list shows as empty.
                offerMapLiveData.value = null
            }).addTo(requestDisposables)
    }

    private fun requestVacancyCheck(offerListItem: OfferListItem): Single<Offer> {
        // The CHECKING state is written synchronously on the calling thread, before the request is
        // even subscribed, so the UI reflects the check at once.
        val checkingOfferListItem = offerListItem.copy(state = OfferListItemState.CHECKING)
        offerMapLiveData[offerListItem.offerId] = checkingOfferListItem

        // The offer is restructured, then checkOfferAvailable turns NOT_AVAILABLE or UNKNOWN into
        // errors, and the timeout adds a third error source. For example, a response after 15
        // seconds fails with a timeout, which is neither unavailable nor HTTP 410, so
        // handleOfferError resets the item to INITIAL.
        return offerListService.checkOfferVacancy(
            checkingOfferListItem.offerId,
            appConfig.userLocale
        )
            .map { offer ->
                offer.restructurePersonalVoucher(
                    promoStarRepository.isUserEligible(),
                    promoStarRepository::isCodeEligible
                ).restructureLabelsAndPriceBreakdown(authenticationManager.isUserLoggedIn())
                offer
            }
            .flatMap { offer ->
                checkOfferAvailable(offer)
            }
            .timeout(VACANCY_CHECK_TIMEOUT, TimeUnit.SECONDS)
    }

    fun performVacancyCheck(offer: OfferListItem, index: Int) {
        // Uses the current entry rather than the passed one; offers no longer in the map are
        // ignored.
        val offerListItem = offerMapLiveData[offer.offerId] ?: return

        // Only INITIAL items start a check, so repeated taps on CHECKING, AVAILABLE or UNAVAILABLE
        // items do nothing.
        if (offerListItem.state == OfferListItemState.INITIAL) {
            requestVacancyCheck(offerListItem)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    handleOfferChecked(it, offerListItem, index, true)
                }, {
                    handleOfferError(
                        offer.offerId, offerListItem, it, index,
                        isManualVacancyCheck = true,
                        isVacancyPilot = false
                    )
                }).addTo(requestDisposables)
        }
    }

    /**
     * Checks a batch without the INITIAL guard and reports one aggregate result: how many of the
     * checked offers turned out available.
     */
    fun performAutoVacancyPilot(offers: List<Pair<OfferListItem, Int>>) {
        // Offers missing from the map are dropped. The paired Int is the list position passed on
        // for tracking.
        val checkableOffers = offers.mapNotNull { offer ->
            offerMapLiveData[offer.first.offerId]?.let {
                it to offer.second
            }
        }

        // Each request maps success to true and swallows errors into false, so one failing offer
        // cannot fail the whole zip.
        val vacancyPilotRequests = checkableOffers.mapIndexed { i, pair ->
            val (offer, index) = pair

            requestVacancyCheck(offer)
                .map { checkedOffer ->
                    handleOfferAvailable(checkedOffer, offer)
                    true
                }
                .onErrorReturn { error ->
                    handleOfferError(
                        offer.offerId, offer, error, index,
                        isManualVacancyCheck = false,
                        isVacancyPilot = true
                    )
                    false
                }
        }

        // zip waits for every request and counts the true results; with three checks where two
        // succeed, the tracker gets 2 of 3. An empty batch gives zip nothing to combine and ends
        // in the error branch, which still reports 0 of 0.
        Single.zip(vacancyPilotRequests) { onSuccessResults ->
            onSuccessResults.count { isAvailable ->
                isAvailable as Boolean
            }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ availableOffers ->
                offerListTracker.onAutoVacancyCheck(hotel, availableOffers, checkableOffers.size)
            }, {
                offerListTracker.onAutoVacancyCheck(hotel, 0, checkableOffers.size)
            }).addTo(requestDisposables)
    }

    /**
     * Unlike the pilot, each promoted offer is checked and tracked on its own as a non-manual
     * check, and no aggregate count is produced.
     */
    fun performAutoVacancyOnPromotedOffers(offers: List<Pair<OfferListItem, Int>>) {
        offers.mapNotNull { offer ->
            offerMapLiveData[offer.first.offerId]?.let {
                it to offer.second
            }
        }
            .forEachIndexed { index, pair ->
                val (offer, position) = pair

                requestVacancyCheck(offer)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ checkedOffer ->
                        handleOfferChecked(checkedOffer, offer, position, false)
                    }, { error ->
                        handleOfferError(
                            offer.offerId, offer, error, position,
                            isManualVacancyCheck = false,
                            isVacancyPilot = false
                        )
                    }).addTo(requestDisposables)
            }
    }

    fun requestAlternativeOffers(offerId: UUID, index: Int?) {
        // postValue is used throughout because the result subscriber below runs on the io
        // scheduler, not the main thread.
        _transferOptionsLiveData.postValue(LoadingState.Loading())
        val itemToUpgrade = offerMapLiveData[offerId]

        // An offer that is no longer in the map cannot be upgraded, so observers get an Unknown
        // error instead of a layer.
        if (itemToUpgrade == null) {
            _transferOptionsLiveData.postValue(LoadingState.Error(ErrorReason.Unknown))
            return
        }

        val alternativeRequest = requestBuilder.buildAlternativeTransfersRequest(itemToUpgrade.offer)

        offerListService.requestAlternativeOffers(alternativeRequest)
            .map { response ->
                val transferOffers = response.offers

                if (PromoStarComponentHolder.promoStarComponent.promoStarServiceRepository.isUserEligible()) {
                    transferOffers.map { offer ->
                        offer.restructurePersonalVoucher(promoStarRepository.isUserEligible(), promoStarRepository::isCodeEligible)
                    }
                }

                // Alternatives with the current transfer type are dropped, the current item is
                // added back, and all are sorted by total price ascending. Example: current 900
                // with type A, alternatives A 850, B 950 and C 1000 give [current 900, B 950, C
                // 1000].
                transferOffers.filter { offer ->
                    offer.transferType != itemToUpgrade.offer.transferType
                }
                    .map { offer -> OfferListItem(offer) }
                    .toMutableList()
                    .apply {
                        add(itemToUpgrade)
                    }
                    .sortedBy { offerListItem ->
                        offerListItem.offer.totalPrice.amount
                    }
            }
            .subscribeOn(Schedulers.io())
            .subscribe({ alternatives ->
                _transferOptionsLiveData.postValue(LoadingState.Ready(itemToUpgrade to alternatives))
                offerListTracker.onTransferUpgradeLayerOpened(itemToUpgrade.offer, index, hotel, alternatives.size)
            }, {
                // On failure the layer still opens, showing only the current item, and tracking
                // records 0 alternatives.
                _transferOptionsLiveData.postValue(LoadingState.Ready(itemToUpgrade to listOf(itemToUpgrade)))
                offerListTracker.onTransferUpgradeLayerOpened(itemToUpgrade.offer, index, hotel, 0)
            }).addTo(requestDisposables)
    }

    suspend fun requestPersonalVoucherStatus() {
        promoStarRepository.fetchPromoStatusFromRemote()
    }

    fun getOfferListItem(offerId: UUID): OfferListItem? {
        return offerMapLiveData[offerId]
    }

    /**
     * Runs on the IO dispatcher, and any exception becomes null, so callers only need to handle a
     * missing URL.
     */
    suspend fun getOfferShareUrl(offerId: UUID): OfferShareUrl? =
        withContext(Dispatchers.IO) {
            try {
                val shareResponse = offerShareService.fetchOfferShareUrl(
                    OfferShareRequest(offerId.toString())
                )

                // The code comes from the response body and may be null; the link itself depends
                // only on the Location header.
                val code = shareResponse.body()?.code
                val location = shareResponse.headers()["Location"]

                // The user locale's country picks one of three base URLs; any country other than
                // CH or AT falls through to the last one.
                val baseUrl = when(appConfig.userLocale.country) {
                    "CH" -> "https://www.travelportal-ch.example/wbf"
                    "AT" -> "https://www.travelportal-at.example/wbf"
                    else -> "https://www.travelportal-de.example/wbf"
                }

                // A response without a Location header yields null, even when a code was returned.
                location?.let {
                    OfferShareUrl(baseUrl + location, code)
                }
            } catch (e: Exception) {
                Log.i(TAG, "Offer share url could not be fetched.")
                null
            }
        }

    /**
     * Only a Ready result yields a total; every other loading state maps to null.
     */
    suspend fun getClubPointsForOffer(offerId: UUID): Int? =
        when (val clubPointsResponse = getClubPointsForOfferUseCase.getClubPointsForOffer(offerId)) {
            is LoadingState.Ready -> clubPointsResponse.data.total
            else -> null
        }

    /**
     * Cancels all pending work and empties the map, but leaves the tracked hotel and the transfer
     * options state unchanged.
     */
    fun clear() {
        requestDisposables.clear()
        offerMapLiveData.clear()
    }

    private fun loadOfferListItems(
        hotelUuid: String,
        settings: FilterSettings
    ): Single<MutableMap<UUID, OfferListItem>> {
        // Reads the current hotel at call time, so a hotel set after this call does not affect the
        // request.
        val request = requestBuilder.buildOfferListRequest(hotelUuid, settings, hotel)

        return offerListService.requestOffers(request)
            .map { createOfferListItems(it) }
            .map { offers ->
                if (PromoStarComponentHolder.promoStarComponent.promoStarServiceRepository.isUserEligible()) {
                    offers.forEach { item ->
                        item.restructurePersonalVoucher()
                    }
                }
                offers
            }
            .map {
                // Keyed by offerId. If two items share an id, associateBy keeps the later item at
                // the earlier item's position.
                it.associateBy { it.offerId }.toMutableMap()
            }
    }

    private fun createOfferListItems(response: OfferListResponse): List<OfferListItem> {

        // A promoted offer is used only when it exists and passes isValid; otherwise the let block
        // yields null.
        val promotedOfferListItem = response.promotedOffer?.let { promotedOffer ->
            val offer = promotedOffer.offer?.takeIf { it.isValid() } ?: return@let null
            val offerWithRestructuredLabel = offer.restructureLabelsAndPriceBreakdown(authenticationManager.isUserLoggedIn())
            val highlight = mapPromotedOfferHighlight(promotedOffer.type, promotedOffer.promotedText)
            OfferListItem(offerWithRestructuredLabel, highlight)
        }

        val sponsoredOfferListItem = response.sponsoredOffer?.let { sponsoredOffer ->
            val offer = sponsoredOffer.promotedOffer?.offer?.takeIf { it.isValid() } ?: return@let null
            val offerWithRestructuredLabel = offer.restructureLabelsAndPriceBreakdown(authenticationManager.isUserLoggedIn())
            val highlight = mapSponsoredOfferHighlight(
                sponsoredOffer.promotedOffer.promotedText,
                sponsoredOffer.clickURL,
                sponsoredOffer.impressionURL
            )
            OfferListItem(offerWithRestructuredLabel, highlight)
        }

        // Ids already shown as promoted or sponsored are excluded from the regular offers, so no
        // offer appears twice. A null entry in the set never matches, because valid offers have an
        // offerId.
        val predefinedItems = setOf(promotedOfferListItem?.offerId, sponsoredOfferListItem?.offerId)
        val offerListItems: MutableList<OfferListItem> = response.offers
            .filter { offer -> offer.isValid() && !predefinedItems.contains(offer.offerId) }
            .map { offer ->
                val offerWithRestructuredLabel = offer.restructureLabelsAndPriceBreakdown(
                    authenticationManager.isUserLoggedIn()
                )
                OfferListItem(offerWithRestructuredLabel)
            }
            .toMutableList()

        // Inserting sponsored at 0 and then promoted at 0 gives the final order: promoted,
        // sponsored, then the regular offers.
        sponsoredOfferListItem?.let { offerListItems.add(0, it) }
        promotedOfferListItem?.let { offerListItems.add(0, it) }

        return offerListItems
    }

    /**
     * Offers lacking an offerId or a tour operator are skipped everywhere in createOfferListItems.
     */
    private fun Offer.isValid(): Boolean {
        return offerId != null && tourOperator != null
    }

    /**
     * "deal" maps to DEAL, "cheapest" maps to RECOMMENDED with its own fallback, any other
     * non-empty type maps to RECOMMENDED with the generic fallback, and null or empty maps to
     * DEFAULT with no text. Example: type "top" with null text gives RECOMMENDED and
     * RECOMMENDED_OFFER_FALLBACK_TITLE.
     */
    private fun mapPromotedOfferHighlight(type: String?, promotedText: String?): OfferHighlight {
        return when {
            type == PROMOTED_TYPE_DEAL -> OfferHighlight(
                type = PromotionType.DEAL,
                promotedText = mapPromotedText(promotedText, DEAL_OFFER_FALLBACK_TITLE)
            )

            type == PROMOTED_TYPE_CHEAPEST -> OfferHighlight(
                type = PromotionType.RECOMMENDED,
                promotedText = mapPromotedText(promotedText, CHEAPEST_OFFER_FALLBACK_TITLE)
            )

            type.isNotNullOrEmpty() -> OfferHighlight(
                type = PromotionType.RECOMMENDED,
                promotedText = mapPromotedText(promotedText, RECOMMENDED_OFFER_FALLBACK_TITLE)
            )

            else -> OfferHighlight(PromotionType.DEFAULT)
        }
    }

    private fun mapSponsoredOfferHighlight(
        promotedText: String?,
        clickUrl: String?,
        impressionUrl: String?
    ): OfferHighlight {
        // Sponsored offers are always typed SPONSORED, and their reporting data is attached only
        // when both ids are present.
        return OfferHighlight(
            PromotionType.SPONSORED,
            mapPromotedText(promotedText, SPONSORED_OFFER_FALLBACK_TITLE),
            mapOfferReportingKevel(impressionUrl, clickUrl)
        )
    }

    private fun mapOfferReportingKevel(impressionUrl: String?, clickUrl: String?): ReportingKevel? {
        // Both ids must be non-null; each one is appended to a fixed tracking path, impression
        // first and click second.
        return if (impressionUrl != null && clickUrl != null) {
            ReportingKevel(
                "https://www.travelportal-de.example/svc/native-ads/track/impression/$impressionUrl",
                "https://www.travelportal-de.example/svc/native-ads/track/click/$clickUrl"
            )
        } else {
            null
        }
    }

    private fun mapPromotedText(promotedText: String?, fallbackText: String): String? {
        // A null or empty promotedText falls back to the given title, so a recognized promoted
        // type always carries some text.
        return promotedText?.takeIf { it.isNotNullOrEmpty() }.orElse(fallbackText)
    }

    private fun handleOfferChecked(
        checkedOffer: Offer,
        uncheckedOfferListItem: OfferListItem,
        index: Int,
        isManualVacancyCheck: Boolean
    ) {
        // Tracking compares the checked offer with the pre-check offer and uses the caller's index
        // before the entry is replaced.
        offerListTracker.vacancyCheckEnd(
            checkedOffer,
            uncheckedOfferListItem.offer,
            uncheckedOfferListItem.offerHighlight,
            hotel,
            index,
            isManualVacancyCheck
        )
        handleOfferAvailable(checkedOffer, uncheckedOfferListItem)
    }

    private fun handleOfferAvailable(offer: Offer, uncheckedOfferListItem: OfferListItem) {
        // The new item takes the checked offer's data, keeps the original highlight, and is stored
        // under the offerId of the checked offer.
        OfferListItem(offer, uncheckedOfferListItem.offerHighlight, OfferListItemState.AVAILABLE)
            .apply { offerMapLiveData[offerId] = this }
    }

    private fun handleOfferError(
        offerId: UUID,
        uncheckedOfferListItem: OfferListItem,
        error: Throwable,
        index: Int,
        isManualVacancyCheck: Boolean,
        isVacancyPilot: Boolean
    ) {
        // The current entry is re-read, because clear or a new list may have removed it while the
        // check ran; in that case nothing changes.
        val offerListItem = offerMapLiveData[offerId]

        if (offerListItem != null) {
            // Only an OfferUnavailableException or an HTTP 410 marks the item UNAVAILABLE and
            // schedules its removal. Pilot runs skip the per-offer tracking here because they
            // report an aggregate count instead.
            val errorOfferListItem = if (isOfferUnavailableException(error)) {
                val item = offerListItem.copy(state = OfferListItemState.UNAVAILABLE)

                if (!isVacancyPilot) {
                    offerListTracker.vacancyCheckEnd(
                        item.offer,
                        uncheckedOfferListItem.offer,
                        uncheckedOfferListItem.offerHighlight,
                        hotel,
                        index,
                        isManualVacancyCheck
                    )
                }

                removeItemAfterDelay(offerListItem.offerId)
                item
            } else {
                // Unknown status, timeouts and network errors return the item to INITIAL, so
                // performVacancyCheck can retry it.
                offerListItem.copy(state = OfferListItemState.INITIAL)
            }

            offerMapLiveData[offerId] = errorOfferListItem
        }
    }

    private fun removeItemAfterDelay(uuid: UUID) {
        // Removal waits OFFER_UNAVAILABLE_DELAY seconds so the UNAVAILABLE state is visible first.
        // Because it is tied to requestDisposables, a new list request or clear cancels it.
        Completable.complete()
            .delay(OFFER_UNAVAILABLE_DELAY, TimeUnit.SECONDS)
            .subscribe { offerMapLiveData.remove(uuid) }
            .addTo(requestDisposables)
    }

    private fun checkOfferAvailable(offer: Offer): Single<Offer> {
        return when (offer.offerStatus) {
            // UNKNOWN becomes a separate error type, so it resets the item to INITIAL instead of
            // removing it.
            OfferStatus.NOT_AVAILABLE -> Single.error(OfferUnavailableException())
            OfferStatus.UNKNOWN -> Single.error(UnknownAvailabilityException())
            else -> Single.just(offer)
        }
    }

    private fun isOfferUnavailableException(error: Throwable) =
        error is OfferUnavailableException || error is HttpException && error.code() == 410

    /**
     * Marker errors used only for type checks inside this class; they carry no message.
     */
    private inner class OfferUnavailableException : Throwable()
    private inner class UnknownAvailabilityException : Throwable()

    companion object {

        /**
         * Both values are in seconds, as used with TimeUnit.SECONDS.
         */
        const val OFFER_UNAVAILABLE_DELAY = 3L
        const val VACANCY_CHECK_TIMEOUT = 15L
        private const val PROMOTED_TYPE_DEAL = "deal"
        private const val PROMOTED_TYPE_CHEAPEST = "cheapest"

        private const val DEAL_OFFER_FALLBACK_TITLE = "Unser Tipp: Deal"
        private const val CHEAPEST_OFFER_FALLBACK_TITLE = "Unser Tipp: Bester Preis"
        private const val RECOMMENDED_OFFER_FALLBACK_TITLE = "Unser Tipp"
        private const val SPONSORED_OFFER_FALLBACK_TITLE = "Gesponsert"
    }
}
