/*
 * Loads the user's remote favorites and reduces the response to one event: RemotesLoaded with the
 * hotel entries, or Failed. loadRemote gets credentials through the base class, makes a single
 * bearer-token list request, maps the HTTP response, and keeps only entries whose reference id is
 * a UUID.
 */
package com.brivono.favorites.hotel.usecase

import com.auth0.android.result.Credentials
import com.brivono.common.api.favorites.FavoritesApiService
import com.brivono.common.api.favorites.model.FavoriteList
import com.brivono.favorites.CredentialsProvider
import com.brivono.favorites.hotel.FavoriteHotelItem
import com.brivono.favorites.hotel.isUuid
import com.brivono.favorites.hotel.toFavoriteHotel
import com.brivono.favorites.reducer.FailReason
import com.brivono.favorites.reducer.FavoritesEvent
import com.brivono.favorites.reducer.FavoritesEvent.Failed
import com.brivono.favorites.reducer.FavoritesEvent.RemotesLoaded
import com.brivono.favorites.reducer.usecase.LoadRemoteFavoritesUseCase
import io.reactivex.Observable
import retrofit2.Response

internal class LoadFavoriteHotelsUseCase(
    favoritesApiService: FavoritesApiService,
    credentialsProvider: CredentialsProvider
) : FavoriteHotelsUseCaseBase(favoritesApiService, credentialsProvider),
    LoadRemoteFavoritesUseCase<FavoriteHotelItem> {

    override fun loadRemote(): Observable<FavoritesEvent<FavoriteHotelItem>> =
        executeWithCredentials { loadRemoteFavoriteHotelItems(it) }

    /**
     * The request yields a single response, so toObservable emits exactly one event; a transport
     * error becomes Failed(ConnectionError) before it reaches the base class handler.
     */
    private fun loadRemoteFavoriteHotelItems(credentials: Credentials): Observable<FavoritesEvent<FavoriteHotelItem>> =
        favoritesApiService
            .getFavoritesListRx("Bearer ${credentials.accessToken}")
            .map { response -> mapResponse(response) }
            .onErrorReturnItem(Failed(FailReason.ConnectionError))
            .toObservable()

    private fun mapResponse(response: Response<FavoriteList>): FavoritesEvent<FavoriteHotelItem> =
        if (response.isSuccessful) {
            // A successful response with a null body is treated as a connection failure, not as an
            // empty list.
            response.body()?.let(::asAction) ?: Failed(FailReason.ConnectionError)
        } else {
            // Only 401 is told apart, as AuthError; codes such as 404 or 500 all become
            // ConnectionError.
            when (response.code()) {
                401 -> {
                    Failed(FailReason.AuthError)
                }
                else -> {
                    Failed(FailReason.ConnectionError)
                }
            }
        }

    // Only favorites referencing a hotel UUID are hotel favorites
    private fun asAction(favoriteList: FavoriteList): FavoritesEvent.RemotesLoaded<FavoriteHotelItem> =
        favoriteList.favorites
            .filter { it.referenceId.isUuid() }
            .map { it.toFavoriteHotel() }
            .let {
                // All matching entries go out in one event; if no reference id passes isUuid,
                // RemotesLoaded carries an empty list rather than a failure, for example when
                // three entries yield zero matches.
                RemotesLoaded(it)
            }
}
