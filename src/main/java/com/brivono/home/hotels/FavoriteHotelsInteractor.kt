/*
 * Toggles a hotel's favorite state through the repository and reports the outcome through one of
 * three callbacks on the Android main thread. The subscription goes into the shared disposable
 * container, so clearing that container cancels a pending toggle.
 */
package com.brivono.home.hotels

import com.brivono.common.api.search.model.Hotel
import com.brivono.common.util.addTo
import com.brivono.favorites.hotel.FavoriteHotelItem
import com.brivono.favorites.hotel.toggleFavoriteByUuid
import com.brivono.favorites.reducer.FavoriteOperationResult
import com.brivono.favorites.reducer.FavoritesRepositoryBase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.disposables.DisposableContainer

class FavoriteHotelsInteractor(
    private val favoritesRepository: FavoritesRepositoryBase<FavoriteHotelItem>,
    private val disposables: DisposableContainer,
) {
    fun toggleFavorite(
        hotel: Hotel,
        onSuccess: () -> Unit = {},
        onAuthError: () -> Unit = {},
        onError: () -> Unit = {}
    ) {
        favoritesRepository.toggleFavoriteByUuid(hotel.uuid)
            .onErrorReturnItem(FavoriteOperationResult.Error)
            .first(FavoriteOperationResult.Error)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                callCallback(result, onSuccess, onAuthError, onError)
            }.addTo(disposables)
    }

    private fun callCallback(
        result: FavoriteOperationResult,
        onSuccess: () -> Unit,
        onAuthError: () -> Unit,
        onError: () -> Unit
    ) {
        // Result values other than these three invoke no callback.
        when (result) {
            FavoriteOperationResult.Success -> onSuccess()
            FavoriteOperationResult.Error -> onError()
            FavoriteOperationResult.AuthError -> onAuthError()
            else -> Unit
        }
    }
}
