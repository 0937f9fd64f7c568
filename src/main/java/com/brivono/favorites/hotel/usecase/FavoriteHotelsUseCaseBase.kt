/*
 * Shared base for the favorite-hotel use cases: it fetches credentials, hands them to the given
 * request builder, and folds any error into a Failed event.
 */
package com.brivono.favorites.hotel.usecase

import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.result.Credentials
import com.brivono.common.api.favorites.FavoritesApiService
import com.brivono.favorites.CredentialsProvider
import com.brivono.favorites.hotel.FavoriteHotelItem
import com.brivono.favorites.reducer.FailReason
import com.brivono.favorites.reducer.FavoritesEvent
import com.brivono.favorites.reducer.FavoritesEvent.Failed
import io.reactivex.Observable
import java.util.NoSuchElementException

internal open class FavoriteHotelsUseCaseBase(
    protected val favoritesApiService: FavoritesApiService,
    private val credentialsProvider: CredentialsProvider
) {
    /**
     * onErrorReturn covers both credential retrieval and the stream built by event, so callers get
     * a Failed event instead of onError: NoSuchElementException and CredentialsManagerException
     * map to AuthError, and every other error maps to ConnectionError.
     */
    protected fun executeWithCredentials(
        event: (Credentials) -> Observable<FavoritesEvent<FavoriteHotelItem>>
    ): Observable<FavoritesEvent<FavoriteHotelItem>> =
        credentialsProvider.getCredentials()
            .flatMapObservable { event(it) }
            .onErrorReturn {
                when (it) {
                    is NoSuchElementException -> Failed(FailReason.AuthError)
                    is CredentialsManagerException -> Failed(FailReason.AuthError)
                    else -> Failed(FailReason.ConnectionError)
                }
            }
}
