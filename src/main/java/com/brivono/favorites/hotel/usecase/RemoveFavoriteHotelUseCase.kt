/*
 * Deletes favorite hotels on the server and reports each outcome as a FavoritesEvent. The public
 * remove passes the work to executeWithCredentials. The private overload sends one bearer-token
 * delete request per item and merges the mapped results with flatMap, so the order of events need
 * not follow the order of the items.
 */
package com.brivono.favorites.hotel.usecase

import com.auth0.android.result.Credentials
import com.brivono.common.api.favorites.FavoritesApiService
import com.brivono.favorites.CredentialsProvider
import com.brivono.favorites.hotel.FavoriteHotelItem
import com.brivono.favorites.reducer.FailReason
import com.brivono.favorites.reducer.FavoritesEvent
import com.brivono.favorites.reducer.usecase.RemoveFavoriteUseCase
import io.reactivex.Observable
import retrofit2.Response

internal class RemoveFavoriteHotelUseCase(
    favoritesApiService: FavoritesApiService,
    credentialsProvider: CredentialsProvider
) : FavoriteHotelsUseCaseBase(favoritesApiService, credentialsProvider),
    RemoveFavoriteUseCase<FavoriteHotelItem> {

    override fun remove(items: List<FavoriteHotelItem>): Observable<FavoritesEvent<FavoriteHotelItem>> {
        return executeWithCredentials {
            remove(it, items)
        }
    }

    private fun remove(credentials: Credentials, items: List<FavoriteHotelItem>): Observable<FavoritesEvent<FavoriteHotelItem>> {
        // An empty list emits no events and completes at once.
        return Observable.fromIterable(items).flatMap { requestItem ->
            favoritesApiService.deleteFavorite(
                "Bearer ${credentials.accessToken}",
                requestItem.hotelUuid
            ).map {
                mapResponse(requestItem, it)
            }.onErrorReturnItem(FavoritesEvent.Failed(FailReason.ConnectionError))
        }
    }

    internal fun mapResponse(
        requestItem: FavoriteHotelItem,
        response: Response<*>
    ): FavoritesEvent<FavoriteHotelItem> = when {
        response.isSuccessful -> FavoritesEvent.Removed(listOf(requestItem))
        // A 404 means the hotel is no longer a favorite, so it counts as removed. Other failing
        // codes such as 500 fall through to ConnectionError.
        response.code() == 404 -> FavoritesEvent.Removed(listOf(requestItem))
        response.code() == 401 -> FavoritesEvent.Failed(FailReason.AuthError)
        else -> FavoritesEvent.Failed(FailReason.ConnectionError)
    }
}
