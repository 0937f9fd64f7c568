/*
 * Exposes the favorites screen state as LiveData, and passes add, delete and reload requests on to
 * the repository taken from FavoritesComponentHolder. Each getFavoritesState call requests a
 * refresh and starts its own subscription, which is delivered on the main thread. onCleared
 * disposes of every subscription.
 */
package com.brivono.favorites.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brivono.common.local_datasource.model.HotelModel
import com.brivono.common.util.addTo
import com.brivono.common.util.valueInto
import com.brivono.favorites.FavoritesState
import com.brivono.favorites.di.FavoritesComponentHolder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class FavoritesListViewModel : ViewModel() {

    private val repository: FavoriteHotelEntityRepository = FavoritesComponentHolder
        .favoritesComponent
        .favoriteHotelEntityRepository

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending hotel loads and state updates for every LiveData this ViewModel
        // has returned.
        disposables.dispose()
    }

    fun addFavorites(hotels: List<HotelModel>) {
        repository.addHotels(hotels)
    }

    fun deleteFavorites(hotels: List<HotelModel>) {
        repository.deleteFavorites(hotels)
    }

    /**
     * Each call creates a new LiveData and subscription, and all of them stay alive until the
     * ViewModel is cleared.
     */
    fun getFavoritesState(): LiveData<FavoritesState> {
        repository.refresh()
        return MutableLiveData<FavoritesState>().also {
            repository.observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .valueInto(it)
                .addTo(disposables)
        }
    }

    fun reloadFavorites() {
        repository.refresh()
    }
}
