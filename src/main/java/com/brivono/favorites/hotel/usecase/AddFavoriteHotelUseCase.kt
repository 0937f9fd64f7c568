/*
 * Sends favorite-hotel additions to the favorites API and turns each response into an Added or
 * Failed event. add gets credentials through the base class, then issues one request per item
 * through flatMap, so the stream emits one event per item in completion order, not input order.
 */
package com.brivono.favorites.hotel.usecase

import com.auth0.android.result.Credentials
import com.brivono.common.api.favorites.FavoritesApiService
import com.brivono.common.api.favorites.model.FavoriteItem
import com.brivono.favorites.CredentialsProvider
import com.brivono.favorites.hotel.FavoriteHotelItem
import com.brivono.favorites.hotel.toFavoriteHotel
import com.brivono.favorites.hotel.toFavoriteItem
import com.brivono.favorites.reducer.FailReason
import com.brivono.favorites.reducer.FavoritesEvent
import com.brivono.favorites.reducer.FavoritesEvent.Added
import com.brivono.favorites.reducer.FavoritesEvent.Failed
import com.brivono.favorites.reducer.usecase.AddFavoriteUseCase
import io.reactivex.Observable
import retrofit2.Response

internal class AddFavoriteHotelUseCase(
    favoritesApiService: FavoritesApiService,
    credentialsProvider: CredentialsProvider
) :
    FavoriteHotelsUseCaseBase(favoritesApiService, credentialsProvider), AddFavoriteUseCase<FavoriteHotelItem> {

    override fun add(items: List<FavoriteHotelItem>): Observable<FavoritesEvent<FavoriteHotelItem>> =
        executeWithCredentials { add(it, items) }

    /**
     * onErrorReturnItem sits inside flatMap, so a network error on one item emits a
     * ConnectionError for that item only, and the other requests go on.
     */
    private fun add(credentials: Credentials, items: List<FavoriteHotelItem>) =
        Observable.fromIterable(items).flatMap { requestItem ->
            favoritesApiService.addFavoriteWithResult(
                "Bearer ${credentials.accessToken}",
                requestItem.toFavoriteItem()
            )
                .map { response -> mapResponse(requestItem, response) }
                .onErrorReturnItem(Failed(FailReason.ConnectionError))
        }

    private fun mapResponse(
        requestItem: FavoriteHotelItem,
        response: Response<FavoriteItem>
    ): FavoritesEvent<FavoriteHotelItem> =
        if (response.isSuccessful) {
            // A successful response with no body still yields Failed(ConnectionError), not Added.
            response.body()
                ?.toFavoriteHotel()
                ?.let { Added(listOf(it)) }
                ?: Failed(FailReason.ConnectionError)
        } else {
            when (response.code()) {
                // Already a favorite: treat as added
                409 -> {
                    // The server's copy is preferred; with no body, the locally built request item
                    // is reported as added.
                    val addedItem = response.body()?.toFavoriteHotel() ?: requestItem
                    Added(listOf(addedItem))
                }
                // A 401 becomes AuthError; any other failing code, such as 500, becomes
                // ConnectionError.
                401 -> {
                    Failed(FailReason.AuthError)
                }
                else -> {
                    Failed(FailReason.ConnectionError)
                }
            }
        }

}
