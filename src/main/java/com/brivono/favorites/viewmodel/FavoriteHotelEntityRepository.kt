/*
 * Turns the synced favorites state into a stream of screen states, and passes add, remove and
 * refresh requests on to the favorites repository. Each repository state is first reduced to an
 * intermediate value: loading, auth error, or a date-sorted list with an error flag. switchMap
 * then replaces any hotel loading still in progress with loading for the newest value. For a
 * success, each favorite's hotel is loaded in turn on the I/O dispatcher. Missing or failed hotels
 * are skipped, and the rest are emitted as one success state.
 */
package com.brivono.favorites.viewmodel

import com.brivono.common.hoteldownload.HotelSource
import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.util.just
import com.brivono.favorites.FavoritesState
import com.brivono.favorites.hotel.FavoriteHotelItem
import com.brivono.favorites.reducer.FailReason
import com.brivono.favorites.reducer.FavoritesRepositoryBase
import com.brivono.favorites.reducer.SyncItemsState

import io.reactivex.Maybe
import io.reactivex.Observable

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.rxMaybe

import org.joda.time.DateTime

class FavoriteHotelEntityRepository(
    private val hotelSource: HotelSource,
    private val favoritesRepository: FavoritesRepositoryBase<FavoriteHotelItem>,
    private val ioDispatcher: CoroutineDispatcher,
) {

    fun addHotels(hotels: List<HotelModel>) {
        // One timestamp is shared by every item in the call, so hotels added together get equal
        // createdAt and date sorting does not separate them.
        val date = DateTime.now()
        favoritesRepository.add(hotels.map { hotel -> FavoriteHotelItem(hotel.uuid, date) })
    }

    fun deleteFavorites(hotels: List<HotelModel>) {
        val date = DateTime.now()
        // Only the uuid comes from the hotel; createdAt is just the current time.
        favoritesRepository.remove(hotels.map { hotel -> FavoriteHotelItem(hotel.uuid, date) })
    }

    fun refresh() {
        favoritesRepository.refresh()
    }

    /**
     * Loading and AuthorizationError are singletons, so repeats of them are dropped by
     * distinctUntilChanged. Success is a plain class compared by identity, so every success value
     * passes through.
     */
    fun observeState(): Observable<FavoritesState> =
        favoritesRepository.state
            .map { mapFullState(it) }
            .distinctUntilChanged()
            .switchMap {
                mapState(it)
            }

    private fun mapFullState(state: SyncItemsState<FavoriteHotelItem>): IntermediateState {
        return when {
            // The auth check comes first, so an uninitialized state with an auth failure shows the
            // auth error, not loading.
            state.lastFailure == FailReason.AuthError -> IntermediateState.AuthorizationError
            !state.initialized -> IntermediateState.Loading
            else -> IntermediateState.Success(
                    state.allAddedItems.sortedByDescending { it.createdAt },
                    hadErrors = state.lastFailure != null
                )
        }
    }

    private fun mapState(state: IntermediateState): Observable<FavoritesState> {
        return when (state) {
            IntermediateState.Loading -> FavoritesState.Loading.just()
            IntermediateState.AuthorizationError ->
                FavoritesState.UserNotLoggedInError.just()
            is IntermediateState.Success ->
                loadHotels(state.favorites, state.hadErrors)
        }
    }

    /**
     * concatMapMaybe loads one hotel at a time in the sorted order. toList waits for every load,
     * so nothing is emitted until all have resolved. An empty favorites list yields a Success with
     * no hotels.
     */
    private fun loadHotels(favorites: Collection<FavoriteHotelItem>, hasErrors: Boolean): Observable<FavoritesState> =
        favorites
            .sortedByDescending { it.createdAt.millis }
            .run { Observable.fromIterable(this) }
            .concatMapMaybe { loadHotel(it.hotelUuid) }
            .toList()
            .map { FavoritesState.Success(it, hadErrors = hasErrors) as FavoritesState }
            .toObservable()


    // Completes empty when the hotel is missing or fails to load.
    private fun loadHotel(hotelId: String): Maybe<HotelModel> = rxMaybe {
        // The lookup runs on ioDispatcher rather than on the thread that subscribes.
        withContext(ioDispatcher) {
            hotelSource.loadPreferLocal(hotelId)?.localModel
        }
    }.onErrorComplete()

    /**
     * Keeps the cheap sync outcome apart from FavoritesState, so duplicate values can be filtered
     * before any hotel loading starts.
     */
    private sealed class IntermediateState {
        object Loading : IntermediateState()
        object AuthorizationError : IntermediateState()
        class Success(val favorites: List<FavoriteHotelItem>, val hadErrors: Boolean) : IntermediateState()
    }
}
