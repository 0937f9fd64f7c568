package com.brivono.review.funnel.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivono.common.api.search.model.ApiHotel
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.api.search.model.toDomainHotel
import com.brivono.common.data.Result
import com.brivono.common.db_old_helper.ContentStorage
import com.brivono.common.db_old_helper.hotel.HotelDbHelper
import com.brivono.common.di.CommonAppComponentHolder
import com.brivono.common.hoteldownload.HotelApiService
import com.brivono.common.hoteldownload.HotelApiService.Companion.hotelsByLocation
import com.brivono.common.hoteldownload.HotelSource
import com.brivono.common.io.RetrofitCollector
import com.brivono.common.local_datasource.hotel.HotelLocalDataSource
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.search.tools.Location2D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Provider responsible for finding hotel candidates and transmitting the information in addition to the selection to the
 * local dataSource.
 * If a hotel is loaded it will be added to the recent hotels in the contentStorage.
 */
class ReviewHotelProvider(
    private val hotelLocalDataSource: HotelLocalDataSource,
    private val scope: CoroutineScope
) {
    private val hotelSource: HotelSource =
        CommonAppComponentHolder.get().hotelSource
    private val hotelApi: HotelApiService =
        CommonAppComponentHolder.get().getHotelApiService()

    val hotelSearchState: LiveData<HotelSearchState>
        get() = _hotelFindingState
    /**
     * LiveData.value must be set on the main thread, so every state change here expects the main
     * thread. The initial Empty means hasUserSelectedHotel is false before any load.
     */
    private val _hotelFindingState: MutableLiveData<HotelSearchState> =
        MutableLiveData<HotelSearchState>().apply {
            value = HotelSearchState.Empty
        }

    /**
     * Selects the given hotel model and update the state.
     */
    fun selectHotelModel(hotelModel: HotelModel) {
        _hotelFindingState.value = HotelSearchState.UserSelection(hotelModel)
    }

    /**
     * Clears the hotel selection and update the state.
     */
    fun clearHotelSelection() {
        _hotelFindingState.value = HotelSearchState.Empty
    }

    /**
     * Indicates if a user has selected a hotel.
     */
    fun hasUserSelectedHotel(): Boolean {
        // Loading and Candidates states count as no selection.
        return _hotelFindingState.value is HotelSearchState.UserSelection
    }

    /**
     * Loads the hotel by the given hotelUuid from local dataSource or hotel api hotelsource.
     * If the hotel is not found the state will be set to [HotelSearchState.Empty]
     * If found the state will be set to [HotelSearchState.UserSelection] with the hotel model
     * and the hotel gets added to the recent hotels in the [ContentStorage]
     */
    suspend fun loadByHotelUuid(hotelUuid: String) {
        // The state shows LoadingHotel before the lookup suspends, so observers see the pending
        // uuid.
        startLoadingHotel(hotelUuid)
        val hotelModel: HotelSource.HotelData? =
            hotelSource.loadPreferLocal(hotelUuid)
        hotelLoaded(hotelModel?.localModel)
    }

    /**
     * Loads hotel candidates based on the given locations or sets an empty state.
     * The locations get clustered by their proximity and the hotels fetched from the hotel API.
     * The gathered hotels get stored inside the [HotelLocalDataSource] and set to the state
     * [HotelSearchState.Candidates].
     */
    suspend fun loadByLocation(locations: List<Location2D>) {
        // Empty input goes straight to Empty and never passes through LoadingCandidates.
        if (locations.isEmpty()) {
            _hotelFindingState.value = HotelSearchState.Empty
            return
        }

        startLoadingCandidates()

        val hotels: List<HotelModel> = findUsefulClusters(locations)
            .map { center: Location2D? ->
                hotelApi.hotelsByLocation(
                    center,
                    200,
                    3
                )
            }
            .let {
                val result: Result<List<HotelApiService.HotelsResponse>, Throwable> =
                    RetrofitCollector(it).awaitResult()
                when (result) {
                    is Result.Value -> {
                         // Candidates are saved first, so the state only ever holds HotelModels
                         // taken from the local data source, in the selector's order.
                         selectBestCandidates(
                            result.value
                        ).let { candidates ->
                            save(candidates)
                        }
                    }

                    is Result.Failure -> emptyList()
                }
            }

        candidatesLoaded(hotels)
    }

    /**
     * Clusters locations into related groups. Only return clusters bigger than
     * MIN_CLUSTER_SIZE_TO_ALL_RATIO of all locations
     */
    private fun findUsefulClusters(
        alllocations: List<Location2D>
    ): List<Location2D?> {
        // The size check is strictly greater than the ratio times the location count. With 10
        // locations, a cluster needs at least 4 of them.
        return LocationClusterer().clusterLocations(
            alllocations,
            500
        ).filter { cluster: LocationClusterer.LocationCluster ->
            cluster.size() > (MIN_CLUSTER_SIZE_TO_ALL_RATIO * alllocations.size)
        }.map { cluster: LocationClusterer.LocationCluster -> cluster.center }
    }

    private suspend fun save(hotels: List<Hotel>): List<HotelModel> {
        return hotels
            .map { h ->
                HotelDbHelper.saveHotel(
                    h,
                    hotelLocalDataSource
                )
            }
    }

    private fun selectBestCandidates(
        hotelListList: List<HotelApiService.HotelsResponse>
    ): List<Hotel> {
        return HotelCandidatesSelector().selectSuggestionsFromCandidates(
            hotelListList.mapNotNull {
                // Responses without items are skipped rather than failing the whole search.
                it.items?.map(ApiHotel::toDomainHotel)
            }.flatten()
        )
    }

    class HotelCandidatesSelector {
        /**
         * Selects up to 3 distinct hotels, sorted by nearest distance.
         * It will try to return only the nearest hotel if it is within 40 km
         * and no other candidate is within 80 km.
         */
        fun selectSuggestionsFromCandidates(
            candidates: List<Hotel>
        ): List<Hotel> {
            // Sorting comes before distinctBy so that, for a repeated uuid, the nearest copy is
            // kept. Kotlin's sortedBy puts null distances first, ahead of every known distance.
            return candidates
                .sortedBy { it.distance }
                .distinctBy { it.uuid }
                .take(3)
                .let {
                    // Distances 12, 95 and 130 give only the 12 hotel. Distances 12 and 70 give
                    // both, because 70 is within the 80 veto range.
                    if (canPreselectNearestHotel(it)) {
                        listOf(it.first())
                    } else {
                        it
                    }
                }
        }

        private fun canPreselectNearestHotel(
            candidates: List<Hotel>
        ): Boolean {
            // A single candidate is always preselected, whatever its distance, even when it is
            // null.
            return candidates.isNotEmpty() &&
                    (candidates.size == 1 ||
                            (isHotelInPreselectRange(candidates.first())
                                    && !hasVetoDistanceHotels(candidates.drop(1))))
        }

        /**
         * A missing distance never counts as in range, so it neither preselects nor vetoes.
         */
        private fun isHotelInPreselectRange(hotel: Hotel): Boolean =
            (hotel.distance ?: Double.MAX_VALUE) <= 40.0

        private fun hasVetoDistanceHotels(hotels: List<Hotel>): Boolean =
            hotels.any(::isHotelInVetoRange)

        private fun isHotelInVetoRange(hotel: Hotel): Boolean =
            (hotel.distance ?: Double.MAX_VALUE) <= 80.0
    }

    private fun startLoadingHotel(hotelUuid: String) {
        _hotelFindingState.value = HotelSearchState.LoadingHotel(hotelUuid)
    }

    private fun startLoadingCandidates() {
        _hotelFindingState.value = HotelSearchState.LoadingCandidates
    }

    private fun hotelLoaded(loadedHotel: HotelModel?) {
        _hotelFindingState.value = if (loadedHotel != null) HotelSearchState.UserSelection(
            loadedHotel
        ) else HotelSearchState.Empty
        // The recent-hotel entry is written in the background and not awaited. The state is
        // already set before this runs.
        scope.launch {
            loadedHotel?.let { hotelModel: HotelModel ->
                ContentStorage.addRecentHotel(hotelModel)
            }
        }
    }

    private fun candidatesLoaded(newCandidates: List<HotelModel>) {
        _hotelFindingState.value = HotelSearchState.Candidates(newCandidates)
    }

    companion object {
        const val MIN_CLUSTER_SIZE_TO_ALL_RATIO = 0.3
    }
}
