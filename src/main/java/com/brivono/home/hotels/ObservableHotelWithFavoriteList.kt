/*
 * Loads a hotel list through ObservableLoadingState and republishes its state with each hotel's
 * favorited flag set from the favorites repository. Repository state is reduced to a set of hotel
 * uuids and merged with the loading state by combineLatest, so a favorites change re-flags the
 * current list without reloading. refresh reruns load.
 */
package com.brivono.home.hotels

import com.brivono.common.api.search.model.Hotel
import com.brivono.common.model.LoadingState
import com.brivono.common.model.ObservableLoadingState
import com.brivono.common.util.mapToSet
import com.brivono.favorites.hotel.FavoriteHotelItem
import com.brivono.favorites.reducer.FavoritesRepositoryBase
import com.brivono.favorites.reducer.SyncItemsState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

// adds the Favorite-Information to the loaded Hotels
class ObservableHotelWithFavoriteList(
    disposables: CompositeDisposable,
    favoritesRepository: FavoritesRepositoryBase<FavoriteHotelItem>,
    load: suspend () -> Single<List<Hotel>>
) {
    private val observableHotelList = ObservableLoadingState(
        disposables,
        load
    )

    private val favoriteHotelIds = favoritesRepository.state
        .map {
            // When logged out the set is empty, so every hotel ends with favorited false instead
            // of keeping earlier flags.
            it.favoriteUuidsIfLoggedIn()
        }

    /**
     * combineLatest emits nothing until both streams have emitted once; after that each emission
     * of either recomputes the flags.
     */
    val hotelsState = observableHotelList
        .observableState
        .combineWithFavorites()

    // Building blocks

    private fun SyncItemsState<FavoriteHotelItem>.favoriteUuidsIfLoggedIn(): Set<String> {
        return when {
            isLoggedIn() -> allAddedItems
            else -> null
        }?.mapToSet { it.hotelUuid }
            .orEmpty()
    }

    // Functions to combine Hotels and Favorites state
    private fun Observable<LoadingState<List<Hotel>>>.combineWithFavorites(): Observable<LoadingState<List<Hotel>>> =
        Observable.combineLatest(
            this,
            favoriteHotelIds
        ) { loadedHotels, favoriteIds ->
            combineWithFavorites(loadedHotels, favoriteIds)
        }

    /**
     * Loading and error states pass through unchanged; only Ready is copied, wrapping the same
     * list after flagging.
     */
    private fun combineWithFavorites(
        hotelListState: LoadingState<List<Hotel>>,
        favoriteIds: Set<String>
    ): LoadingState<List<Hotel>> =
        when (hotelListState) {
            is LoadingState.Ready ->
                hotelListState.copy(
                    hotelListState.data
                        .combineWithFavorites(favoriteIds)
                )
            else -> hotelListState
        }

    private fun List<Hotel>.combineWithFavorites(favoriteIds: Set<String>): List<Hotel> =
        forEach {
            // Hotels are changed in place: with ids {"a"}, hotels a and b end with favorited true
            // and false, and the same list is returned.
            it.favorited = favoriteIds.contains(it.uuid)
        }.let {
            this
        }

    suspend fun refresh() {
        observableHotelList.refresh()
    }
}
