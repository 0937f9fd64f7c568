/*
 * Loads PromoHotels through ObservableLoadingState and republishes its state with favorited flags
 * set on the hotels in its second component. The favorites repository state becomes a set of hotel
 * uuids, empty when logged out, and combineLatest joins it with the loading state so each change
 * of either recomputes the flags. refresh reruns load.
 */
package com.brivono.home.hotels

import com.brivono.common.model.LoadingState
import com.brivono.common.model.ObservableLoadingState
import com.brivono.common.util.mapToSet
import com.brivono.favorites.hotel.FavoriteHotelItem
import com.brivono.favorites.reducer.FavoritesRepositoryBase
import com.brivono.favorites.reducer.SyncItemsState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

// adds the Favorite-Information to the loaded promo Hotels
class ObservablePromoHotelWithFavoriteList(
    disposables: CompositeDisposable,
    favoritesRepository: FavoritesRepositoryBase<FavoriteHotelItem>,
    load: suspend () -> Single<PromoHotels>
) {
    private val observableHotelList = ObservableLoadingState(
        disposables,
        load
    )

    private val favoriteHotelIds = favoritesRepository.state
        .map {
            // An empty set when logged out clears every flag on the next combination.
            it.favoriteUuidsIfLoggedIn()
        }

    /**
     * Nothing is emitted until both the loading state and the favorites stream have produced a
     * value.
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
    private fun Observable<LoadingState<PromoHotels>>.combineWithFavorites(): Observable<LoadingState<PromoHotels>> =
        Observable.combineLatest(
            this,
            favoriteHotelIds
        ) { loadedHotels, favoriteIds -> combineWithFavorites(loadedHotels, favoriteIds) }

    /**
     * Non-Ready states are forwarded as they are; Ready is copied around the same PromoHotels
     * after flagging.
     */
    private fun combineWithFavorites(
        hotelListState: LoadingState<PromoHotels>,
        favoriteIds: Set<String>
    ): LoadingState<PromoHotels> =
        when (hotelListState) {
            is LoadingState.Ready ->
                hotelListState.copy(
                    hotelListState.data
                        .combineWithFavorites(favoriteIds)
                )
            else -> hotelListState
        }

    private fun PromoHotels.combineWithFavorites(favoriteIds: Set<String>): PromoHotels =
        second.forEach {
            // Only hotels in second are flagged, in place; first is left as loaded and the same
            // PromoHotels is returned.
            it.favorited = favoriteIds.contains(it.uuid)
        }.let {
            this
        }

    suspend fun refresh() {
        observableHotelList.refresh()
    }
}
