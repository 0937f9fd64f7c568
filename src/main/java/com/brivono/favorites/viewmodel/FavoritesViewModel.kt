/*
 * Bridges a reactive favorites repository to UI observables for hotel favorites. Add and remove
 * calls send the change to the repository first, then return a stream built by observeChange. That
 * stream turns each repository sync state into an operation result, using a predicate that says
 * when the change counts as done. Every subscription joins one shared CompositeDisposable, which
 * is disposed when the ViewModel is cleared.
 */
package com.brivono.favorites.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import com.brivono.common.api.search.model.Hotel
import com.brivono.common.util.addTo
import com.brivono.common.util.valueInto
import com.brivono.favorites.di.FavoritesComponentHolder
import com.brivono.favorites.hotel.FavoriteHotelItem
import com.brivono.favorites.reducer.FavoriteOperationResult
import com.brivono.favorites.reducer.FavoritesRepositoryBase
import com.brivono.favorites.reducer.SyncItemsState
import com.brivono.favorites.reducer.asOperationResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

class FavoritesViewModel : ViewModel() {
    private val repository: FavoritesRepositoryBase<FavoriteHotelItem> =
        FavoritesComponentHolder.favoritesComponent.favoritesRepository
    /**
     * Holds every subscription made here, so none outlives the ViewModel.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Each call creates a fresh LiveData and a subscription that stays active until onCleared.
     */
    fun isHotelFavorite(hotel: Hotel): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        this.repository.itemFavoriteState {
            it.hotelUuid == hotel.uuid
        }.observeOn(AndroidSchedulers.mainThread())
            .valueInto(result)
            .addTo(disposables)
        return result
    }

    fun addFavorite(hotel: Hotel): LiveData<FavoriteOperationResult> {
        // The same id is used for the new item and for the completion predicate.
        val hotelId = hotel.hotelId
        this.repository.add(FavoriteHotelItem(hotelId, DateTime.now()))
        // Done once the synchronized list holds an item whose hotelUuid equals hotelId.
        return observeChange { state -> state.itemsSynchronized.any { it.hotelUuid == hotelId } }
    }

    fun addFavorite(hotelId: String): Flow<FavoriteOperationResult> {
        this.repository.add(FavoriteHotelItem(hotelId, DateTime.now()))
        // Same as the LiveData variant, but exposed as a Flow through asFlow.
        return observeChange { state -> state.itemsSynchronized.any { it.hotelUuid == hotelId } }.asFlow()
    }

    fun removeFavorite(uuid: String): LiveData<FavoriteOperationResult> {
        this.repository.remove(FavoriteHotelItem(uuid, DateTime.now()))
        // Removal is complete once the item is neither synchronized nor still pending removal
        return observeChange { state ->
            !state.itemsSynchronized.any { it.hotelUuid == uuid } && !state.itemsToRemove.any { it.hotelUuid == uuid }
        }
    }

    fun removeFavoriteAsFlow(uuid: String): Flow<FavoriteOperationResult> {
        this.repository.remove(FavoriteHotelItem(uuid, DateTime.now()))
        return observeChange { state ->
            !state.itemsSynchronized.any { it.hotelUuid == uuid } && !state.itemsToRemove.any { it.hotelUuid == uuid }
        }.asFlow()
    }

    fun reloadFavorites() {
        // Asks the repository to refresh; results arrive through its state stream.
        this.repository.refresh()
    }

    /** Maps each repository sync state to an operation result using [stateCheck], delivered on the main thread. */
    private fun observeChange(stateCheck: (SyncItemsState<FavoriteHotelItem>) -> Boolean): LiveData<FavoriteOperationResult> {
        // Only the latest result is kept, because LiveData holds one value at a time.
        val listener = MutableLiveData<FavoriteOperationResult>()
        this.repository.state
            .flatMap { it.asOperationResult(stateCheck) }
            .observeOn(AndroidSchedulers.mainThread())
            .valueInto(listener)
            .addTo(disposables)
        return listener
    }
}
