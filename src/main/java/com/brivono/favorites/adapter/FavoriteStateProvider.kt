/*
 * Checks whether one hotel is a favorite by reading the repository's favorite-state stream from a
 * coroutine. Disposal is delegated to the given or default composite.
 */
package com.brivono.favorites.adapter

import com.brivono.favorites.hotel.FavoriteHotelItem
import com.brivono.favorites.reducer.FavoritesRepositoryBase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await
import java.util.concurrent.TimeUnit

class FavoriteStateProvider(
    private val favoritesRepository: FavoritesRepositoryBase<FavoriteHotelItem>,
    disposables: CompositeDisposable = CompositeDisposable()
) : Disposable by disposables, DisposableContainer by disposables {

    /**
     * Takes the first state for the matching hotelUuid on the IO scheduler. An empty stream, or no
     * value within three seconds, makes await throw.
     */
    suspend fun checkFavorite(hotelId: String): Boolean {
        return favoritesRepository
            .itemFavoriteState { it.hotelUuid == hotelId }
            .subscribeOn(Schedulers.io())
            .firstOrError()
            .timeout(3, TimeUnit.SECONDS)
            .await()
    }
}
